/*
 * Declares typed view handles and variable slots for the fragment_epg_obsolete layout. A concrete
 * subclass fills the handles from the inflated tree and does the actual binding. Callers get an
 * instance through inflate or bind, then pass a presenter and a view model to the abstract
 * setters, whose implementations decide what each change redraws. The getters only return what is
 * in the protected fields, and those stay null until a setter runs.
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
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.common.view.epg.EpgView;

/**
 * Holds the views of R.layout.fragment_epg_obsolete and its bindable variables presenter and
 * viewModel.
 */
public abstract class FragmentEpgObsoleteBinding extends ViewDataBinding {
  /**
   * The day list, whose adapter the subclass builds from viewModel.calendarItems.
   */
  @NonNull
  public final RecyclerView epgCalendarList;

  /**
   * The detail list, whose adapter the subclass builds from viewModel.items.
   */
  @NonNull
  public final RecyclerView epgListRv;

  @NonNull
  public final EpgView epgView;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  @Bindable
  protected ObsoleteEpgPresenter.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the EPG subclass
   * passes 3. The view arguments must arrive in field order, because the two RecyclerView
   * parameters would still compile if swapped but would wire each field to the other list.
   */
  protected FragmentEpgObsoleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView epgCalendarList, RecyclerView epgListRv, EpgView epgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgCalendarList = epgCalendarList;
    this.epgListRv = epgListRv;
    this.epgView = epgView;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  /**
   * Returns null until setPresenter has run.
   */
  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable ObsoleteEpgPresenter.ViewModel viewModel);

  @Nullable
  public ObsoleteEpgPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached, as a fragment view needs.
   */
  @NonNull
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpgObsoleteBinding>inflateInternal(inflater, R.layout.fragment_epg_obsolete, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpgObsoleteBinding>inflateInternal(inflater, R.layout.fragment_epg_obsolete, null, false, component);
  }

  /**
   * For a view already inflated from fragment_epg_obsolete, such as a fragment's own view.
   */
  @NonNull
  public static FragmentEpgObsoleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgObsoleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_epg_obsolete makes the binding that is built match this class,
    // which is what lets the cast hold.
    return (FragmentEpgObsoleteBinding)bind(component, view, R.layout.fragment_epg_obsolete);
  }
}
