/*
 * Binds the item_grid_deprecated layout to three variables: a GridRVItem, a GridPresenterInterface
 * and a GridItemChannel called inner. It keeps final references to the card, the image views, the
 * progress bar, the text views and the plain View layers the layout declares. The static inflate
 * and bind helpers supply R.layout.item_grid_deprecated and a component to ViewDataBinding. After
 * that, each variable is set through its own abstract setter and read back through a getter over
 * the protected field. Because the presenter is typed as an interface, any implementation of
 * GridPresenterInterface can drive this layout.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.base.GridItemChannel;
import tv.melnolia.android.ui.base.GridPresenterInterface;
import tv.melnolia.android.util.GridRVItem;

/**
 * Holds the views of R.layout.item_grid_deprecated and its bindable variables item, presenter and
 * inner.
 */
public abstract class ItemGridDeprecatedBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor.
   */
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final AppCompatImageView ivGridCurrentlyPlaying;

  @NonNull
  public final AppCompatImageView ivGridLogo;

  @NonNull
  public final AppCompatImageView ivItemBottom;

  @NonNull
  public final LinearLayout llGridPosterBottom;

  @NonNull
  public final ProgressBar progressItemBottom;

  @NonNull
  public final AppCompatTextView tvGridLive;

  @NonNull
  public final AppCompatTextView tvRatingItem;

  @NonNull
  public final TextView tvSubtitleItemBottom;

  @NonNull
  public final TextView tvTitleItemBottom;

  /**
   * This field and the two below are plain View references with no widget-specific type, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View viewPosterForegroundShadowLive;

  @NonNull
  public final View viewPosterForegroundShadowRecorded;

  @NonNull
  public final View viewRatingItem;

  /**
   * The three variables are independent fields. Setting one does not set the others, so each must
   * be supplied separately and each is null until then.
   */
  @Bindable
  protected GridRVItem mItem;

  /**
   * Typed to the interface rather than to a concrete presenter class, so the binding works with
   * any implementation.
   */
  @Bindable
  protected GridPresenterInterface mPresenter;

  @Bindable
  protected GridItemChannel mInner;

  protected ItemGridDeprecatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, AppCompatImageView ivGridCurrentlyPlaying,
      AppCompatImageView ivGridLogo, AppCompatImageView ivItemBottom,
      LinearLayout llGridPosterBottom, ProgressBar progressItemBottom, AppCompatTextView tvGridLive,
      AppCompatTextView tvRatingItem, TextView tvSubtitleItemBottom, TextView tvTitleItemBottom,
      View viewPosterForegroundShadowLive, View viewPosterForegroundShadowRecorded,
      View viewRatingItem) {
    // The base class receives the component, the root view and the number of observable variables.
    // The thirteen views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.ivGridCurrentlyPlaying = ivGridCurrentlyPlaying;
    this.ivGridLogo = ivGridLogo;
    this.ivItemBottom = ivItemBottom;
    this.llGridPosterBottom = llGridPosterBottom;
    this.progressItemBottom = progressItemBottom;
    // tvGridLive and tvRatingItem are both AppCompatTextView, and the three trailing View
    // parameters share a type too, so swapped arguments would compile and silently mis-wire the
    // fields.
    this.tvGridLive = tvGridLive;
    this.tvRatingItem = tvRatingItem;
    this.tvSubtitleItemBottom = tvSubtitleItemBottom;
    this.tvTitleItemBottom = tvTitleItemBottom;
    this.viewPosterForegroundShadowLive = viewPosterForegroundShadowLive;
    this.viewPosterForegroundShadowRecorded = viewPosterForegroundShadowRecorded;
    this.viewRatingItem = viewRatingItem;
  }

  /**
   * Abstract. The concrete subclass decides how mItem is updated.
   */
  public abstract void setItem(@Nullable GridRVItem item);

  @Nullable
  public GridRVItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable GridPresenterInterface presenter);

  @Nullable
  public GridPresenterInterface getPresenter() {
    return mPresenter;
  }

  /**
   * Sets the third variable, inner. Like the others, its effect depends on the concrete subclass.
   */
  public abstract void setInner(@Nullable GridItemChannel inner);

  @Nullable
  public GridItemChannel getInner() {
    return mInner;
  }

  @NonNull
  public static ItemGridDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so ordinary callers do not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics: root provides layout params, and attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<ItemGridDeprecatedBinding>inflateInternal(inflater, R.layout.item_grid_deprecated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so the view is returned with no parent and no parent layout
    // params.
    return ViewDataBinding.<ItemGridDeprecatedBinding>inflateInternal(inflater, R.layout.item_grid_deprecated, null, false, component);
  }

  @NonNull
  public static ItemGridDeprecatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDeprecatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_grid_deprecated view. The cast narrows the base ViewDataBinding
    // result.
    return (ItemGridDeprecatedBinding)bind(component, view, R.layout.item_grid_deprecated);
  }
}
