/*
 * Exposes the grid_list view of the fragment_grid layout, plus the presenter and view model slots
 * that its header reads. The concrete subclass receives the list through the protected constructor
 * and implements the setters. The getters only return what was last set, which is null before any
 * set. Instances come from inflate or bind.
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
import tv.melnolia.android.ui.grid.GridPresenter;

/**
 * Holds the views of R.layout.fragment_grid and its bindable variables presenter and viewModel.
 */
public abstract class FragmentGridBinding extends ViewDataBinding {
  /**
   * Only the list is public; the subclass keeps the header's back arrow and title private.
   */
  @NonNull
  public final RecyclerView gridList;

  @Bindable
  protected GridPresenter mPresenter;

  @Bindable
  protected GridPresenter.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the grid subclass
   * passes 2.
   */
  protected FragmentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
  }

  public abstract void setPresenter(@Nullable GridPresenter presenter);

  /**
   * Null until setPresenter runs, and the back-arrow click does nothing while it is null.
   */
  @Nullable
  public GridPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable GridPresenter.ViewModel viewModel);

  @Nullable
  public GridPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, null, false, component);
  }

  /**
   * For a view already inflated from fragment_grid.
   */
  @NonNull
  public static FragmentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_grid makes the binding that is built match this class, which is
    // what lets the cast hold.
    return (FragmentGridBinding)bind(component, view, R.layout.fragment_grid);
  }
}
