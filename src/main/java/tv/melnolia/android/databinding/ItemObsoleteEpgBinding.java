/*
 * Binds the item_obsolete_epg layout to five variables: an Epg, a GridItem named iitem, two ints
 * named line and index, and an ObsoleteEpgPresenter. Unlike the other bindings, it exposes no view
 * fields, so callers work only with the variables and the root view the base class holds.
 * Instances come from the static inflate and bind helpers, which pass the layout id and a
 * component to ViewDataBinding. A concrete subclass implements each setter.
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
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.epg.GridItem;

/**
 * Holds the views of R.layout.item_obsolete_epg and its bindable variables item, iitem, line, index
 * and presenter.
 */
public abstract class ItemObsoleteEpgBinding extends ViewDataBinding {
  @Bindable
  protected Epg mItem;

  /**
   * A separate variable from mItem, of type GridItem rather than Epg.
   */
  @Bindable
  protected GridItem mIitem;

  /**
   * mLine and mIndex are primitive ints, so their getters return 0 until set, rather than null.
   */
  @Bindable
  protected int mLine;

  @Bindable
  protected int mIndex;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * Takes no view arguments because the class declares no view fields. Everything is passed on to
   * the base constructor.
   */
  protected ItemObsoleteEpgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Epg item);

  @Nullable
  public Epg getItem() {
    return mItem;
  }

  public abstract void setIitem(@Nullable GridItem iitem);

  @Nullable
  public GridItem getIitem() {
    return mIitem;
  }

  /**
   * Abstract. Whether the value reaches mLine depends on the concrete subclass.
   */
  public abstract void setLine(int line);

  public int getLine() {
    return mLine;
  }

  /**
   * Abstract like setLine. A caller has no way to tell an unset index from an index set to 0.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. attachToRoot true also adds the view to root.
    return ViewDataBinding.<ItemObsoleteEpgBinding>inflateInternal(inflater, R.layout.item_obsolete_epg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view carries no parent layout params.
    return ViewDataBinding.<ItemObsoleteEpgBinding>inflateInternal(inflater, R.layout.item_obsolete_epg, null, false, component);
  }

  @NonNull
  public static ItemObsoleteEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_obsolete_epg view instead of inflating one. The cast narrows the base
    // result.
    return (ItemObsoleteEpgBinding)bind(component, view, R.layout.item_obsolete_epg);
  }
}
