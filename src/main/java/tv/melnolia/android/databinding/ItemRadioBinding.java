/*
 * Gives callers a typed handle on the item_radio layout. The static inflate and bind methods build
 * or attach a binding for that layout and return it as this type. The three bindable fields hold
 * whatever the subclass setters last stored, and the getters hand them back unchanged. No view is
 * exposed as a field, so callers reach the cell only through these variables and the root.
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
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.util.RadioRVItem;
import tv.melnolia.common.model.entity.Channel;

/**
 * Holds the views of R.layout.item_radio and its bindable variables item, presenter and inner.
 */
public abstract class ItemRadioBinding extends ViewDataBinding {
  @Bindable
  protected RadioRVItem mItem;

  @Bindable
  protected LivePresenter mPresenter;

  @Bindable
  protected Channel mInner;

  /**
   * The local field count sets how many observable slots the base class reserves; each subclass
   * passes its own figure.
   */
  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so whether a new item also updates the views is up to the subclass; getItem only
   * returns the stored field, null until set.
   */
  public abstract void setItem(@Nullable RadioRVItem item);

  @Nullable
  public RadioRVItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable LivePresenter presenter);

  @Nullable
  public LivePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setInner(@Nullable Channel inner);

  @Nullable
  public Channel getInner() {
    return mInner;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this and the deprecated overload build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_radio under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_radio layout.
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}
