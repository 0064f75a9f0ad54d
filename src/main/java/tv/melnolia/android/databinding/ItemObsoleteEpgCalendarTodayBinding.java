/*
 * Declares the typed binding for the today calendar layout, with the same variables as the plain
 * calendar item. ItemObsoleteEpgCalendarTodayBindingImpl implements the setters: each stores into
 * these protected fields, sets a dirty bit and requests a rebind. The getters therefore return the
 * last value set even before the views update. All static factories resolve to
 * R.layout.item_obsolete_epg_calendar_today. The two- and three-argument inflate and the
 * one-argument bind use the default component.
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
import tv.melnolia.android.util.BaseCalendarRVItem;
import tv.melnolia.common.model.entity.DateEPG;

/**
 * Holds the views of R.layout.item_obsolete_epg_calendar_today and its bindable variables inner,
 * presenter and item.
 */
public abstract class ItemObsoleteEpgCalendarTodayBinding extends ViewDataBinding {
  @Bindable
  protected DateEPG mInner;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  @Bindable
  protected BaseCalendarRVItem mItem;

  /**
   * ItemObsoleteEpgCalendarTodayBindingImpl passes 2 here, one slot for selectedDay and one for
   * the presenter's view model.
   */
  protected ItemObsoleteEpgCalendarTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInner(@Nullable DateEPG inner);

  @Nullable
  public DateEPG getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable BaseCalendarRVItem item);

  @Nullable
  public BaseCalendarRVItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component, and the three-argument inflate delegates to it.
   */
  @NonNull
  @Deprecated
  public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObsoleteEpgCalendarTodayBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemObsoleteEpgCalendarTodayBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar_today, null, false, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view already inflated from the today layout, then casts
   * it to this type.
   */
  @NonNull
  @Deprecated
  public static ItemObsoleteEpgCalendarTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObsoleteEpgCalendarTodayBinding)bind(component, view, R.layout.item_obsolete_epg_calendar_today);
  }
}
