/*
 * Gives typed access to the unlock layout, exposing its four PIN entry fields directly and holding
 * the presenter and view model that a concrete subclass binds. The static inflate and bind methods
 * create an instance for R.layout.activity_unlock or attach one to an existing view. The getters
 * return the protected fields that the abstract setters write, so they return null until a setter
 * runs.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter;

/**
 * Holds the views of R.layout.activity_unlock and its bindable variables presenter and viewModel.
 */
public abstract class ActivityUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPin1;

  @NonNull
  public final AppCompatEditText etPin2;

  @NonNull
  public final AppCompatEditText etPin3;

  @NonNull
  public final AppCompatEditText etPin4;

  @Bindable
  protected UnlockScreenPresenter mPresenter;

  @Bindable
  protected UnlockScreenPresenter.UnlockScreenViewModel mViewModel;

  /**
   * The four edit texts arrive already resolved and are kept as public final fields, so callers
   * reach them without a view lookup. _localFieldCount goes straight to the base class as its
   * number of observable slots, and since all four parameters share one type, their order must
   * match what the subclass passes.
   */
  protected ActivityUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPin1, AppCompatEditText etPin2, AppCompatEditText etPin3,
      AppCompatEditText etPin4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
  }

  public abstract void setPresenter(@Nullable UnlockScreenPresenter presenter);

  @Nullable
  public UnlockScreenPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract so the subclass decides how a new view model is observed and when the views refresh.
   */
  public abstract void setViewModel(@Nullable UnlockScreenPresenter.UnlockScreenViewModel viewModel);

  @Nullable
  public UnlockScreenPresenter.UnlockScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the deprecated overload taking a component
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockBinding>inflateInternal(inflater, R.layout.activity_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root unattached and without layout params from a parent.
    return ViewDataBinding.<ActivityUnlockBinding>inflateInternal(inflater, R.layout.activity_unlock, null, false, component);
  }

  @NonNull
  public static ActivityUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return (ActivityUnlockBinding)bind(component, view, R.layout.activity_unlock);
  }
}
