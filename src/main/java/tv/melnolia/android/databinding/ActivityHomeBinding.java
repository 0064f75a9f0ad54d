/*
 * Keeps the views of the home layout and the presenter and view model bound to it, plus static
 * factories that create the binding. Each factory ends in ViewDataBinding, which looks up the
 * concrete binding registered for R.layout.activity_home and builds it around the inflated views.
 * The overloads without a component parameter pass DataBindingUtil's default component.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.view.base.search.SearchView;
import tv.melnolia.android.view.home.HomeContainerFrameLayout;

/**
 * Holds the views of R.layout.activity_home and its bindable variables presenter and viewModel.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutHome;

  @NonNull
  public final SearchView flLiveSearch;

  @NonNull
  public final AppCompatImageView groupsSearch;

  @NonNull
  public final AppCompatImageView groupsToolbar;

  @NonNull
  public final BottomNavigationView homeBottomNavigation;

  @NonNull
  public final ConstraintLayout homeConstraint;

  @NonNull
  public final HomeContainerFrameLayout homeContainer;

  @NonNull
  public final AppCompatTextView homeOfflineIndicator;

  @NonNull
  public final FrameLayout homePlayer;

  @NonNull
  public final ConstraintLayout homeToolbar;

  @NonNull
  public final AppCompatImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llHomeBottomNavigation;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final AppCompatTextView tvHomeToolbar;

  /**
   * Both bindable fields stay null until a value is stored; the getters below return them
   * unchanged.
   */
  @Bindable
  protected HomePresenter mPresenter;

  @Bindable
  protected HomePresenter.ViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes the observer slots a concrete
   * binding may register; the login bindings, for comparison, pass four.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backToolbar,
      CoordinatorLayout coordinatorLayoutHome, SearchView flLiveSearch,
      AppCompatImageView groupsSearch, AppCompatImageView groupsToolbar,
      BottomNavigationView homeBottomNavigation, ConstraintLayout homeConstraint,
      HomeContainerFrameLayout homeContainer, AppCompatTextView homeOfflineIndicator,
      FrameLayout homePlayer, ConstraintLayout homeToolbar, AppCompatImageView ivHomeLogo,
      LinearLayout llHomeBottomNavigation, RecyclerView rvGroups, AppCompatTextView tvHomeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backToolbar = backToolbar;
    this.coordinatorLayoutHome = coordinatorLayoutHome;
    this.flLiveSearch = flLiveSearch;
    this.groupsSearch = groupsSearch;
    this.groupsToolbar = groupsToolbar;
    this.homeBottomNavigation = homeBottomNavigation;
    this.homeConstraint = homeConstraint;
    this.homeContainer = homeContainer;
    this.homeOfflineIndicator = homeOfflineIndicator;
    this.homePlayer = homePlayer;
    this.homeToolbar = homeToolbar;
    this.ivHomeLogo = ivHomeLogo;
    this.llHomeBottomNavigation = llHomeBottomNavigation;
    this.rvGroups = rvGroups;
    this.tvHomeToolbar = tvHomeToolbar;
  }

  /**
   * Abstract, so what a new presenter refreshes is decided by the concrete class.
   */
  public abstract void setPresenter(@Nullable HomePresenter presenter);

  @Nullable
  public HomePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable HomePresenter.ViewModel viewModel);

  @Nullable
  public HomePresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for the layout
   * parameters of the new root view.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // its root view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is attached nowhere and gets no parent layout
   * parameters; the caller adds it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the root overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_home, such as one set by setContentView.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds the class registered for R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
