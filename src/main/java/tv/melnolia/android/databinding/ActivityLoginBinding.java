/*
 * Keeps the ten login views and the LoginPresenter and its ViewModel for the login layout, with
 * static factories that create the binding. Each factory ends in ViewDataBinding, which builds the
 * concrete class registered for R.layout.activity_login and hands its mapped views to the
 * constructor here; the factories without a component use DataBindingUtil's default one.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.login.LoginPresenter;

/**
 * Holds the views of R.layout.activity_login and its bindable variables presenter and viewModel.
 * Shared by the default and land variants; a view that only one of them has is marked Nullable and
 * the other passes null.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once in the constructor, in the order of its parameters.
   */
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatTextView loginOffline;

  @NonNull
  public final TextInputEditText loginPasswordField;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final AppCompatTextView loginSubtitle;

  @NonNull
  public final View loginTopBg;

  @NonNull
  public final AppCompatImageView loginTopIv;

  @NonNull
  public final TextInputEditText loginUsernameField;

  @NonNull
  public final TextInputLayout loginUsernameLayout;

  /**
   * Null until a presenter is set; the concrete bindings read it at click time, not when it is
   * stored.
   */
  @Bindable
  protected LoginPresenter mPresenter;

  /**
   * Null until a view model is set; while it is null the concrete bindings show null text and
   * treat loading as false.
   */
  @Bindable
  protected LoginPresenter.ViewModel mViewModel;

  /**
   * The concrete bindings pass 4 as _localFieldCount, one observer slot each for userName,
   * password, isInternetConnected and the view model.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, AppCompatTextView loginOffline,
      TextInputEditText loginPasswordField, TextInputLayout loginPasswordLayout,
      ProgressBar loginProgress, AppCompatTextView loginSubtitle, View loginTopBg,
      AppCompatImageView loginTopIv, TextInputEditText loginUsernameField,
      TextInputLayout loginUsernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginOffline = loginOffline;
    this.loginPasswordField = loginPasswordField;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginProgress = loginProgress;
    this.loginSubtitle = loginSubtitle;
    this.loginTopBg = loginTopBg;
    this.loginTopIv = loginTopIv;
    this.loginUsernameField = loginUsernameField;
    this.loginUsernameLayout = loginUsernameLayout;
  }

  public abstract void setPresenter(@Nullable LoginPresenter presenter);

  @Nullable
  public LoginPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The concrete bindings also move the view-model observer to the new value before storing it.
   */
  public abstract void setViewModel(@Nullable LoginPresenter.ViewModel viewModel);

  @Nullable
  public LoginPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot chooses whether the inflated form is added to root or only given layout
   * parameters from it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent: the form is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_login, in either orientation.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Which of the two implementation classes is built depends on the layout variant the view came
    // from.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
