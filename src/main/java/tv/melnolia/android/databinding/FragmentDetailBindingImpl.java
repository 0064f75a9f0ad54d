/*
 * Keeps the detail screen's views in step with a DetailPresenter.ViewModel and sends its clicks to
 * a DetailPresenter. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes the flags, reads only the view-model values whose bits are
 * set, and then writes only the views that depend on them. Four observable slots keep listeners on
 * the attributes field, the state field, the weight-sum field and the view model itself, so a
 * change in any of them marks its own bit. The seven click listeners are built once and look up
 * the current presenter on each click.
 */
package tv.melnolia.android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.DetailDisplayAttributes;
import tv.melnolia.android.presentation.model.DetailState;
import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Tag;

/**
 * Binds the phone detail screen to DetailPresenter.ViewModel. The texts, posters, rating and tags
 * come from detailDisplayAttributes, the action buttons from detailState and buttonsWeightSum,
 * and the progress, error and content visibility from the loading flags. The seven clicks go to
 * the presenter.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills, so views with no
     * expression still land at a fixed index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing in the layout is an included binding that needs its own slot.
        sIncludes = null;
        // Views with an id but no expression, found by id at slots 29 to 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_top_1, 29);
        sViewsWithIds.put(R.id.ll_detail_top_info, 30);
        sViewsWithIds.put(R.id.bg_detail_poster_1, 31);
        sViewsWithIds.put(R.id.bg_detail_poster_2, 32);
        sViewsWithIds.put(R.id.detail_poster_large_shadow, 33);
        sViewsWithIds.put(R.id.detail_view_helper_landscape, 34);
        sViewsWithIds.put(R.id.ll_detail_bottom_about, 35);
        sViewsWithIds.put(R.id.about_trailer_play, 36);
        sViewsWithIds.put(R.id.v_detail_bottom_divider, 37);
        sViewsWithIds.put(R.id.ll_episodes_similar, 38);
    }
    // views
    @NonNull
    private final tv.melnolia.common.view.LetterCapTextView mboundView27;
    @NonNull
    private final tv.melnolia.common.view.LetterCapTextView mboundView28;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root (detail_container) at 0, the bound views at 1 to 28 and the id-only
        // views at 29 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found, indexed by slot, and hands them to the parent in
     * its field order. The cast at each index must match the view type at that slot in the layout.
     */
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 detailDisplayAttributes, 1 detailState, 2 buttonsWeightSum and 3
        // the view model itself.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[11]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[33]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[37]
            );
        // Clears the lookup tags that the layout left on the bound views now that they are held in
        // fields. This leaves each view's tag free for other use.
        this.aboutCast.setTag(null);
        this.aboutCastTitle.setTag(null);
        this.aboutDescription.setTag(null);
        this.aboutDirector.setTag(null);
        this.aboutDirectorTitle.setTag(null);
        this.aboutEpgDescription.setTag(null);
        this.aboutImage.setTag(null);
        this.aboutTrailer.setTag(null);
        this.aboutTrailerConstraint.setTag(null);
        this.detailBottomArrow.setTag(null);
        this.detailChannelInfo.setTag(null);
        this.detailContainer.setTag(null);
        this.detailCountyYearLength.setTag(null);
        this.detailErrorMessage.setTag(null);
        this.detailNestedScrollView.setTag(null);
        this.detailPoster.setTag(null);
        this.detailPosterLarge.setTag(null);
        this.detailProgress.setTag(null);
        this.detailRating.setTag(null);
        this.detailRatingLandscape.setTag(null);
        this.detailSubtitle.setTag(null);
        this.detailTagGroup.setTag(null);
        this.detailTitle.setTag(null);
        this.ivDetailButtonPlayBeginning.setTag(null);
        this.ivDetailButtonRec.setTag(null);
        this.llDetailButtonPlay.setTag(null);
        this.llDetailButtons.setTag(null);
        // These two views are not passed to super, so they are held here because this class sets
        // their clicks and, for slot 27, their visibility.
        this.mboundView27 = (tv.melnolia.common.view.LetterCapTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (tv.melnolia.common.view.LetterCapTextView) bindings[28];
        this.mboundView28.setTag(null);
        // Ties the root view to this binding so that the binding can be found again from its root.
        setRootTag(root);
        // listeners
        mCallback61 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback62 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback63 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        mCallback64 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        mCallback65 = new tv.melnolia.android.generated.callback.OnClickListener(this, 5);
        mCallback66 = new tv.melnolia.android.generated.callback.OnClickListener(this, 6);
        mCallback67 = new tv.melnolia.android.generated.callback.OnClickListener(this, 7);
        // Runs last, after the listeners exist, because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setPresenter((DetailPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((DetailPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The tag group takes the presenter as its click target, so 0x10 rebinds it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DetailPresenter.ViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailDisplayAttributes((ObservableField<DetailDisplayAttributes>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailState((ObservableField<DetailState>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonsWeightSum((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((DetailPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its set() as fieldId 0, so any other id is ignored.
     */
    private boolean onChangeViewModelDetailDisplayAttributes(ObservableField<DetailDisplayAttributes> ViewModelDetailDisplayAttributes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailState(ObservableField<DetailState> ViewModelDetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsWeightSum(ObservableInt ViewModelButtonsWeightSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any other property id on the view model returns false and causes no rebind, because nothing
     * else on it is bound here.
     */
    private boolean onChangeViewModel(DetailPresenter.ViewModel ViewModel, int fieldId) {
        // 0 is a change of the whole view model; 11, 12 and 13 are loaded, loading and
        // loadingFailed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives while the
        // views are being written sets fresh bits and is bound on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once so that the whole pass uses one presenter and one view
        // model, even if a setter runs midway.
        DetailPresenter presenter = mPresenter;
        DetailPresenter.ViewModel viewModel = mViewModel;
        ObservableField<DetailDisplayAttributes> viewModelDetailDisplayAttributes = null;
        DetailDisplayAttributes attributes = null;
        String title = null;
        String subtitle = null;
        String basicInfo = null;
        String broadcastInfo = null;
        String firstDescription = null;
        String secondDescription = null;
        String directors = null;
        String actors = null;
        String trailerUrl = null;
        String posterUrl = null;
        String photoUrl = null;
        int rating = 0;
        SpannableString ratingWithSmallerPercentage = null;
        List<Tag> tags = null;
        boolean subtitleEmpty = false;
        boolean broadcastInfoEmpty = false;
        boolean description2Hidden = false;
        boolean directorHidden = false;
        boolean castHidden = false;
        boolean trailerHidden = false;
        boolean ratingHidden = false;
        boolean tagsNull = false;
        ObservableField<DetailState> viewModelDetailState = null;
        DetailState state = null;
        boolean now = false;
        long lastRecentlyWatchedPosition = 0;
        boolean backwardsPlayable = false;
        boolean canRecord = false;
        boolean recorded = false;
        boolean actionButtonsVisible = false;
        boolean series = false;
        boolean playHidden = false;
        boolean playFromBeginningHidden = false;
        boolean recordHidden = false;
        int recordIcon = 0;
        boolean actionButtonsHidden = false;
        boolean episodesHidden = false;
        ObservableInt viewModelButtonsWeightSum = null;
        int viewModelButtonsWeightSumGet = 0;
        boolean viewModelLoaded = false;
        boolean mainContentHidden = false;
        boolean viewModelLoading = false;
        boolean progressHidden = false;
        boolean viewModelLoadingFailed = false;
        boolean errorMessageHidden = false;

        // 0x1ff covers all nine bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x119 is the attributes, the view model, the presenter or the initial pass; the
            // presenter alone only re-reads the tags for the tag group.
            if ((dirtyFlags & 0x119L) != 0) {

                    // With a null view model, the field stays null. The registration below then
                    // drops the old listener, and every derived value keeps its default of null, 0
                    // or false.
                    if (viewModel != null) {
                        // read viewModel.detailDisplayAttributes
                        viewModelDetailDisplayAttributes = viewModel.getDetailDisplayAttributes();
                    }
                    // Keeps slot 0 on the field object that the view model returns now, so a
                    // swapped view model or field is followed and not the old one.
                    updateRegistration(0, viewModelDetailDisplayAttributes);


                    if (viewModelDetailDisplayAttributes != null) {
                        // read viewModel.detailDisplayAttributes.get()
                        attributes = viewModelDetailDisplayAttributes.get();
                    }


                    // Tags are read under the wider 0x119 mask because the presenter-only pass
                    // needs them for setTagGroup, while the other attributes are read only under
                    // 0x109.
                    if (attributes != null) {
                        // read viewModel.detailDisplayAttributes.get().tags
                        tags = attributes.getTags();
                    }
                if ((dirtyFlags & 0x109L) != 0) {

                        // A null attributes object, as after reset, leaves every text null and the
                        // rating 0.
                        if (attributes != null) {
                            title = attributes.getTitle();
                            subtitle = attributes.getSubtitle();
                            basicInfo = attributes.getBasicInfo();
                            broadcastInfo = attributes.getBroadcastInfo();
                            firstDescription = attributes.getFirstDescription();
                            secondDescription = attributes.getSecondDescription();
                            directors = attributes.getDirectors();
                            actors = attributes.getActors();
                            trailerUrl = attributes.getTrailerUrl();
                            posterUrl = attributes.getPosterUrl();
                            photoUrl = attributes.getPhotoUrl();
                            rating = attributes.getRating();
                            ratingWithSmallerPercentage = attributes.getRatingWithSmallerPercentage();
                        }


                        // TextUtils.isEmpty is true for null as well as zero-length text, so a
                        // missing value hides its view the same as an empty one.
                        subtitleEmpty = TextUtils.isEmpty(subtitle);
                        broadcastInfoEmpty = TextUtils.isEmpty(broadcastInfo);
                        description2Hidden = TextUtils.isEmpty(secondDescription);
                        directorHidden = TextUtils.isEmpty(directors);
                        castHidden = TextUtils.isEmpty(actors);
                        trailerHidden = TextUtils.isEmpty(trailerUrl);
                        // read rating < 1
                        ratingHidden = (rating) < (1);
                        // The tag group is hidden only when the list is null. An empty list still
                        // leaves it visible.
                        tagsNull = (tags) == (null);
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    // Like slot 0, a null view model leaves the state null, and every flag that
                    // depends on it becomes hidden.
                    if (viewModel != null) {
                        // read viewModel.detailState
                        viewModelDetailState = viewModel.getDetailState();
                    }
                    // Keeps slot 1 on the current state field so that a new DetailState set on it
                    // marks 0x2.
                    updateRegistration(1, viewModelDetailState);


                    if (viewModelDetailState != null) {
                        // read viewModel.detailState.get()
                        state = viewModelDetailState.get();
                    }


                    // A null state, as before the first one arrives, hides every action button.
                    if (state != null) {
                        now = state.isNow();
                        lastRecentlyWatchedPosition = state.getLastRecentlyWatchedPosition();
                        backwardsPlayable = state.isBackwardsPlayable();
                        canRecord = state.getCanRecord();
                        recorded = state.isRecorded();
                        actionButtonsVisible = state.isActionButtonsVisible();
                        series = state.isSeries();
                    }


                    // The same rules as DetailPresenter's weight sum: play needs a live programme
                    // or a saved position, record needs a recordable or recorded programme.
                    playHidden = !(now || (lastRecentlyWatchedPosition) > (0L));
                    playFromBeginningHidden = !backwardsPlayable;
                    // Worked case: canRecord false and recorded true give recordHidden false, so
                    // the record button shows, and its icon on the next line becomes
                    // ic_delete_icon. With both false, the button is hidden. For play, now false
                    // with position 0 hides the row, while a position of 1500 shows it.
                    recordHidden = !(canRecord || recorded);
                    recordIcon = ((recorded) ? (R.drawable.ic_delete_icon) : (R.drawable.ic_rec_detail));
                    // This hides the whole button row whatever the per-button flags are.
                    actionButtonsHidden = !actionButtonsVisible;
                    episodesHidden = !series;
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonsWeightSum
                        viewModelButtonsWeightSum = viewModel.getButtonsWeightSum();
                    }
                    // Keeps slot 2 on the current weight-sum field. A null field leaves the sum at
                    // 0.
                    updateRegistration(2, viewModelButtonsWeightSum);


                    if (viewModelButtonsWeightSum != null) {
                        // read viewModel.buttonsWeightSum.get()
                        viewModelButtonsWeightSumGet = viewModelButtonsWeightSum.get();
                    }
            }
            // Each loading flag has its own bit, so a change in one rewrites only its own view.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }


                    // read !viewModel.loaded
                    mainContentHidden = !viewModelLoaded;
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    progressHidden = !viewModelLoading;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingFailed
                        viewModelLoadingFailed = viewModel.getLoadingFailed();
                    }


                    // read !viewModel.loadingFailed
                    errorMessageHidden = !viewModelLoadingFailed;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // The write blocks test the same masks as the read blocks, so every value used here
            // was filled in above on this pass. A mask that did not pass leaves its views
            // untouched.
            DataBindingAdaptersKt.setText(this.aboutCast, actors);
            DataBindingAdaptersKt.setGone(this.aboutCast, castHidden);
            DataBindingAdaptersKt.setGone(this.aboutCastTitle, castHidden);
            TextViewBindingAdapter.setText(this.aboutDescription, firstDescription);
            DataBindingAdaptersKt.setText(this.aboutDirector, directors);
            DataBindingAdaptersKt.setGone(this.aboutDirector, directorHidden);
            DataBindingAdaptersKt.setGone(this.aboutDirectorTitle, directorHidden);
            TextViewBindingAdapter.setText(this.aboutEpgDescription, secondDescription);
            DataBindingAdaptersKt.setGone(this.aboutEpgDescription, description2Hidden);
            DataBindingAdaptersKt.setGlideImage(this.aboutImage, photoUrl);
            DataBindingAdaptersKt.setGone(this.aboutTrailer, trailerHidden);
            DataBindingAdaptersKt.setGone(this.aboutTrailerConstraint, trailerHidden);
            TextViewBindingAdapter.setText(this.detailChannelInfo, broadcastInfo);
            DataBindingAdaptersKt.setGone(this.detailChannelInfo, broadcastInfoEmpty);
            TextViewBindingAdapter.setText(this.detailCountyYearLength, basicInfo);
            DataBindingAdaptersKt.setGlideImage(this.detailPoster, posterUrl);
            DataBindingAdaptersKt.setGlideImage(this.detailPosterLarge, posterUrl);
            // The rating background and text are still set when the rating is hidden. A rating of
            // 0 gives ratingHidden true, and 1 or more shows it.
            DataBindingAdaptersKt.setRatingBackground(this.detailRating, rating);
            TextViewBindingAdapter.setText(this.detailRating, ratingWithSmallerPercentage);
            DataBindingAdaptersKt.setGone(this.detailRating, ratingHidden);
            DataBindingAdaptersKt.setRatingBackground(this.detailRatingLandscape, rating);
            TextViewBindingAdapter.setText(this.detailRatingLandscape, ratingWithSmallerPercentage);
            DataBindingAdaptersKt.setGone(this.detailRatingLandscape, ratingHidden);
            TextViewBindingAdapter.setText(this.detailSubtitle, subtitle);
            DataBindingAdaptersKt.setGone(this.detailSubtitle, subtitleEmpty);
            DataBindingAdaptersKt.setGone(this.detailTagGroup, tagsNull);
            TextViewBindingAdapter.setText(this.detailTitle, title);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // Runs on a presenter-only change as well, because the tag group gets the presenter
            // along with the tags.
            DataBindingAdaptersKt.setTagGroup(this.detailTagGroup, tags, presenter);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The callback objects never change, so they are attached only on a full rebind.
            this.aboutImage.setOnClickListener(mCallback64);
            this.detailBottomArrow.setOnClickListener(mCallback65);
            this.ivDetailButtonPlayBeginning.setOnClickListener(mCallback62);
            this.ivDetailButtonRec.setOnClickListener(mCallback63);
            this.llDetailButtonPlay.setOnClickListener(mCallback61);
            this.mboundView27.setOnClickListener(mCallback66);
            this.mboundView28.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The error message shows only while loadingFailed is true.
            DataBindingAdaptersKt.setGone(this.detailErrorMessage, errorMessageHidden);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // The scrolling content stays hidden until loaded becomes true, so it is hidden on the
            // first pass with a null view model.
            DataBindingAdaptersKt.setGone(this.detailNestedScrollView, mainContentHidden);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The progress bar shows only while loading is true. The three loading flags are
            // independent, so the code does not stop more than one of these views from showing at
            // once.
            DataBindingAdaptersKt.setGone(this.detailProgress, progressHidden);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            DataBindingAdaptersKt.setGone(this.ivDetailButtonPlayBeginning, playFromBeginningHidden);
            DataBindingAdaptersKt.setGone(this.ivDetailButtonRec, recordHidden);
            // Swaps the record icon between record and delete according to recorded, as derived
            // above.
            DataBindingAdaptersKt.setResource(this.ivDetailButtonRec, recordIcon);
            DataBindingAdaptersKt.setGone(this.llDetailButtonPlay, playHidden);
            DataBindingAdaptersKt.setGone(this.llDetailButtons, actionButtonsHidden);
            // Slot 27 is the view that sends onEpisodesClick, hidden when the item is not a
            // series. Slot 28 has no visibility binding, only its click.
            DataBindingAdaptersKt.setGone(this.mboundView27, episodesHidden);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // The int weight sum is widened to the float that setWeightSum takes.
            this.llDetailButtons.setWeightSum(viewModelButtonsWeightSumGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter drops every click.
        switch(sourceId) {
            // Source ids follow the listener numbers: 1 play row, 2 play from beginning, 3 record
            // button, 4 about image to onTrailerClicked, 5 bottom arrow, 6 slot 27 to episodes and
            // 7 slot 28 to similar.
            case 1: {
                // localize variables for thread safety
                // presenter
                DetailPresenter presenter = mPresenter;
                // The presenter is read at click time, so a later setPresenter takes effect
                // without reattaching listeners.
                if ((presenter) != (null)) {
                    presenter.onActionPlayClick();
                }
                break;
            }
            case 2: {
                DetailPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onActionPlayFromBeginningClick();
                }
                break;
            }
            case 3: {
                DetailPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onActionRecordClick();
                }
                break;
            }
            case 4: {
                DetailPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onTrailerClicked();
                }
                break;
            }
            case 5: {
                DetailPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onBottomArrowClick();
                }
                break;
            }
            case 6: {
                DetailPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onEpisodesClick();
                }
                break;
            }
            case 7: {
                DetailPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onSimilarClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailDisplayAttributes
        flag 1 (0x2L): viewModel.detailState
        flag 2 (0x4L): viewModel.buttonsWeightSum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel.loaded
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.loadingFailed
        flag 8 (0x100L): null
    flag mapping end*/
}
