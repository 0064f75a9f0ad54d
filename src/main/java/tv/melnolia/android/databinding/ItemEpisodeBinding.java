/*
 * Connects the item_episode layout to an EpisodeItemViewModel.Real and an EpisodesPresenter, and
 * exposes the layout's views as final fields. The static inflate and bind helpers give
 * ViewDataBinding the layout id and the component. Each two-argument form uses the default
 * component, and each form that takes a component passes it straight through. Once a binding
 * exists, the item and presenter are set through abstract setters and read back through plain
 * getters over the protected fields.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.EpisodeItemViewModel;
import tv.melnolia.android.ui.detail.EpisodesPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.item_episode and its bindable variables item and presenter.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding refers to the
   * same views for its whole life.
   */
  @NonNull
  public final ProgressBar channelProgress;

  @NonNull
  public final LetterCapTextView episodeDescription;

  @NonNull
  public final LetterCapTextView episodeDescription2;

  @NonNull
  public final AppCompatImageView episodeInfoButton;

  @NonNull
  public final AppCompatImageView episodeMoreButton;

  @NonNull
  public final AppCompatImageView episodeRecordButton;

  @NonNull
  public final LetterCapTextView episodeTitle;

  @NonNull
  public final LinearLayout llEpisodeDetail;

  /**
   * Typed to the Real variant, so setItem accepts only that subtype of EpisodeItemViewModel.
   */
  @Bindable
  protected EpisodeItemViewModel.Real mItem;

  @Bindable
  protected EpisodesPresenter mPresenter;

  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar channelProgress, LetterCapTextView episodeDescription,
      LetterCapTextView episodeDescription2, AppCompatImageView episodeInfoButton,
      AppCompatImageView episodeMoreButton, AppCompatImageView episodeRecordButton,
      LetterCapTextView episodeTitle, LinearLayout llEpisodeDetail) {
    // Views are matched by position. Swapping the two LetterCapTextView description arguments
    // would silently swap episodeDescription and episodeDescription2, because both have the same
    // type.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelProgress = channelProgress;
    this.episodeDescription = episodeDescription;
    this.episodeDescription2 = episodeDescription2;
    this.episodeInfoButton = episodeInfoButton;
    this.episodeMoreButton = episodeMoreButton;
    this.episodeRecordButton = episodeRecordButton;
    this.episodeTitle = episodeTitle;
    this.llEpisodeDetail = llEpisodeDetail;
  }

  /**
   * Abstract, so a concrete subclass decides how the value reaches mItem. getItem only reports
   * what that subclass stored.
   */
  public abstract void setItem(@Nullable EpisodeItemViewModel.Real item);

  @Nullable
  public EpisodeItemViewModel.Real getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable EpisodesPresenter presenter);

  @Nullable
  public EpisodesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers who do not need a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. With attachToRoot true, the inflated view is also added to root
    // before it is returned.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no layout params
    // from a container.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one. The view must come from item_episode,
    // because that layout id is what the base bind is given.
    return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
  }
}
