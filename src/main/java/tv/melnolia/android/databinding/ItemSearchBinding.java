/*
 * Types the item_search layout. The factory methods inflate or attach that layout and return it as
 * this class. The constructor stores six views handed in by a subclass as final public fields: the
 * title, two descriptions, the poster with its container, and the rating text. Item, inner and
 * presenter change only through the abstract setters, and the getters return the last stored value
 * or null.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.util.SearchRVItem;
import tv.melnolia.android.util.ipresenter.ISearchSimilar;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.item_search and its bindable variables item, inner and presenter.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final LetterCapTextView searchDescription;

  @NonNull
  public final LetterCapTextView searchDescription2;

  @NonNull
  public final AppCompatImageView searchPoster;

  @NonNull
  public final ConstraintLayout searchPosterConstraint;

  @NonNull
  public final LetterCapTextView searchTitle;

  @NonNull
  public final AppCompatTextView tvRatingSearch;

  @Bindable
  protected SearchRVItem mItem;

  @Bindable
  protected Epg mInner;

  @Bindable
  protected ISearchSimilar mPresenter;

  /**
   * Views are stored exactly as the subclass passes them, after the base constructor has run;
   * being final, they never change afterwards.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterCapTextView searchDescription, LetterCapTextView searchDescription2,
      AppCompatImageView searchPoster, ConstraintLayout searchPosterConstraint,
      LetterCapTextView searchTitle, AppCompatTextView tvRatingSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDescription = searchDescription;
    this.searchDescription2 = searchDescription2;
    this.searchPoster = searchPoster;
    this.searchPosterConstraint = searchPosterConstraint;
    this.searchTitle = searchTitle;
    this.tvRatingSearch = tvRatingSearch;
  }

  /**
   * Abstract, so whether setting an item updates any view is up to the subclass.
   */
  public abstract void setItem(@Nullable SearchRVItem item);

  @Nullable
  public SearchRVItem getItem() {
    return mItem;
  }

  /**
   * Inner is an Epg; getInner returns the stored field unchanged.
   */
  public abstract void setInner(@Nullable Epg inner);

  @Nullable
  public Epg getInner() {
    return mInner;
  }

  /**
   * The presenter is typed by the ISearchSimilar interface, so any implementation of it can be
   * set.
   */
  public abstract void setPresenter(@Nullable ISearchSimilar presenter);

  @Nullable
  public ISearchSimilar getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search layout.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
