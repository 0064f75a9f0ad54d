/*
 * Gives typed access to a large dashboard card: a poster image with a shadow view, a title, a
 * rating view and its text. It holds a TipViewModel.Real item and the DashboardPresenter in
 * protected Bindable fields, which only a subclass's abstract setters assign. Construction goes
 * through inflate or bind on R.layout.item_dashboard_big. After that, the caller sets the item and
 * the presenter; until then both getters return null.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.TipViewModel;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.item_dashboard_big and its bindable variables item and presenter.
 */
public abstract class ItemDashboardBigBinding extends ViewDataBinding {
  /**
   * This field and itemDashboardRating are plain Views, so only View methods apply to them without
   * a cast.
   */
  @NonNull
  public final View detailPosterLargeShadow;

  @NonNull
  public final AppCompatImageView itemDashboardBigPoster;

  @NonNull
  public final LetterCapTextView itemDashboardBigTitle;

  @NonNull
  public final View itemDashboardRating;

  @NonNull
  public final AppCompatTextView tvItemDashboardRating;

  /**
   * The field is typed TipViewModel.Real, so only a TipViewModel.Real can be bound to this card.
   */
  @Bindable
  protected TipViewModel.Real mItem;

  @Bindable
  protected DashboardPresenter mPresenter;

  /**
   * The five view arguments are stored without checks, after the superclass has recorded the
   * component, root and field count.
   */
  protected ItemDashboardBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View detailPosterLargeShadow, AppCompatImageView itemDashboardBigPoster,
      LetterCapTextView itemDashboardBigTitle, View itemDashboardRating,
      AppCompatTextView tvItemDashboardRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPosterLargeShadow = detailPosterLargeShadow;
    this.itemDashboardBigPoster = itemDashboardBigPoster;
    this.itemDashboardBigTitle = itemDashboardBigTitle;
    this.itemDashboardRating = itemDashboardRating;
    this.tvItemDashboardRating = tvItemDashboardRating;
  }

  public abstract void setItem(@Nullable TipViewModel.Real item);

  @Nullable
  public TipViewModel.Real getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable DashboardPresenter presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a
   * component.
   */
  @NonNull
  public static ItemDashboardBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardBigBinding>inflateInternal(inflater, R.layout.item_dashboard_big, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout params are not resolved, and attaching getRoot() is left
   * to the caller.
   */
  @NonNull
  public static ItemDashboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardBigBinding>inflateInternal(inflater, R.layout.item_dashboard_big, null, false, component);
  }

  /**
   * The view must come from R.layout.item_dashboard_big, since the result is cast to
   * ItemDashboardBigBinding.
   */
  @NonNull
  public static ItemDashboardBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardBigBinding)bind(component, view, R.layout.item_dashboard_big);
  }
}
