/*
 * Declares the views and bindable variables of the calendar day cell layout, along with the static
 * factories that inflate or bind it. The setters are abstract, so the subclass behind the layout
 * decides how each change turns into dirty bits and rebinding. The getters here return the last
 * stored value.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.android.util.BaseCalendarRVItem;
import tv.melnolia.common.model.entity.DateEPG;

public abstract class ItemObsoleteEpgCalendarBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayMonth;

  @NonNull
  public final TextView dayWeek;

  @NonNull
  public final LinearLayout llCalendarEpg;

  @Bindable
  protected BaseCalendarRVItem mItem;

  @Bindable
  protected DateEPG mInner;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * The three views come from the array the subclass maps, and _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected ItemObsoleteEpgCalendarBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayMonth, TextView dayWeek, LinearLayout llCalendarEpg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayMonth = dayMonth;
    this.dayWeek = dayWeek;
    this.llCalendarEpg = llCalendarEpg;
  }

  public abstract void setItem(@Nullable BaseCalendarRVItem Item);

  @Nullable
  public BaseCalendarRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable DateEPG Inner);

  @Nullable
  public DateEPG getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter Presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_obsolete_epg_calendar_base and returns its binding; with attachToRoot false,
    // the parent only supplies layout params.
    return ViewDataBinding.<ItemObsoleteEpgCalendarBaseBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the layout file are not turned into layout
    // params until the view is added somewhere.
    return ViewDataBinding.<ItemObsoleteEpgCalendarBaseBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar_base, null, false, component);
  }

  public static ItemObsoleteEpgCalendarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObsoleteEpgCalendarBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated from this layout, using the given component.
    return (ItemObsoleteEpgCalendarBaseBinding)bind(component, view, R.layout.item_obsolete_epg_calendar_base);
  }
}
