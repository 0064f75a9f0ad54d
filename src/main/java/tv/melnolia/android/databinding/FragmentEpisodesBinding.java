/*
 * Gives typed access to the views of the fragment_episodes layout: the episodes and series lists,
 * the modal card, posters, ratings, overlays and the only-playable checkbox. It also holds the
 * presenter and view model that the layout reads. Instances come from inflate or bind, both of
 * which build the concrete subclass for this layout. That subclass fills the final view fields
 * through the protected constructor and implements the abstract setters, and the getters return
 * only what those setters last stored.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.EpisodesPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.fragment_episodes and its bindable variables presenter and viewModel.
 */
public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the reference holds for the life
   * of the binding.
   */
  @NonNull
  public final AppCompatCheckBox cbOnlyPlayable;

  @NonNull
  public final ConstraintLayout clEpisodeModal;

  @NonNull
  public final CardView cvEpisodesModal;

  /**
   * The title and the three description slots are four separate LetterCapTextView instances, so
   * updating one leaves the others unchanged.
   */
  @NonNull
  public final LetterCapTextView episodeDescription;

  @NonNull
  public final LetterCapTextView episodeDescription2;

  @NonNull
  public final LetterCapTextView episodeDescription3;

  @NonNull
  public final LetterCapTextView episodeTitle;

  @NonNull
  public final RecyclerView episodesList;

  /**
   * The large poster, its shadow and the landscape rating and helper exist as fields alongside the
   * plain poster and rating, so code must choose which set it touches.
   */
  @NonNull
  public final AppCompatImageView episodesPosterLarge;

  @NonNull
  public final View episodesPosterLargeShadow;

  @NonNull
  public final AppCompatTextView episodesRatingLandscape;

  @NonNull
  public final View episodesViewHelperLandscape;

  @NonNull
  public final AppCompatImageView ivEpisodesPoster;

  @NonNull
  public final View ivEpisodesPosterShadow;

  /**
   * The container of the only-playable option; the checkbox itself is cbOnlyPlayable.
   */
  @NonNull
  public final LinearLayout llEpisodesOnlyPlayable;

  /**
   * A second list, separate from episodesList; each list has its own adapter and scroll state.
   */
  @NonNull
  public final RecyclerView seriesList;

  @NonNull
  public final AppCompatTextView tvEpisodesRating;

  @NonNull
  public final AppCompatTextView tvEpisodesTitle;

  /**
   * The three overlays are typed as plain View, so only generic View methods apply to them without
   * a cast.
   */
  @NonNull
  public final View vModalOverlay;

  @NonNull
  public final View vOnlyPlayableOverlay;

  @NonNull
  public final View vOnlyPlayableOverlayList;

  /**
   * Protected so the subclass can read it directly; it stays null until setPresenter runs.
   */
  @Bindable
  protected EpisodesPresenter mPresenter;

  /**
   * Like mPresenter, it is null until setViewModel stores a model.
   */
  @Bindable
  protected EpisodesPresenter.ViewModel mViewModel;

  /**
   * Parameters come in the same order as the fields. Several share a type, such as the four
   * LetterCapTextView and the five plain View arguments, so passing two of them in the wrong order
   * would compile but bind the wrong view.
   */
  protected FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbOnlyPlayable, ConstraintLayout clEpisodeModal, CardView cvEpisodesModal,
      LetterCapTextView episodeDescription, LetterCapTextView episodeDescription2,
      LetterCapTextView episodeDescription3, LetterCapTextView episodeTitle,
      RecyclerView episodesList, AppCompatImageView episodesPosterLarge,
      View episodesPosterLargeShadow, AppCompatTextView episodesRatingLandscape,
      View episodesViewHelperLandscape, AppCompatImageView ivEpisodesPoster,
      View ivEpisodesPosterShadow, LinearLayout llEpisodesOnlyPlayable, RecyclerView seriesList,
      AppCompatTextView tvEpisodesRating, AppCompatTextView tvEpisodesTitle, View vModalOverlay,
      View vOnlyPlayableOverlay, View vOnlyPlayableOverlayList) {
    // _localFieldCount is passed through unchanged; it is the number of observable slots the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnlyPlayable = cbOnlyPlayable;
    this.clEpisodeModal = clEpisodeModal;
    this.cvEpisodesModal = cvEpisodesModal;
    this.episodeDescription = episodeDescription;
    this.episodeDescription2 = episodeDescription2;
    this.episodeDescription3 = episodeDescription3;
    this.episodeTitle = episodeTitle;
    this.episodesList = episodesList;
    this.episodesPosterLarge = episodesPosterLarge;
    this.episodesPosterLargeShadow = episodesPosterLargeShadow;
    this.episodesRatingLandscape = episodesRatingLandscape;
    this.episodesViewHelperLandscape = episodesViewHelperLandscape;
    this.ivEpisodesPoster = ivEpisodesPoster;
    this.ivEpisodesPosterShadow = ivEpisodesPosterShadow;
    this.llEpisodesOnlyPlayable = llEpisodesOnlyPlayable;
    this.seriesList = seriesList;
    this.tvEpisodesRating = tvEpisodesRating;
    this.tvEpisodesTitle = tvEpisodesTitle;
    this.vModalOverlay = vModalOverlay;
    this.vOnlyPlayableOverlay = vOnlyPlayableOverlay;
    this.vOnlyPlayableOverlayList = vOnlyPlayableOverlayList;
  }

  public abstract void setPresenter(@Nullable EpisodesPresenter presenter);

  /**
   * Returns the last presenter stored, or null.
   */
  @Nullable
  public EpisodesPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable EpisodesPresenter.ViewModel viewModel);

  @Nullable
  public EpisodesPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which is the usual way to
   * inflate a fragment's view.
   */
  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_episodes and returns the binding built for it,
    // typed to this class.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the default component is passed on so that binding adapters
   * needing one get the app-wide instance.
   */
  @NonNull
  public static FragmentEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_episodes makes the binding that is built match this class, which
    // is what lets the cast hold.
    return (FragmentEpisodesBinding)bind(component, view, R.layout.fragment_episodes);
  }
}
