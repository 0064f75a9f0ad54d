/*
 * Binds the item_group layout to a GroupRVItem, a HomePresenter and a GroupCh called inner, and
 * holds its icon, selection image and title text view. The static inflate and bind helpers pass
 * R.layout.item_group and a component to ViewDataBinding. The default-component forms delegate to
 * the deprecated forms that take a component explicitly. The three variables are then set
 * independently through abstract setters and read through getters over the protected fields.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.util.GroupRVItem;
import tv.melnolia.common.model.entity.GroupCh;

/**
 * Holds the views of R.layout.item_group and its bindable variables item, presenter and inner.
 */
public abstract class ItemGroupBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor.
   */
  @NonNull
  public final AppCompatImageView ivGroupMenuIcon;

  @NonNull
  public final AppCompatImageView ivSelectedGroupMenu;

  @NonNull
  public final TextView tvGroupMenuTitle;

  /**
   * Each of the three variables is null until its own setter is called. Setting one leaves the
   * others unchanged in this class.
   */
  @Bindable
  protected GroupRVItem mItem;

  @Bindable
  protected HomePresenter mPresenter;

  /**
   * A separate variable from item, typed GroupCh, with its own setter and getter.
   */
  @Bindable
  protected GroupCh mInner;

  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGroupMenuIcon, AppCompatImageView ivSelectedGroupMenu,
      TextView tvGroupMenuTitle) {
    // The base class receives the component, the root view and the number of observable variables.
    // ivGroupMenuIcon and ivSelectedGroupMenu share a type, so their argument order decides which
    // field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupMenuIcon = ivGroupMenuIcon;
    this.ivSelectedGroupMenu = ivSelectedGroupMenu;
    this.tvGroupMenuTitle = tvGroupMenuTitle;
  }

  /**
   * Abstract. A concrete subclass determines how mItem is updated.
   */
  public abstract void setItem(@Nullable GroupRVItem item);

  @Nullable
  public GroupRVItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable HomePresenter presenter);

  @Nullable
  public HomePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract setter for inner. getInner returns whatever the subclass stored in mInner.
   */
  public abstract void setInner(@Nullable GroupCh inner);

  @Nullable
  public GroupCh getInner() {
    return mInner;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which spares callers from passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params to the inflated view. With attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_group view. The cast narrows the ViewDataBinding returned by the base
    // bind.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
