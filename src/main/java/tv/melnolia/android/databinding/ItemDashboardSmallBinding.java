/*
 * Gives typed access to a small dashboard card: a CardView, an image, a progress bar, a rating
 * text and a title. It carries three bindable variables: a DashboardSmallRVItem, the
 * DashboardPresenter and a Channel named inner. The variables are stored in protected fields that
 * only a subclass's abstract setters write, and the getters read them back. Instances come from
 * inflate or bind on R.layout.item_dashboard_small.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.android.util.DashboardSmallRVItem;
import tv.melnolia.common.model.entity.Channel;

/**
 * Holds the views of R.layout.item_dashboard_small and its bindable variables item, presenter and
 * inner.
 */
public abstract class ItemDashboardSmallBinding extends ViewDataBinding {
  /**
   * All five views are NonNull and final, so they are present for the binding's whole life and
   * need no null check.
   */
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final AppCompatImageView ivItemBottom;

  @NonNull
  public final ProgressBar progressItemBottom;

  @NonNull
  public final AppCompatTextView tvRatingItemBottom;

  /**
   * Typed as a plain TextView, unlike the rating, which is an AppCompatTextView.
   */
  @NonNull
  public final TextView tvTitleItemBottom;

  /**
   * The card's item. It stays null until setItem stores a value, and it keeps the previous value
   * when the binding is reused for another position.
   */
  @Bindable
  protected DashboardSmallRVItem mItem;

  @Bindable
  protected DashboardPresenter mPresenter;

  /**
   * mInner is a Channel held apart from mItem. The two are set through separate setters, and
   * nothing here keeps them consistent with each other.
   */
  @Bindable
  protected Channel mInner;

  /**
   * Stores each view argument unchecked, after the superclass has recorded the component, root and
   * observable-field count.
   */
  protected ItemDashboardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, AppCompatImageView ivItemBottom, ProgressBar progressItemBottom,
      AppCompatTextView tvRatingItemBottom, TextView tvTitleItemBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.ivItemBottom = ivItemBottom;
    this.progressItemBottom = progressItemBottom;
    this.tvRatingItemBottom = tvRatingItemBottom;
    this.tvTitleItemBottom = tvTitleItemBottom;
  }

  public abstract void setItem(@Nullable DashboardSmallRVItem item);

  @Nullable
  public DashboardSmallRVItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable DashboardPresenter presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setInner(@Nullable Channel inner);

  @Nullable
  public Channel getInner() {
    return mInner;
  }

  /**
   * Passing the parent with attachToRoot false lets it resolve the card's layout params while
   * leaving attachment to the caller.
   */
  @NonNull
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardSmallBinding>inflateInternal(inflater, R.layout.item_dashboard_small, root, attachToRoot, component);
  }

  /**
   * With no parent, the card's XML layout params are not applied at inflation.
   */
  @NonNull
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardSmallBinding>inflateInternal(inflater, R.layout.item_dashboard_small, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_dashboard_small, since the result is cast
   * to this type.
   */
  @NonNull
  public static ItemDashboardSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardSmallBinding)bind(component, view, R.layout.item_dashboard_small);
  }
}
