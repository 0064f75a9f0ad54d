/*
 * Types the item_series layout, exposing only its title view as a field and holding an
 * EpisodeSeriesItemViewModel.Real item and a SeriesPresenterInterface presenter. Both variables
 * change only through abstract setters, and the getters return what was last stored, null until
 * then. The static factories inflate or attach the layout and return it as this type.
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
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel;
import tv.melnolia.android.ui.detail.SeriesPresenterInterface;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.item_series and its bindable variables item and presenter.
 */
public abstract class ItemSeriesBinding extends ViewDataBinding {
  @NonNull
  public final LetterCapTextView seriesTitle;

  @Bindable
  protected EpisodeSeriesItemViewModel.Real mItem;

  @Bindable
  protected SeriesPresenterInterface mPresenter;

  protected ItemSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterCapTextView seriesTitle) {
    // The base constructor runs before the title is stored; the field is final, so it never
    // changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesTitle = seriesTitle;
  }

  /**
   * The subclass decides how a new item reaches seriesTitle; getItem only returns the stored
   * field.
   */
  public abstract void setItem(@Nullable EpisodeSeriesItemViewModel.Real item);

  @Nullable
  public EpisodeSeriesItemViewModel.Real getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable SeriesPresenterInterface presenter);

  @Nullable
  public SeriesPresenterInterface getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_series under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view to a container.
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, null, false, component);
  }

  @NonNull
  public static ItemSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_series layout.
    return (ItemSeriesBinding)bind(component, view, R.layout.item_series);
  }
}
