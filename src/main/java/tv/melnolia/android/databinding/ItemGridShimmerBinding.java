/*
 * Binds the item_grid_shimmer layout, a card with ShimmerView title and subtitle slots, to two
 * variables named inner and item. Both variables are typed as Object, so any value or null can be
 * bound. Instances come from the static inflate and bind helpers, which pass the layout id and a
 * component to ViewDataBinding. A concrete subclass implements the setters.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.common.view.ShimmerView;

/**
 * Holds the views of R.layout.item_grid_shimmer and its bindable variables inner and item.
 */
public abstract class ItemGridShimmerBinding extends ViewDataBinding {
  /**
   * Final view references, set once in the constructor.
   */
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final ShimmerView tvSubtitleItemBottom;

  @NonNull
  public final ShimmerView tvTitleItemBottom;

  /**
   * inner and item are both Object, so no compile-time type check limits what is bound to either
   * one.
   */
  @Bindable
  protected Object mInner;

  @Bindable
  protected Object mItem;

  protected ItemGridShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, ShimmerView tvSubtitleItemBottom, ShimmerView tvTitleItemBottom) {
    // _localFieldCount goes to the base class, which tracks that many observable variables. The
    // two ShimmerView arguments share a type, so their order alone decides which field each fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.tvSubtitleItemBottom = tvSubtitleItemBottom;
    this.tvTitleItemBottom = tvTitleItemBottom;
  }

  /**
   * Abstract, so its effect on mInner is decided by the concrete subclass.
   */
  public abstract void setInner(@Nullable Object inner);

  @Nullable
  public Object getInner() {
    return mInner;
  }

  /**
   * Abstract like setInner. getItem returns only what the subclass stores in mItem.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGridShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params. attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ItemGridShimmerBinding>inflateInternal(inflater, R.layout.item_grid_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent, no attachment and no parent layout params.
    return ViewDataBinding.<ItemGridShimmerBinding>inflateInternal(inflater, R.layout.item_grid_shimmer, null, false, component);
  }

  @NonNull
  public static ItemGridShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_grid_shimmer view instead of inflating one, and narrows the result
    // with a cast.
    return (ItemGridShimmerBinding)bind(component, view, R.layout.item_grid_shimmer);
  }
}
