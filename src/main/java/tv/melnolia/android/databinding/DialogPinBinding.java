/*
 * Gives typed access to the PIN dialog layout, whose single bindable variable is an
 * ObservableField of String holding the PIN text. The static methods inflate R.layout.dialog_pin
 * or attach to an existing view. setPin is left abstract for a subclass, and getPin returns the
 * field it writes, which is null until then.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;

/**
 * Holds the views of R.layout.dialog_pin and its bindable variable pin.
 */
public abstract class DialogPinBinding extends ViewDataBinding {
  /**
   * As an ObservableField, the PIN text can change inside the same object without another call to
   * setPin.
   */
  @Bindable
  protected ObservableField<String> mPin;

  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPin(@Nullable ObservableField<String> pin);

  @Nullable
  public ObservableField<String> getPin() {
    return mPin;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, null, false, component);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than creating one.
    return (DialogPinBinding)bind(component, view, R.layout.dialog_pin);
  }
}
