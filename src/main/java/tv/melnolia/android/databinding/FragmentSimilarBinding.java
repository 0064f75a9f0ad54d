/*
 * Gives typed access to a layout holding two poster images with their shadow views, a
 * RecyclerView, rating and title text views and a helper view. It also holds a SimilarPresenter
 * and its ViewModel as bindable variables. Instances come only from inflate or bind, which pass
 * R.layout.fragment_similar to ViewDataBinding so the library returns the subclass mapped to that
 * layout. The view fields are fixed at construction. The two bindable fields start null and change
 * only through the abstract setters that a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.SimilarPresenter;

/**
 * Holds the views of R.layout.fragment_similar and its bindable variables presenter and viewModel.
 */
public abstract class FragmentSimilarBinding extends ViewDataBinding {
  /**
   * Every view field is NonNull and final, so after construction callers can use any of the nine
   * without a null check.
   */
  @NonNull
  public final AppCompatImageView ivSimilarPoster;

  /**
   * Declared as a plain View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View ivSimilarPosterShadow;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final AppCompatImageView similarPosterLarge;

  @NonNull
  public final View similarPosterLargeShadow;

  @NonNull
  public final AppCompatTextView similarRatingLandscape;

  @NonNull
  public final View similarViewHelperLandscape;

  @NonNull
  public final AppCompatTextView tvSimilarRating;

  @NonNull
  public final AppCompatTextView tvSimilarTitle;

  /**
   * Protected so that only the subclass setter writes it. Outside code sees it only through
   * getPresenter.
   */
  @Bindable
  protected SimilarPresenter mPresenter;

  @Bindable
  protected SimilarPresenter.ViewModel mViewModel;

  /**
   * The superclass first records the component, root and field count. Then the nine view arguments
   * are copied one-to-one into the matching final fields.
   */
  protected FragmentSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSimilarPoster, View ivSimilarPosterShadow, RecyclerView similarList,
      AppCompatImageView similarPosterLarge, View similarPosterLargeShadow,
      AppCompatTextView similarRatingLandscape, View similarViewHelperLandscape,
      AppCompatTextView tvSimilarRating, AppCompatTextView tvSimilarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSimilarPoster = ivSimilarPoster;
    this.ivSimilarPosterShadow = ivSimilarPosterShadow;
    this.similarList = similarList;
    this.similarPosterLarge = similarPosterLarge;
    this.similarPosterLargeShadow = similarPosterLargeShadow;
    this.similarRatingLandscape = similarRatingLandscape;
    this.similarViewHelperLandscape = similarViewHelperLandscape;
    this.tvSimilarRating = tvSimilarRating;
    this.tvSimilarTitle = tvSimilarTitle;
  }

  public abstract void setPresenter(@Nullable SimilarPresenter presenter);

  @Nullable
  public SimilarPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SimilarPresenter.ViewModel viewModel);

  @Nullable
  public SimilarPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload, supplying DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimilarBinding>inflateInternal(inflater, R.layout.fragment_similar, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller is responsible for attaching getRoot() and for any layout params
   * it needs.
   */
  @NonNull
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimilarBinding>inflateInternal(inflater, R.layout.fragment_similar, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_similar, since the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSimilarBinding)bind(component, view, R.layout.fragment_similar);
  }
}
