/*
 * Gives typed access to the search screen's views: a check box, a SearchView, a RecyclerView, a
 * progress bar, a ConstraintLayout tab and an empty-state title. It also holds the SearchPresenter
 * and its ViewModel as bindable variables. Callers get an instance from inflate or bind. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search, so the data binding library returns the concrete subclass it maps to
 * that layout. That subclass implements setPresenter and setViewModel. The getters here only read
 * the protected fields, so they return null until a value has been stored.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.search.SearchPresenter;
import tv.melnolia.android.view.base.search.SearchView;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.fragment_search and its bindable variables presenter and viewModel.
 * Shared by the default and sw700dp variants; a view that only one of them has is marked Nullable
 * and the other passes null.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * The six view references are final and assigned once in the constructor, so they cannot be
   * replaced after binding. NonNull means callers may use them without a null check.
   */
  @NonNull
  public final AppCompatCheckBox chbSearch;

  @NonNull
  public final SearchView flLiveSearch;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ProgressBar searchLoadingProgress;

  @NonNull
  public final ConstraintLayout searchTab;

  @NonNull
  public final LetterCapTextView searchTitleEmpty;

  @Bindable
  protected SearchPresenter mPresenter;

  @Bindable
  protected SearchPresenter.ViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. Each view
   * argument is stored unchecked in the field of the same name, so a null passed here only shows
   * up when that field is first used.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chbSearch, SearchView flLiveSearch, RecyclerView searchList,
      ProgressBar searchLoadingProgress, ConstraintLayout searchTab,
      LetterCapTextView searchTitleEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbSearch = chbSearch;
    this.flLiveSearch = flLiveSearch;
    this.searchList = searchList;
    this.searchLoadingProgress = searchLoadingProgress;
    this.searchTab = searchTab;
    this.searchTitleEmpty = searchTitleEmpty;
  }

  public abstract void setPresenter(@Nullable SearchPresenter presenter);

  @Nullable
  public SearchPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SearchPresenter.ViewModel viewModel);

  @Nullable
  public SearchPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the new view to root. With a non-null root and
   * false, the root only supplies layout params, and the caller attaches getRoot() later.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false. The XML root's layout_width and
   * layout_height are not resolved against a parent, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_search, because the overload below casts the
   * library's result to this type.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
