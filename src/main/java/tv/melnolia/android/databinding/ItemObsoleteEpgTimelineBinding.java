/*
 * Declares the typed binding for the timeline mark layout: a String item and a boolean isHalfHour,
 * abstract setters, and getters that return the stored fields. All static inflate and bind
 * overloads end at R.layout.item_obsolete_epg_timeline. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of R.layout.item_obsolete_epg_timeline and its bindable variables item and
 * isHalfHour.
 */
public abstract class ItemObsoleteEpgTimelineBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Being a primitive, this reads false until setIsHalfHour is called.
   */
  @Bindable
  protected boolean mIsHalfHour;

  protected ItemObsoleteEpgTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * ItemObsoleteEpgTimelineBindingImpl stores the flag and marks it dirty, so the label's alpha is
   * recomputed on the next pass.
   */
  public abstract void setIsHalfHour(boolean isHalfHour);

  public boolean getIsHalfHour() {
    return mIsHalfHour;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only shapes its layout
   * parameters.
   */
  @NonNull
  public static ItemObsoleteEpgTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObsoleteEpgTimelineBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemObsoleteEpgTimelineBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_timeline, null, false, component);
  }

  @NonNull
  public static ItemObsoleteEpgTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObsoleteEpgTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObsoleteEpgTimelineBinding)bind(component, view, R.layout.item_obsolete_epg_timeline);
  }
}
