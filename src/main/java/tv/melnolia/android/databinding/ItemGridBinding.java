/*
 * Holds references to the views of the item_grid layout and two bindable variables, an item and a
 * presenter, which the layout's expressions read. Callers get an instance from inflate, which
 * builds the view hierarchy from R.layout.item_grid, or from bind, which attaches to a view that
 * is already inflated. Both routes go through ViewDataBinding and use the default binding
 * component unless the caller passes one. After that, setItem and setPresenter supply the data.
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
import tv.melnolia.android.presentation.model.GridViewModel;
import tv.melnolia.android.ui.base.GridPresenterInterface;

/**
 * The class is abstract, so a concrete subclass must implement setItem and setPresenter. The
 * getters only return the protected fields, so they show a new value only once that setter has
 * stored it there.
 */
public abstract class ItemGridBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvRatingItem;

  @NonNull
  public final TextView tvSubtitleItemBottom;

  @NonNull
  public final TextView tvTitleItemBottom;

  @NonNull
  public final View viewPosterForegroundShadowLive;

  @NonNull
  public final View viewPosterForegroundShadowRecorded;

  @NonNull
  public final View viewRatingItem;

  /**
   * Both variables stay null until their setter is called, so layout expressions and callers of
   * the getters must accept null.
   */
  @Bindable
  protected GridViewModel.Real mItem;

  @Bindable
  protected GridPresenterInterface mPresenter;

  /**
   * The base constructor receives _localFieldCount, the number of observable local fields it
   * tracks for this binding.
   */
  protected ItemGridBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardItemBottom,
      @NonNull AppCompatImageView ivGridCurrentlyPlaying, @NonNull AppCompatImageView ivGridLogo,
      @NonNull AppCompatImageView ivItemBottom, @NonNull LinearLayout llGridPosterBottom,
      @NonNull ProgressBar progressItemBottom, @NonNull AppCompatTextView tvRatingItem,
      @NonNull TextView tvSubtitleItemBottom, @NonNull TextView tvTitleItemBottom,
      @NonNull View viewPosterForegroundShadowLive,
      @NonNull View viewPosterForegroundShadowRecorded, @NonNull View viewRatingItem) {
    // Java requires the super call first, so the view fields are assigned only after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.ivGridCurrentlyPlaying = ivGridCurrentlyPlaying;
    this.ivGridLogo = ivGridLogo;
    this.ivItemBottom = ivItemBottom;
    this.llGridPosterBottom = llGridPosterBottom;
    this.progressItemBottom = progressItemBottom;
    this.tvRatingItem = tvRatingItem;
    this.tvSubtitleItemBottom = tvSubtitleItemBottom;
    this.tvTitleItemBottom = tvTitleItemBottom;
    this.viewPosterForegroundShadowLive = viewPosterForegroundShadowLive;
    this.viewPosterForegroundShadowRecorded = viewPosterForegroundShadowRecorded;
    this.viewRatingItem = viewRatingItem;
  }

  public abstract void setItem(@Nullable GridViewModel.Real item);

  @Nullable
  public GridViewModel.Real getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable GridPresenterInterface presenter);

  @Nullable
  public GridPresenterInterface getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. A null root leaves the view
   * without layout parameters from a parent.
   */
  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent and does not attach, as the overload at 122 shows.
   */
  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, null, false, component);
  }

  /**
   * There is no NonNull annotation on the return value, unlike the inflate overloads.
   */
  public static ItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from, and the cast relies
    // on that match.
    return (ItemGridBinding)bind(component, view, R.layout.item_grid);
  }
}
