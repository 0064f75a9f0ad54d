/*
 * Exposes the views of the fragment_detail_tablet layout as typed final fields and keeps the
 * DetailTabletPresenter and its ViewModel that the layout's expressions read. Instances come only
 * from the static inflate and bind methods. These go through ViewDataBinding with the
 * fragment_detail_tablet layout id and cast the result to this abstract class, so the object is a
 * concrete subclass that fills every view field in its constructor. Callers then supply the
 * presenter and view model through the abstract setters, and the getters return the protected
 * fields those setters write. It follows the same pattern as FragmentDetailBinding but has its own
 * layout id, presenter type and larger set of views.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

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
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Abstract, so the casts in inflate and bind work only because ViewDataBinding returns a concrete
 * subclass built for the fragment_detail_tablet layout.
 */
public abstract class FragmentDetailTabletBinding extends ViewDataBinding {

    /**
     * Takes every view already found in the inflated tree and stores it in the final field with
     * the same name, so all references stay fixed for the binding's lifetime. _bindingComponent
     * and _localFieldCount go straight to ViewDataBinding, which sizes its observable-field
     * tracking from the count.
     */
    protected FragmentDetailTabletBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView aboutCast, AppCompatTextView aboutCastTitle, AppCompatTextView aboutDirector, AppCompatTextView aboutDirectorTitle, AppCompatImageView aboutImage, LetterCapTextView aboutTrailer, ConstraintLayout aboutTrailerConstraint, AppCompatImageView aboutTrailerPlay, AppCompatCheckBox cbOnlyPlayable, ConstraintLayout clEpisodesModalTablet, ConstraintLayout clEpisodesModalTabletTopPart, CardView cvEpisodesModalTablet, AppCompatImageView detailActionButtonPlay, AppCompatImageView detailActionButtonPlayFromBeginning, AppCompatImageView detailActionButtonRecord, LetterCapTextView detailBroadcastingInfo, ConstraintLayout detailContainer, AppCompatTextView detailDescription1, AppCompatTextView detailDescription2, LetterCapTextView detailEpisodeName, LetterCapTextView detailErrorMessage, LetterCapTextView detailGenreCountryYear, LetterCapTextView detailMoreLess, AppCompatImageView detailPosterLarge, AppCompatImageView detailPosterLargePortrait, View detailPosterLargeShadow, View detailPosterLargeShadowMain, View detailPosterLargeShadowPortrait, ProgressBar detailProgress, AppCompatTextView detailRating, RecyclerView detailTabletEpisodesList, LetterCapTextView detailTabletEpisodesTitle, RecyclerView detailTabletSimilarList, LetterCapTextView detailTabletSimilarTitle, LinearLayout detailTagGroup, LetterCapTextView detailTitle, LinearLayout llDetailActionButtons, LinearLayout llDetailTabletMain, LinearLayout llEpisodesOnlyPlayable, ScrollView scrollDetailTablet, RecyclerView seriesList, TextView tvBroadcastEpisodeTablet, TextView tvChannelEpisodeTablet, TextView tvDescriptionEpisodeTablet, TextView tvNameEpisodeTablet, TextView tvTitleEpisodeTablet, View vEpisodeSelectChannelModalOverlay, View vOnlyPlayableOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutCast = aboutCast;
        this.aboutCastTitle = aboutCastTitle;
        this.aboutDirector = aboutDirector;
        this.aboutDirectorTitle = aboutDirectorTitle;
        this.aboutImage = aboutImage;
        this.aboutTrailer = aboutTrailer;
        this.aboutTrailerConstraint = aboutTrailerConstraint;
        this.aboutTrailerPlay = aboutTrailerPlay;
        this.cbOnlyPlayable = cbOnlyPlayable;
        this.clEpisodesModalTablet = clEpisodesModalTablet;
        this.clEpisodesModalTabletTopPart = clEpisodesModalTabletTopPart;
        this.cvEpisodesModalTablet = cvEpisodesModalTablet;
        this.detailActionButtonPlay = detailActionButtonPlay;
        this.detailActionButtonPlayFromBeginning = detailActionButtonPlayFromBeginning;
        this.detailActionButtonRecord = detailActionButtonRecord;
        this.detailBroadcastingInfo = detailBroadcastingInfo;
        this.detailContainer = detailContainer;
        this.detailDescription1 = detailDescription1;
        this.detailDescription2 = detailDescription2;
        this.detailEpisodeName = detailEpisodeName;
        this.detailErrorMessage = detailErrorMessage;
        this.detailGenreCountryYear = detailGenreCountryYear;
        this.detailMoreLess = detailMoreLess;
        this.detailPosterLarge = detailPosterLarge;
        this.detailPosterLargePortrait = detailPosterLargePortrait;
        this.detailPosterLargeShadow = detailPosterLargeShadow;
        this.detailPosterLargeShadowMain = detailPosterLargeShadowMain;
        this.detailPosterLargeShadowPortrait = detailPosterLargeShadowPortrait;
        this.detailProgress = detailProgress;
        this.detailRating = detailRating;
        this.detailTabletEpisodesList = detailTabletEpisodesList;
        this.detailTabletEpisodesTitle = detailTabletEpisodesTitle;
        this.detailTabletSimilarList = detailTabletSimilarList;
        this.detailTabletSimilarTitle = detailTabletSimilarTitle;
        this.detailTagGroup = detailTagGroup;
        this.detailTitle = detailTitle;
        this.llDetailActionButtons = llDetailActionButtons;
        this.llDetailTabletMain = llDetailTabletMain;
        this.llEpisodesOnlyPlayable = llEpisodesOnlyPlayable;
        this.scrollDetailTablet = scrollDetailTablet;
        this.seriesList = seriesList;
        this.tvBroadcastEpisodeTablet = tvBroadcastEpisodeTablet;
        this.tvChannelEpisodeTablet = tvChannelEpisodeTablet;
        this.tvDescriptionEpisodeTablet = tvDescriptionEpisodeTablet;
        this.tvNameEpisodeTablet = tvNameEpisodeTablet;
        this.tvTitleEpisodeTablet = tvTitleEpisodeTablet;
        this.vEpisodeSelectChannelModalOverlay = vEpisodeSelectChannelModalOverlay;
        this.vOnlyPlayableOverlay = vOnlyPlayableOverlay;
    }

    /**
     * Abstract; getPresenter reads mPresenter directly, so an implementation must write the new
     * presenter into that field or the getter keeps returning the old value.
     */
    public abstract void setPresenter(DetailTabletPresenter presenter);

    /**
     * As with setPresenter, getViewModel reads mViewModel, so the implementation has to store the
     * value there.
     */
    public abstract void setViewModel(DetailTabletPresenter.ViewModel viewModel);

    /**
     * No locking and no fallback: the result is null until mPresenter has been assigned.
     */
    @Nullable
    public DetailTabletPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns mViewModel unchanged, which is null before any view model is stored.
     */
    @Nullable
    public DetailTabletPresenter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * All view fields below are final and set only in the constructor, each from the parameter of
     * the same name, so a view cannot be replaced once the binding exists.
     */
    @NonNull
    public final AppCompatTextView aboutCast;
    @NonNull
    public final AppCompatTextView aboutCastTitle;
    @NonNull
    public final AppCompatTextView aboutDirector;
    @NonNull
    public final AppCompatTextView aboutDirectorTitle;
    @NonNull
    public final AppCompatImageView aboutImage;
    @NonNull
    public final LetterCapTextView aboutTrailer;
    @NonNull
    public final ConstraintLayout aboutTrailerConstraint;

    @NonNull
    public final AppCompatImageView aboutTrailerPlay;
    /**
     * cbOnlyPlayable, the modal containers after it and the two overlay Views at the end are plain
     * references; this class adds no listener, checked state or visibility logic to any of them.
     */
    @NonNull
    public final AppCompatCheckBox cbOnlyPlayable;
    @NonNull
    public final ConstraintLayout clEpisodesModalTablet;
    @NonNull
    public final ConstraintLayout clEpisodesModalTabletTopPart;
    @NonNull
    public final CardView cvEpisodesModalTablet;
    @NonNull
    public final AppCompatImageView detailActionButtonPlay;
    @NonNull
    public final AppCompatImageView detailActionButtonPlayFromBeginning;
    @NonNull
    public final AppCompatImageView detailActionButtonRecord;
    @NonNull
    public final LetterCapTextView detailBroadcastingInfo;
    @NonNull
    public final ConstraintLayout detailContainer;
    @NonNull
    public final AppCompatTextView detailDescription1;
    @NonNull
    public final AppCompatTextView detailDescription2;
    @NonNull
    public final LetterCapTextView detailEpisodeName;
    @NonNull
    public final LetterCapTextView detailErrorMessage;
    @NonNull
    public final LetterCapTextView detailGenreCountryYear;
    @NonNull
    public final LetterCapTextView detailMoreLess;
    /**
     * The poster group is two image views plus three shadows typed only as View, so through the
     * shadow fields only View members such as visibility, alpha and background are reachable
     * without a cast.
     */
    @NonNull
    public final AppCompatImageView detailPosterLarge;
    @NonNull
    public final AppCompatImageView detailPosterLargePortrait;
    @NonNull
    public final View detailPosterLargeShadow;
    @NonNull
    public final View detailPosterLargeShadowMain;
    @NonNull
    public final View detailPosterLargeShadowPortrait;
    @NonNull
    public final ProgressBar detailProgress;
    @NonNull
    public final AppCompatTextView detailRating;
    /**
     * detailTabletEpisodesList, detailTabletSimilarList and seriesList are RecyclerViews. This
     * class sets no adapter on any of them, and a RecyclerView shows no items until one is
     * attached.
     */
    @NonNull
    public final RecyclerView detailTabletEpisodesList;
    @NonNull
    public final LetterCapTextView detailTabletEpisodesTitle;
    @NonNull
    public final RecyclerView detailTabletSimilarList;
    @NonNull
    public final LetterCapTextView detailTabletSimilarTitle;
    @NonNull
    public final LinearLayout detailTagGroup;
    @NonNull
    public final LetterCapTextView detailTitle;
    @NonNull
    public final LinearLayout llDetailActionButtons;
    @NonNull
    public final LinearLayout llDetailTabletMain;
    @NonNull
    public final LinearLayout llEpisodesOnlyPlayable;
    /**
     * A framework ScrollView, unlike the NestedScrollView that FragmentDetailBinding exposes, so
     * code shared between the two layouts cannot treat these scroll containers as the same type.
     */
    @NonNull
    public final ScrollView scrollDetailTablet;
    @NonNull
    public final RecyclerView seriesList;
    /**
     * The episode text fields that follow are typed as framework TextView rather than the
     * AppCompat or LetterCapTextView types used above, so only TextView members are available
     * through them.
     */
    @NonNull
    public final TextView tvBroadcastEpisodeTablet;
    @NonNull
    public final TextView tvChannelEpisodeTablet;
    @NonNull
    public final TextView tvDescriptionEpisodeTablet;
    @NonNull
    public final TextView tvNameEpisodeTablet;
    @NonNull
    public final TextView tvTitleEpisodeTablet;
    @NonNull
    public final View vEpisodeSelectChannelModalOverlay;
    @NonNull
    public final View vOnlyPlayableOverlay;
    /**
     * Protected so subclasses can assign it; it starts as null, and getPresenter returns it as is.
     */
    @Nullable
    @Bindable
    protected DetailTabletPresenter mPresenter;
    /**
     * Protected and initially null; getViewModel returns whatever is stored here.
     */
    @Nullable
    @Bindable
    protected DetailTabletPresenter.ViewModel mViewModel;

    /**
     * Uses the default binding component. Following LayoutInflater rules, root supplies layout
     * parameters, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Runs ViewDataBinding.inflateInternal with the fragment_detail_tablet layout id and casts the
     * result, so the layout must yield a subclass of this class.
     */
    @Deprecated
    @NonNull
    public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDetailTabletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_tablet, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes are then not
     * applied as layout parameters, and the caller must add the returned view to a container.
     */
    @NonNull
    public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDetailTabletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_tablet, null, false, bindingComponent);
    }

    /**
     * Wraps a view that already contains an inflated fragment_detail_tablet layout rather than
     * inflating a new one, using the default binding component.
     */
    @NonNull
    public static FragmentDetailTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the fragment_detail_tablet layout id and casts the
     * result to this class.
     */
    @Deprecated
    @NonNull
    public static FragmentDetailTabletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDetailTabletBinding)bind(bindingComponent, view, R.layout.fragment_detail_tablet);
    }
}
