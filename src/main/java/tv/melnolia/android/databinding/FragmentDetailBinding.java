/*
 * Exposes the views of the fragment_detail layout as typed final fields and holds the
 * DetailPresenter and DetailPresenter.ViewModel that the layout's expressions read. The static
 * inflate and bind methods create instances through ViewDataBinding with the fragment_detail
 * layout id. They cast the result to this abstract class, so the object returned is always a
 * concrete subclass whose constructor call fills every view field. After creation, callers pass
 * the presenter and view model through the abstract setters, and the getters read back the
 * protected fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Declared abstract, so no instance exists except through a subclass; the casts in inflate and
 * bind succeed only when the layout resource yields such a subclass.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {

    /**
     * Receives each view already located in the inflated tree and stores it in the field of the
     * same name, so every reference is fixed for the life of the binding. _localFieldCount is
     * passed on to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView aboutCast, AppCompatTextView aboutCastTitle, AppCompatTextView aboutDescription, AppCompatTextView aboutDirector, AppCompatTextView aboutDirectorTitle, AppCompatTextView aboutEpgDescription, AppCompatImageView aboutImage, LetterCapTextView aboutTrailer, ConstraintLayout aboutTrailerConstraint, AppCompatImageView aboutTrailerPlay, View bgDetailPoster1, View bgDetailPoster2, AppCompatImageView detailBottomArrow, LetterCapTextView detailChannelInfo, ConstraintLayout detailContainer, LetterCapTextView detailCountyYearLength, LetterCapTextView detailErrorMessage, NestedScrollView detailNestedScrollView, AppCompatImageView detailPoster, AppCompatImageView detailPosterLarge, View detailPosterLargeShadow, ProgressBar detailProgress, AppCompatTextView detailRating, AppCompatTextView detailRatingLandscape, LetterCapTextView detailSubtitle, LinearLayout detailTagGroup, LetterCapTextView detailTitle, ConstraintLayout detailTop1, View detailViewHelperLandscape, AppCompatImageView ivDetailButtonPlayBeginning, AppCompatImageView ivDetailButtonRec, LinearLayout llDetailBottomAbout, AppCompatImageView llDetailButtonPlay, LinearLayout llDetailButtons, LinearLayout llDetailTopInfo, LinearLayout llEpisodesSimilar, View vDetailBottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutCast = aboutCast;
        this.aboutCastTitle = aboutCastTitle;
        this.aboutDescription = aboutDescription;
        this.aboutDirector = aboutDirector;
        this.aboutDirectorTitle = aboutDirectorTitle;
        this.aboutEpgDescription = aboutEpgDescription;
        this.aboutImage = aboutImage;
        this.aboutTrailer = aboutTrailer;
        this.aboutTrailerConstraint = aboutTrailerConstraint;
        this.aboutTrailerPlay = aboutTrailerPlay;
        this.bgDetailPoster1 = bgDetailPoster1;
        this.bgDetailPoster2 = bgDetailPoster2;
        this.detailBottomArrow = detailBottomArrow;
        this.detailChannelInfo = detailChannelInfo;
        this.detailContainer = detailContainer;
        this.detailCountyYearLength = detailCountyYearLength;
        this.detailErrorMessage = detailErrorMessage;
        this.detailNestedScrollView = detailNestedScrollView;
        this.detailPoster = detailPoster;
        this.detailPosterLarge = detailPosterLarge;
        this.detailPosterLargeShadow = detailPosterLargeShadow;
        this.detailProgress = detailProgress;
        this.detailRating = detailRating;
        this.detailRatingLandscape = detailRatingLandscape;
        this.detailSubtitle = detailSubtitle;
        this.detailTagGroup = detailTagGroup;
        this.detailTitle = detailTitle;
        this.detailTop1 = detailTop1;
        this.detailViewHelperLandscape = detailViewHelperLandscape;
        this.ivDetailButtonPlayBeginning = ivDetailButtonPlayBeginning;
        this.ivDetailButtonRec = ivDetailButtonRec;
        this.llDetailBottomAbout = llDetailBottomAbout;
        this.llDetailButtonPlay = llDetailButtonPlay;
        this.llDetailButtons = llDetailButtons;
        this.llDetailTopInfo = llDetailTopInfo;
        this.llEpisodesSimilar = llEpisodesSimilar;
        this.vDetailBottomDivider = vDetailBottomDivider;
    }

    /**
     * Abstract; getPresenter returns mPresenter directly, so an implementation has to write the
     * value into that field for the getter to report it.
     */
    public abstract void setPresenter(DetailPresenter presenter);

    /**
     * Same rule as setPresenter: getViewModel reads mViewModel, so the implementation must store
     * the value there.
     */
    public abstract void setViewModel(DetailPresenter.ViewModel viewModel);

    /**
     * Reads the field without locking or any default, so it returns null until a presenter has
     * been assigned to mPresenter.
     */
    @Nullable
    public DetailPresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public DetailPresenter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Every view field below is final and assigned once in the constructor from the parameter of
     * the same name, so none can be swapped after construction.
     */
    @NonNull
    public final AppCompatTextView aboutCast;
    @NonNull
    public final AppCompatTextView aboutCastTitle;
    @NonNull
    public final AppCompatTextView aboutDescription;
    @NonNull
    public final AppCompatTextView aboutDirector;
    @NonNull
    public final AppCompatTextView aboutDirectorTitle;
    @NonNull
    public final AppCompatTextView aboutEpgDescription;

    @NonNull
    public final AppCompatImageView aboutImage;
    @NonNull
    public final LetterCapTextView aboutTrailer;
    @NonNull
    public final ConstraintLayout aboutTrailerConstraint;
    @NonNull
    public final AppCompatImageView aboutTrailerPlay;
    @NonNull
    public final View bgDetailPoster1;
    @NonNull
    public final View bgDetailPoster2;
    @NonNull
    public final AppCompatImageView detailBottomArrow;
    @NonNull
    public final LetterCapTextView detailChannelInfo;
    @NonNull
    public final ConstraintLayout detailContainer;
    @NonNull
    public final LetterCapTextView detailCountyYearLength;
    @NonNull
    public final LetterCapTextView detailErrorMessage;
    @NonNull
    public final NestedScrollView detailNestedScrollView;
    @NonNull
    public final AppCompatImageView detailPoster;
    @NonNull
    public final AppCompatImageView detailPosterLarge;
    @NonNull
    public final View detailPosterLargeShadow;
    @NonNull
    public final ProgressBar detailProgress;
    @NonNull
    public final AppCompatTextView detailRating;
    @NonNull
    public final AppCompatTextView detailRatingLandscape;
    @NonNull
    public final LetterCapTextView detailSubtitle;
    @NonNull
    public final LinearLayout detailTagGroup;
    @NonNull
    public final LetterCapTextView detailTitle;
    @NonNull
    public final ConstraintLayout detailTop1;
    @NonNull
    public final View detailViewHelperLandscape;
    @NonNull
    public final AppCompatImageView ivDetailButtonPlayBeginning;
    @NonNull
    public final AppCompatImageView ivDetailButtonRec;
    @NonNull
    public final LinearLayout llDetailBottomAbout;
    @NonNull
    public final AppCompatImageView llDetailButtonPlay;
    @NonNull
    public final LinearLayout llDetailButtons;
    @NonNull
    public final LinearLayout llDetailTopInfo;
    @NonNull
    public final LinearLayout llEpisodesSimilar;
    @NonNull
    public final View vDetailBottomDivider;
    /**
     * Left protected so subclasses can assign it; it starts as null, which is what getPresenter
     * returns before any assignment.
     */
    @Nullable
    @Bindable
    protected DetailPresenter mPresenter;
    /**
     * Also protected and initially null; getViewModel returns it unchanged.
     */
    @Nullable
    @Bindable
    protected DetailPresenter.ViewModel mViewModel;

    /**
     * Uses the default binding component. With LayoutInflater semantics, root supplies layout
     * parameters for the new view, which is added to root only when attachToRoot is true; with a
     * null root, attachToRoot has no effect.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation runs through ViewDataBinding.inflateInternal with the fragment_detail layout id,
     * and the result is cast, so the layout must produce a subclass of this class or the cast
     * fails.
     */
    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Shorthand for inflating with no parent and no attachment. Without a parent, the layout
     * root's own layout_ attributes are not turned into layout parameters, and the caller has to
     * add the returned root to a container itself.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view that already holds an inflated fragment_detail layout instead of inflating a
     * new one, using the default binding component.
     */
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the fragment_detail layout id and casts the result to
     * this class.
     */
    @Deprecated
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDetailBinding)bind(bindingComponent, view, R.layout.fragment_detail);
    }
}
