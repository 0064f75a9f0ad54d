/*
 * Binds the item_epg_time layout to an EpgPresenter and a DateEPG and keeps references to the
 * indicator view and the time text view. Instances come only from the static inflate or bind
 * helpers, which supply the layout id and hand the work to ViewDataBinding. After that, callers
 * push the two variables in through the abstract setters, which a concrete subclass implements,
 * and read them back from the protected fields.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.common.model.entity.DateEPG;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.item_epg_time and its bindable variables presenter and item.
 */
public abstract class ItemEpgTimeBinding extends ViewDataBinding {
  @NonNull
  public final View epgIndicator;

  @NonNull
  public final LetterCapTextView epgTime;

  /**
   * Protected so the concrete subclass can store the current presenter. getPresenter returns it
   * unchanged, so it stays null until a presenter is set.
   */
  @Bindable
  protected EpgPresenter mPresenter;

  @Bindable
  protected DateEPG mItem;

  protected ItemEpgTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View epgIndicator, LetterCapTextView epgTime) {
    // _localFieldCount goes to the base class, which tracks that many observable variables for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.epgIndicator = epgIndicator;
    this.epgTime = epgTime;
  }

  public abstract void setPresenter(@Nullable EpgPresenter presenter);

  @Nullable
  public EpgPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DateEPG item);

  @Nullable
  public DateEPG getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so this overload and the four-argument one differ
    // only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives the new view its layout params, and attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.<ItemEpgTimeBinding>inflateInternal(inflater, R.layout.item_epg_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout params, which suits
    // views that are added to a parent later.
    return ViewDataBinding.<ItemEpgTimeBinding>inflateInternal(inflater, R.layout.item_epg_time, null, false, component);
  }

  @NonNull
  public static ItemEpgTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from item_epg_time instead of creating a new
    // one. The cast narrows the ViewDataBinding that the base bind returns.
    return (ItemEpgTimeBinding)bind(component, view, R.layout.item_epg_time);
  }
}
