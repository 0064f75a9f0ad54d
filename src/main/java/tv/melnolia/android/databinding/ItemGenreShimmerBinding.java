/*
 * Binds the item_genre_shimmer layout, which has the card and root ConstraintLayout of the genre
 * item but a ShimmerView in the title slot. It has a single variable, item, typed as Object, so
 * any value or null may be bound. Instances come from the static inflate and bind helpers, which
 * pass the layout id and a component to ViewDataBinding. A concrete subclass implements setItem.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.common.view.ShimmerView;

/**
 * Holds the views of R.layout.item_genre_shimmer and its bindable variable item.
 */
public abstract class ItemGenreShimmerBinding extends ViewDataBinding {
  /**
   * The view references are final and set once in the constructor.
   */
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final ConstraintLayout layoutItemGenreMain;

  /**
   * Typed as ShimmerView rather than TextView, even though it reuses the title field name of the
   * genre item.
   */
  @NonNull
  public final ShimmerView tvTitleItemBottom;

  /**
   * Declared as Object, so nothing about the bound value is checked at compile time.
   */
  @Bindable
  protected Object mItem;

  protected ItemGenreShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, ConstraintLayout layoutItemGenreMain,
      ShimmerView tvTitleItemBottom) {
    // Only the component, the root view and the count of observable variables go to the base
    // class. The three views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.layoutItemGenreMain = layoutItemGenreMain;
    this.tvTitleItemBottom = tvTitleItemBottom;
  }

  /**
   * Abstract, so whatever it does with mItem is decided by the concrete subclass.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGenreShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and routes to the overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ItemGenreShimmerBinding>inflateInternal(inflater, R.layout.item_genre_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenreShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ItemGenreShimmerBinding>inflateInternal(inflater, R.layout.item_genre_shimmer, null, false, component);
  }

  @NonNull
  public static ItemGenreShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_genre_shimmer view. The cast narrows the ViewDataBinding the base
    // method returns.
    return (ItemGenreShimmerBinding)bind(component, view, R.layout.item_genre_shimmer);
  }
}
