/*
 * Binds the item_episode_tablet layout to an EpisodeTabletItemViewModel.Real and a
 * DetailTabletPresenter and holds the card, buttons, progress bar, detail row and text views it
 * declares. Callers get an instance only through the static inflate or bind helpers, which pass
 * R.layout.item_episode_tablet and a component to ViewDataBinding. The item and presenter are then
 * supplied through the abstract setters and read from the protected fields that back the getters.
 * The class has no state of its own beyond those view references and the two variables.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;

/**
 * Holds the views of R.layout.item_episode_tablet and its bindable variables item and presenter.
 */
public abstract class ItemEpisodeTabletBinding extends ViewDataBinding {
  /**
   * Final view references, filled once by the constructor and never reassigned.
   */
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final AppCompatImageView episodeInfoButton;

  @NonNull
  public final AppCompatImageView episodeMoreButton;

  @NonNull
  public final AppCompatImageView episodeRecordButton;

  @NonNull
  public final LinearLayout llEpisodeDetail;

  @NonNull
  public final ProgressBar progressItemBottom;

  @NonNull
  public final TextView tvBroadcastEpisodeTablet;

  @NonNull
  public final TextView tvChannelEpisodeTablet;

  @NonNull
  public final TextView tvNameEpisodeTablet;

  @NonNull
  public final TextView tvTitleEpisodeTablet;

  /**
   * Limited to the Real variant of EpisodeTabletItemViewModel. getItem returns null until setItem
   * has been called with a value.
   */
  @Bindable
  protected EpisodeTabletItemViewModel.Real mItem;

  /**
   * Typed to DetailTabletPresenter, which is a different presenter type from the one the phone
   * episode binding uses.
   */
  @Bindable
  protected DetailTabletPresenter mPresenter;

  protected ItemEpisodeTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, AppCompatImageView episodeInfoButton,
      AppCompatImageView episodeMoreButton, AppCompatImageView episodeRecordButton,
      LinearLayout llEpisodeDetail, ProgressBar progressItemBottom,
      TextView tvBroadcastEpisodeTablet, TextView tvChannelEpisodeTablet,
      TextView tvNameEpisodeTablet, TextView tvTitleEpisodeTablet) {
    // The base constructor receives the component, the root view and the number of observable
    // variables to track. The fields below then store the views in the order the parameters
    // arrive.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.episodeInfoButton = episodeInfoButton;
    this.episodeMoreButton = episodeMoreButton;
    this.episodeRecordButton = episodeRecordButton;
    this.llEpisodeDetail = llEpisodeDetail;
    this.progressItemBottom = progressItemBottom;
    // The four TextView parameters share one type, so their positional order alone decides which
    // field each view lands in.
    this.tvBroadcastEpisodeTablet = tvBroadcastEpisodeTablet;
    this.tvChannelEpisodeTablet = tvChannelEpisodeTablet;
    this.tvNameEpisodeTablet = tvNameEpisodeTablet;
    this.tvTitleEpisodeTablet = tvTitleEpisodeTablet;
  }

  /**
   * A concrete subclass implements this and decides how mItem is updated.
   */
  public abstract void setItem(@Nullable EpisodeTabletItemViewModel.Real item);

  @Nullable
  public EpisodeTabletItemViewModel.Real getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem. Passing null is allowed by the annotation and makes getPresenter return
   * null if the subclass stores it.
   */
  public abstract void setPresenter(@Nullable DetailTabletPresenter presenter);

  @Nullable
  public DetailTabletPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which makes this overload equivalent to the deprecated form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: root provides layout params, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ItemEpisodeTabletBinding>inflateInternal(inflater, R.layout.item_episode_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view, which fits callers that add it to a parent
    // themselves.
    return ViewDataBinding.<ItemEpisodeTabletBinding>inflateInternal(inflater, R.layout.item_episode_tablet, null, false, component);
  }

  @NonNull
  public static ItemEpisodeTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an existing item_episode_tablet view. The cast narrows the base
    // ViewDataBinding result.
    return (ItemEpisodeTabletBinding)bind(component, view, R.layout.item_episode_tablet);
  }
}
