/*
 * Gives typed access to the splash layout: the static inflate and bind methods create or attach an
 * instance for R.layout.activity_splash, and a concrete subclass supplies the setters that push a
 * presenter and view model into the views. The getters only return the protected fields those
 * setters write, so they stay null until a setter has run.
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

import tv.melnolia.android.R;
import tv.melnolia.android.ui.splash.SplashScreenPresenter;

/**
 * Holds the views of R.layout.activity_splash and its bindable variables presenter and viewModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashScreenPresenter mPresenter;

  @Bindable
  protected SplashScreenPresenter.SplashScreenViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on, passed straight to
   * the base class.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides whether a new presenter needs observing and a rebind.
   */
  public abstract void setPresenter(@Nullable SplashScreenPresenter presenter);

  @Nullable
  public SplashScreenPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SplashScreenPresenter.SplashScreenViewModel viewModel);

  @Nullable
  public SplashScreenPresenter.SplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the overload taking a component does the
    // real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root unattached and without layout params from a parent,
    // so the caller adds it later.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
