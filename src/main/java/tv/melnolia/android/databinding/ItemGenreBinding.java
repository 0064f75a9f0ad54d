/*
 * Binds the item_genre layout to a TagViewModel.Real and a DashboardPresenter and keeps references
 * to the card, the image, the root ConstraintLayout and the title text view. The static inflate
 * and bind helpers are the only way to obtain an instance. Each one resolves R.layout.item_genre
 * and delegates to ViewDataBinding, with either the default component or one the caller passes in.
 * The variables are set through abstract setters and exposed by getters that read the protected
 * fields directly.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.TagViewModel;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;

/**
 * Holds the views of R.layout.item_genre and its bindable variables item and presenter.
 */
public abstract class ItemGenreBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once by the constructor, so they always point into the same
   * inflated layout.
   */
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final AppCompatImageView ivItemBottom;

  @NonNull
  public final ConstraintLayout layoutItemGenreMain;

  @NonNull
  public final TextView tvTitleItemBottom;

  /**
   * Accepts only the Real subtype of TagViewModel. The field stays null until setItem is called
   * with a value.
   */
  @Bindable
  protected TagViewModel.Real mItem;

  @Bindable
  protected DashboardPresenter mPresenter;

  protected ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, AppCompatImageView ivItemBottom,
      ConstraintLayout layoutItemGenreMain, TextView tvTitleItemBottom) {
    // _localFieldCount tells the base class how many observable variables to track. The views are
    // stored only after the base class has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.ivItemBottom = ivItemBottom;
    this.layoutItemGenreMain = layoutItemGenreMain;
    this.tvTitleItemBottom = tvTitleItemBottom;
  }

  /**
   * Abstract, so its effect on mItem depends on the concrete subclass.
   */
  public abstract void setItem(@Nullable TagViewModel.Real item);

  @Nullable
  public TagViewModel.Real getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable DashboardPresenter presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so ordinary callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params. attachToRoot true also adds the view to
    // root, as LayoutInflater does.
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the view is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, null, false, component);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_genre view that already exists instead of inflating a new one, and narrows the
    // result with a cast.
    return (ItemGenreBinding)bind(component, view, R.layout.item_genre);
  }
}
