/*
 * Gives typed access to a loading layout of three ShimmerViews for a poster, a title and a
 * subtitle. Its only bindable variable, item, is typed Object. Instances come from inflate or bind
 * on R.layout.item_dashboard_big_shimmer. setItem is abstract, and getItem returns the stored
 * value, or null.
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
import tv.melnolia.common.view.ShimmerView;

/**
 * Holds the views of R.layout.item_dashboard_big_shimmer and its bindable variable item.
 */
public abstract class ItemDashboardBigShimmerBinding extends ViewDataBinding {
  /**
   * These fields share names with views in ItemDashboardBigBinding, such as itemDashboardBigPoster
   * and itemDashboardBigTitle. Here they are ShimmerViews, so code written against the real card's
   * image and text types cannot use them.
   */
  @NonNull
  public final ShimmerView itemDashboardBigPoster;

  @NonNull
  public final ShimmerView itemDashboardBigSubtitle;

  @NonNull
  public final ShimmerView itemDashboardBigTitle;

  /**
   * Typed Object, so this field can hold a value of any type, or null.
   */
  @Bindable
  protected Object mItem;

  /**
   * Only three view arguments are copied here. The shimmer layout exposes no rating or shadow
   * views.
   */
  protected ItemDashboardBigShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerView itemDashboardBigPoster,
      ShimmerView itemDashboardBigSubtitle, ShimmerView itemDashboardBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDashboardBigPoster = itemDashboardBigPoster;
    this.itemDashboardBigSubtitle = itemDashboardBigSubtitle;
    this.itemDashboardBigTitle = itemDashboardBigTitle;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemDashboardBigShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBigShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardBigShimmerBinding>inflateInternal(inflater, R.layout.item_dashboard_big_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must attach getRoot().
   */
  @NonNull
  public static ItemDashboardBigShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBigShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardBigShimmerBinding>inflateInternal(inflater, R.layout.item_dashboard_big_shimmer, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.item_dashboard_big_shimmer inflation, since the
   * result is cast to this type.
   */
  @NonNull
  public static ItemDashboardBigShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBigShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardBigShimmerBinding)bind(component, view, R.layout.item_dashboard_big_shimmer);
  }
}
