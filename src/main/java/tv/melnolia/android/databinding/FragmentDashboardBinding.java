/*
 * Gives typed access to the dashboard layout: five RecyclerView lists and five LetterCapTextView
 * titles held as public final fields, plus a presenter and view model that a concrete subclass
 * binds. The static inflate and bind methods create an instance for R.layout.fragment_dashboard or
 * attach one to an existing view. The getters return the protected fields that the abstract
 * setters write, so they return null until a setter runs.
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
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.fragment_dashboard and its bindable variables presenter and
 * viewModel.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Public so callers can set each list's adapter and layout manager directly; nothing in this
   * class configures the lists.
   */
  @NonNull
  public final RecyclerView bestRatedList;

  @NonNull
  public final RecyclerView genreList;

  @NonNull
  public final RecyclerView recentlyWatchedList;

  @NonNull
  public final RecyclerView recordedList;

  @NonNull
  public final RecyclerView tipsList;

  /**
   * The titles are exposed the same way for direct access.
   */
  @NonNull
  public final LetterCapTextView titleBestRatedTv;

  @NonNull
  public final LetterCapTextView titleGenre;

  @NonNull
  public final LetterCapTextView titleRecentlyWatched;

  @NonNull
  public final LetterCapTextView titleRecorded;

  @NonNull
  public final LetterCapTextView titleTips;

  @Bindable
  protected DashboardPresenter mPresenter;

  @Bindable
  protected DashboardPresenter.ViewModel mViewModel;

  /**
   * All ten views arrive resolved and are stored unchanged. The lists share one type and the
   * titles share another, so a swapped argument would still compile; the order must match what the
   * subclass passes.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bestRatedList, RecyclerView genreList, RecyclerView recentlyWatchedList,
      RecyclerView recordedList, RecyclerView tipsList, LetterCapTextView titleBestRatedTv,
      LetterCapTextView titleGenre, LetterCapTextView titleRecentlyWatched,
      LetterCapTextView titleRecorded, LetterCapTextView titleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestRatedList = bestRatedList;
    this.genreList = genreList;
    this.recentlyWatchedList = recentlyWatchedList;
    this.recordedList = recordedList;
    this.tipsList = tipsList;
    this.titleBestRatedTv = titleBestRatedTv;
    this.titleGenre = titleGenre;
    this.titleRecentlyWatched = titleRecentlyWatched;
    this.titleRecorded = titleRecorded;
    this.titleTips = titleTips;
  }

  /**
   * Abstract so the subclass decides how a new presenter is stored and whether the views refresh.
   */
  public abstract void setPresenter(@Nullable DashboardPresenter presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DashboardPresenter.ViewModel viewModel);

  @Nullable
  public DashboardPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the overload taking a component does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root unattached and without layout params from a parent,
    // so the caller adds it later.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
