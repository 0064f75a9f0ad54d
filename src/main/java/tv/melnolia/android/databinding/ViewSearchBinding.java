/*
 * Types the view_search layout, exposing its edit text and frame layout as final public fields.
 * Its one variable is a SearchViewPresenterInterface, written through the abstract setPresenter
 * and returned by getPresenter. The static factories inflate or attach the layout and return it as
 * this class.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface;

/**
 * Holds the views of R.layout.view_search and its bindable variable presenter.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchBar;

  @NonNull
  public final FrameLayout flSearch;

  @Bindable
  protected SearchViewPresenterInterface mPresenter;

  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchBar, FrameLayout flSearch) {
    // The base constructor runs first, then both views are stored once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchBar = etSearchBar;
    this.flSearch = flSearch;
  }

  /**
   * Abstract, so whether a new presenter is wired to any view is up to the subclass.
   */
  public abstract void setPresenter(@Nullable SearchViewPresenterInterface presenter);

  @Nullable
  public SearchViewPresenterInterface getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_search under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view itself.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_search layout.
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
