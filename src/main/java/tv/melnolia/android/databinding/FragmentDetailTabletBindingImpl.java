/*
 * Binds the tablet detail screen's views to a DetailTabletPresenter and its ViewModel, and routes
 * clicks and checkbox edits back to them. Presenter and view-model state become view visibility,
 * text, images, icons, padding, margins and positions. Setters and observable-field callbacks only
 * OR bits into mDirtyFlags under a lock and then request a rebind. executeBindings later snapshots
 * and clears those bits, reads only the values their bits call for, derives the hidden flags, and
 * writes only the affected views. While it evaluates conditional expressions, it adds higher bits
 * to its local copy of the flags to record which branch each condition took, and later steps test
 * those bits to decide whether a dependent value must be read. All nine click listeners go through
 * _internalCallbackOnClick by source id, and the checkbox's inverse listener writes the checked
 * state into the view model's onlyPlayable field.
 */
package tv.melnolia.android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.DetailDisplayAttributes;
import tv.melnolia.android.presentation.model.DetailState;
import tv.melnolia.android.presentation.model.EpisodeItemAttributes;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Tag;

/**
 * Implements the click callback interface so that every wired click arrives at
 * _internalCallbackOnClick with the source id fixed when its listener was built in the
 * constructor.
 */
public class FragmentDetailTabletBindingImpl extends FragmentDetailTabletBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts to map; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that are found by id rather than by
     * binding tag; its four entries fill slots 45 to 48, the top slots of the 49-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_trailer_play, 45);
        sViewsWithIds.put(R.id.detail_tablet_similar_title, 46);
        sViewsWithIds.put(R.id.cv_episodes_modal_tablet, 47);
        sViewsWithIds.put(R.id.cl_episodes_modal_tablet_top_part, 48);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView36;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbOnlyPlayableandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles cbOnlyPlayable and copies isChecked() into
        // viewModel.onlyPlayable. ObservableBoolean.set notifies only on a real change, so an
        // unchanged value triggers no rebind; a changed one sets dirty bit 0x1 and re-applies the
        // same checked state.
        @Override
        public void onChange() {
            // Inverse of viewModel.onlyPlayable.get()
            //         is viewModel.onlyPlayable.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbOnlyPlayable.isChecked();
            // localize variables for thread safety
            boolean viewModelOnlyPlayableJavaLangObjectNull = false;
            // viewModel.onlyPlayable.set((java.lang.Boolean) callbackArg_0)
            boolean viewModelOnlyPlayableSetCallbackArg0 = false;
            // viewModel.onlyPlayable
            androidx.databinding.ObservableBoolean viewModelOnlyPlayable = null;
            // viewModel
            tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel viewModel = mViewModel;

            // The null checks run in two steps, first the view model and then its onlyPlayable
            // field; if either is null, the new checked state is not stored anywhere in the model.
            viewModelOnlyPlayableJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOnlyPlayableJavaLangObjectNull) {
                viewModelOnlyPlayableSetCallbackArg0 = callbackArg_0;
                viewModelOnlyPlayable = viewModel.getOnlyPlayable();

                viewModelOnlyPlayableJavaLangObjectNull = (viewModelOnlyPlayable) != (null);
                if (viewModelOnlyPlayableJavaLangObjectNull) {
                    viewModelOnlyPlayable.set(((boolean) (viewModelOnlyPlayableSetCallbackArg0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field wraps this binding with a fixed source id from 1 to 9. The id, not the
     * field-name suffix, decides which presenter method a click reaches; for example, mCallback30
     * carries id 7 and ends in onOnlyPlayableOverlayClicked.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated root and fills a 49-element array with this layout's views,
     * using sViewsWithIds for slots 45 to 48, then hands the array to the private constructor.
     */
    public FragmentDetailTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 to the parent as the number of local observable ids, matching ids 0 to 13 in
        // onFieldChange. The casts fix which array slot becomes which named view field, so these
        // slot numbers must agree with the layout's binding tags and with sViewsWithIds.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[11]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[7]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[13]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[12]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            );
        // Clears the tags that were used to locate each view, so the views start with empty tags
        // of their own.
        this.aboutCast.setTag(null);
        this.aboutCastTitle.setTag(null);
        this.aboutDirector.setTag(null);
        this.aboutDirectorTitle.setTag(null);
        this.aboutImage.setTag(null);
        this.aboutTrailer.setTag(null);
        this.aboutTrailerConstraint.setTag(null);
        this.cbOnlyPlayable.setTag(null);
        this.clEpisodesModalTablet.setTag(null);
        this.detailActionButtonPlay.setTag(null);
        this.detailActionButtonPlayFromBeginning.setTag(null);
        this.detailActionButtonRecord.setTag(null);
        this.detailBroadcastingInfo.setTag(null);
        this.detailContainer.setTag(null);
        this.detailDescription1.setTag(null);
        this.detailDescription2.setTag(null);
        this.detailEpisodeName.setTag(null);
        this.detailErrorMessage.setTag(null);
        this.detailGenreCountryYear.setTag(null);
        this.detailMoreLess.setTag(null);
        this.detailPosterLarge.setTag(null);
        this.detailPosterLargePortrait.setTag(null);
        this.detailPosterLargeShadow.setTag(null);
        this.detailPosterLargeShadowMain.setTag(null);
        this.detailPosterLargeShadowPortrait.setTag(null);
        this.detailProgress.setTag(null);
        this.detailRating.setTag(null);
        this.detailTabletEpisodesList.setTag(null);
        this.detailTabletEpisodesTitle.setTag(null);
        this.detailTabletSimilarList.setTag(null);
        this.detailTagGroup.setTag(null);
        this.detailTitle.setTag(null);
        this.llDetailActionButtons.setTag(null);
        this.llDetailTabletMain.setTag(null);
        this.llEpisodesOnlyPlayable.setTag(null);
        // Slot 36 is the only bound view kept in this class rather than in the parent; it later
        // receives the only-playable icon resource and the click listener with source id 8.
        this.mboundView36 = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.scrollDetailTablet.setTag(null);
        this.seriesList.setTag(null);
        this.tvBroadcastEpisodeTablet.setTag(null);
        this.tvChannelEpisodeTablet.setTag(null);
        this.tvDescriptionEpisodeTablet.setTag(null);
        this.tvNameEpisodeTablet.setTag(null);
        this.tvTitleEpisodeTablet.setTag(null);
        this.vEpisodeSelectChannelModalOverlay.setTag(null);
        this.vOnlyPlayableOverlay.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback27 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        mCallback30 = new tv.melnolia.android.generated.callback.OnClickListener(this, 7);
        mCallback28 = new tv.melnolia.android.generated.callback.OnClickListener(this, 5);
        mCallback32 = new tv.melnolia.android.generated.callback.OnClickListener(this, 9);
        mCallback31 = new tv.melnolia.android.generated.callback.OnClickListener(this, 8);
        mCallback25 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback26 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        mCallback24 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback29 = new tv.melnolia.android.generated.callback.OnClickListener(this, 6);
        // Runs after all listener fields exist, so the first bind can wire them; it marks
        // everything dirty and schedules that bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the full-rebind bit covers every other source
                // bit. Every mask guarding a view write in executeBindings contains 0x40000, so a
                // full pass follows, and the listener setup guarded by 0x40000 alone runs again
                // too.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or field change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id: 16 is the presenter and 28 the view model. Any other
        // id returns false so the caller knows this layout does not declare that variable; a value
        // of the wrong type fails at the cast.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is stored without being observed; only its isPlaying and
            // isReallyPortrait fields are registered later, in executeBindings. Bit 0x4000 is in
            // masks 0x44010, 0x46004, 0x46100, 0x56044 and 0x56014, so a new presenter refreshes
            // the top margin, the tag group, the record padding, the posters and the rating.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings to apply the new bit.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel ViewModel) {
        // Registers the new view model under local id 13, replacing the earlier registration, so
        // that its property notifications reach onChangeViewModel.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every view-write mask except 0x44010 and the listener-only 0x40000,
            // so replacing the view model rebinds everything except the top margin and the
            // listeners.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration. Ids 0 to 12 are the individual
        // observables read in executeBindings, and id 13 is the view model itself; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyPlayable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeModelEpisode((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeItemAttributes>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailDisplayAttributes((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailDisplayAttributes>) object, fieldId);
            case 3 :
                return onChangeViewModelEpisodeModalYPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEpisodeModalDescriptionMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePresenterIsReallyPortrait((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsMoreInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDetailState((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailState>) object, fieldId);
            case 9 :
                // Ids 9 and 12 are the same isOnlyPlayableSettingsShown getter registered twice.
                // Id 9 drives checkbox visibility through bit 0x200, and id 12 drives the icon and
                // overlay through bit 0x1000.
                return onChangeViewModelIsOnlyPlayableSettingsShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsEpisodeModalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelEpisodeModalXPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelIsOnlyPlayableSettingsShown1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModel((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyPlayable(androidx.databinding.ObservableBoolean ViewModelOnlyPlayable, int fieldId) {
        // Observable primitives and fields report a value change with field id 0, so only that id
        // marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only feeds mask 0x42002, the five text views of the tablet episode modal.
     */
    private boolean onChangeViewModelEpisodeModelEpisode(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeItemAttributes> ViewModelEpisodeModelEpisode, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches almost every attribute-driven view, through masks 0x42004, 0x42084, 0x46004,
     * 0x52004, 0x56014 and 0x56044.
     */
    private boolean onChangeViewModelDetailDisplayAttributes(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailDisplayAttributes> ViewModelDetailDisplayAttributes, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x800 (see below) move the episode modal card, through masks 0x42008 and
     * 0x42800.
     */
    private boolean onChangeViewModelEpisodeModalYPosition(androidx.databinding.ObservableInt ViewModelEpisodeModalYPosition, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPlaying(androidx.databinding.ObservableBoolean PresenterIsPlaying, int fieldId) {
        // Bit 0x10 comes from a presenter observable and appears only in masks 0x44010 and
        // 0x56014, so a playback change affects just the main column's top margin and the rating
        // visibility.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeModalDescriptionMarginTop(androidx.databinding.ObservableInt ViewModelEpisodeModalDescriptionMarginTop, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePresenterIsReallyPortrait(androidx.databinding.ObservableBoolean PresenterIsReallyPortrait, int fieldId) {
        // Bit 0x40 occurs only in mask 0x56044 and the outer 0x56054, so an orientation change
        // touches only the two posters and their shadows.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMoreInfoVisible(androidx.databinding.ObservableBoolean ViewModelIsMoreInfoVisible, int fieldId) {
        // Bit 0x80 feeds masks 0x42084 and 0x42080: the about-section items, the first description
        // and the more/less toggle.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailState(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailState> ViewModelDetailState, int fieldId) {
        // Bit 0x100 feeds mask 0x42100 (action buttons, episode and series lists) and mask 0x46100
        // (record button padding).
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyPlayableSettingsShown(androidx.databinding.ObservableBoolean ViewModelIsOnlyPlayableSettingsShown, int fieldId) {
        // Bit 0x200 is tested only by mask 0x42200, the checkbox's visibility.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEpisodeModalVisible(androidx.databinding.ObservableBoolean ViewModelIsEpisodeModalVisible, int fieldId) {
        // Bit 0x400 is tested only by mask 0x42400, the modal card and its overlay.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeModalXPosition(androidx.databinding.ObservableInt ViewModelEpisodeModalXPosition, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyPlayableSettingsShown1(androidx.databinding.ObservableBoolean ViewModelIsOnlyPlayableSettingsShown, int fieldId) {
        // Bit 0x1000 is tested only by mask 0x43000, the icon in slot 36 and the only-playable
        // overlay.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed and is treated like replacing it. Ids 11,
        // 12 and 13 are properties read through plain getters, each with its own bit. 0x10000
        // gates the loaded-dependent checks (masks 0x52004 and 0x56xxx), 0x8000 the progress bar
        // (0x4a000), and 0x20000 the error message (0x62000).
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        else if (fieldId == 12) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        else if (fieldId == 11) {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        else if (fieldId == 13) {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DetailTabletPresenter presenter = mPresenter;
        DetailTabletPresenter.ViewModel viewModel = mViewModel;
        // bits above 0x40000 record which side of each conditional expression has to be evaluated
        ObservableBoolean presenterIsPlaying = null;
        boolean presenterIsPlayingGet = false;
        boolean presenterIsReallyPortraitGet = false;
        boolean presenterIsReallyLandscape = false;

        // Presenter reads: this runs when the presenter, its isPlaying or isReallyPortrait fields,
        // the view model, its display attributes, the loaded property or a full rebind is pending.
        if ((dirtyFlags & 0x56054L) != 0) {
            if ((dirtyFlags & 0x44010L) != 0) {
                if (presenter != null) {
                    // read presenter.isPlaying
                    presenterIsPlaying = presenter.isPlaying();
                }
                // Registering even a null observable keeps local id 4 tied to the current
                // presenter's field and drops any listener left on an earlier presenter's field.
                updateRegistration(4, presenterIsPlaying);
                if (presenterIsPlaying != null) {
                    presenterIsPlayingGet = presenterIsPlaying.get();
                }
                if ((dirtyFlags & 0x44010L) != 0) {
                    // 0x10000000000 records playing and 0x8000000000 not playing; the latter later
                    // triggers the getDimen read for the title padding.
                    if (presenterIsPlayingGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x56044L) != 0) {
                ObservableBoolean presenterIsReallyPortrait = null;
                if (presenter != null) {
                    // read presenter.isReallyPortrait
                    presenterIsReallyPortrait = presenter.isReallyPortrait();
                }
                updateRegistration(6, presenterIsReallyPortrait);
                if (presenterIsReallyPortrait != null) {
                    presenterIsReallyPortraitGet = presenterIsReallyPortrait.get();
                }
                if ((dirtyFlags & 0x56044L) != 0) {
                    // 0x100000000 marks portrait and 0x80000000 not portrait. With 0x80000000,
                    // portraitOrNoAttributes depends on attributesNull, which is why the
                    // attributes may be re-read further down.
                    dirtyFlags |= presenterIsReallyPortraitGet ? 4294967296L : 2147483648L;
                }
                presenterIsReallyLandscape = !presenterIsReallyPortraitGet;
                if ((dirtyFlags & 0x56044L) != 0) {
                    // 0x100000 marks landscape and 0x80000 not landscape; with 0x80000, the
                    // landscape ternary also needs attributesNull.
                    dirtyFlags |= presenterIsReallyLandscape ? 1048576L : 524288L;
                }
            }
        }

        // These defaults stand for "no data": with a null view model every string stays null,
        // every number 0 and every flag false. The negations below then turn that into hidden
        // views; for example, progressHidden becomes !false, which is true.
        boolean ratingLowerThanOne = false;
        boolean notNow = false;
        boolean cannotRecord = false;
        boolean recorded = false;
        boolean onlyPlayableOverlayHidden = false;
        String thirdSubtitleTablet = null;
        boolean progressHidden = false;
        String secondSubtitleTablet = null;
        String detailDescription = null;
        String name = null;
        String firstSubtitle = null;
        String photoUrl = null;
        String broadcastInfo = null;
        String title = null;
        boolean broadcastInfoEmpty = false;
        List<Tag> tags = null;
        boolean tagsNull = false;
        int rating = 0;
        int episodeModalDescriptionMarginTop = 0;
        int moreLessText = 0;
        boolean seriesListHidden = false;
        boolean actionButtonsHidden = false;
        boolean playFromBeginningHidden = false;
        int recordIcon = 0;
        int onlyPlayableIcon = 0;
        SpannableString ratingWithSmallerPercentage = null;
        String firstDescription = null;
        String basicInfo = null;
        int episodeModalYPosition = 0;
        DetailState state = null;
        boolean errorMessageHidden = false;
        boolean onlyPlayableGet = false;
        String actors = null;
        boolean secondDescriptionEmpty = false;
        boolean actorsEmpty = false;
        boolean trailerUrlEmpty = false;
        boolean directorsEmpty = false;
        boolean onlyPlayableCheckHidden = false;
        int episodeModalXPosition = 0;
        DetailDisplayAttributes attributes = null;
        String secondDescription = null;
        ObservableField<DetailDisplayAttributes> detailDisplayAttributes = null;
        String directors = null;
        String subtitle = null;
        boolean subtitleEmpty = false;
        boolean attributesNull = false;
        String posterUrl = null;
        boolean moreInfoHidden = false;
        boolean episodeModalHidden = false;
        boolean episodesHidden = false;

        // Mask 0x7ffbf is every source bit except 0x40, so a change to isReallyPortrait alone
        // skips this block; the attribute re-read after it then supplies attributesNull.
        if ((dirtyFlags & 0x7ffbfL) != 0) {
            if ((dirtyFlags & 0x42001L) != 0) {
                ObservableBoolean viewModelOnlyPlayable = null;
                if (viewModel != null) {
                    // read viewModel.onlyPlayable
                    viewModelOnlyPlayable = viewModel.getOnlyPlayable();
                }
                // Local id 0 ties the checkbox's checked state to onlyPlayable; the inverse
                // listener writes back to the same field.
                updateRegistration(0, viewModelOnlyPlayable);
                if (viewModelOnlyPlayable != null) {
                    onlyPlayableGet = viewModelOnlyPlayable.get();
                }
            }
            if ((dirtyFlags & 0x42002L) != 0) {
                ObservableField<EpisodeItemAttributes> viewModelEpisodeModelEpisode = null;
                if (viewModel != null) {
                    // read viewModel.episodeModelEpisode
                    viewModelEpisodeModelEpisode = viewModel.getEpisodeModelEpisode();
                }
                // When the field or its value is null, the five strings stay null and the modal's
                // text views receive null.
                updateRegistration(1, viewModelEpisodeModelEpisode);
                EpisodeItemAttributes episode = null;
                if (viewModelEpisodeModelEpisode != null) {
                    episode = viewModelEpisodeModelEpisode.get();
                }
                if (episode != null) {
                    secondSubtitleTablet = episode.getSecondSubtitleTablet();
                    detailDescription = episode.getDetailDescription();
                    name = episode.getName();
                    firstSubtitle = episode.getFirstSubtitle();
                    thirdSubtitleTablet = episode.getThirdSubtitleTablet();
                }
            }
            // The display-attributes field is read once here, and each sub-block below picks only
            // the values its own mask needs.
            if ((dirtyFlags & 0x56094L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailDisplayAttributes
                    detailDisplayAttributes = viewModel.getDetailDisplayAttributes();
                }
                updateRegistration(2, detailDisplayAttributes);
                if (detailDisplayAttributes != null) {
                    attributes = detailDisplayAttributes.get();
                }
                if ((dirtyFlags & 0x42084L) != 0) {
                    String trailerUrl = null;
                    if (attributes != null) {
                        directors = attributes.getDirectors();
                        secondDescription = attributes.getSecondDescription();
                        actors = attributes.getActors();
                        firstDescription = attributes.getFirstDescription();
                        trailerUrl = attributes.getTrailerUrl();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing attributes object
                    // makes every about item count as empty and therefore hidden.
                    directorsEmpty = TextUtils.isEmpty(directors);
                    secondDescriptionEmpty = TextUtils.isEmpty(secondDescription);
                    actorsEmpty = TextUtils.isEmpty(actors);
                    trailerUrlEmpty = TextUtils.isEmpty(trailerUrl);
                    if ((dirtyFlags & 0x42084L) != 0) {
                        // Each emptiness result sets one of two bits, for example 0x4000000000000
                        // for empty directors and 0x2000000000000 otherwise, marking which side of
                        // the hidden ternary applies.
                        dirtyFlags |= directorsEmpty ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x42084L) != 0) {
                        dirtyFlags |= secondDescriptionEmpty ? 17592186044416L : 8796093022208L;
                    }
                    if ((dirtyFlags & 0x42084L) != 0) {
                        dirtyFlags |= actorsEmpty ? 70368744177664L : 35184372088832L;
                    }
                    if ((dirtyFlags & 0x42084L) != 0) {
                        dirtyFlags |= trailerUrlEmpty ? 4398046511104L : 2199023255552L;
                    }
                }
                // The rating text, poster, photo and text values are used only by the 0x42004
                // write block, so they are read only under that mask.
                if ((dirtyFlags & 0x42004L) != 0) {
                    if (attributes != null) {
                        ratingWithSmallerPercentage = attributes.getRatingWithSmallerPercentage();
                        posterUrl = attributes.getPosterUrl();
                        basicInfo = attributes.getBasicInfo();
                        subtitle = attributes.getSubtitle();
                        photoUrl = attributes.getPhotoUrl();
                        broadcastInfo = attributes.getBroadcastInfo();
                        title = attributes.getTitle();
                    }
                    subtitleEmpty = TextUtils.isEmpty(subtitle);
                    broadcastInfoEmpty = TextUtils.isEmpty(broadcastInfo);
                }
                if ((dirtyFlags & 0x56014L) != 0) {
                    if (attributes != null) {
                        rating = attributes.getRating();
                    }
                    // Example: rating 0 gives true and bit 0x400000000, so the rating ends up
                    // hidden without a fresh isPlaying read. Rating 75 sets 0x200000000, which
                    // makes the second stage read isPlaying for the rating ternary.
                    ratingLowerThanOne = rating < 1;
                    if ((dirtyFlags & 0x56014L) != 0) {
                        if (ratingLowerThanOne) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x46004L) != 0) {
                    if (attributes != null) {
                        tags = attributes.getTags();
                    }
                    // tagsNull is computed only when the 0x42004 write block will apply it. On a
                    // presenter-only change (mask 0x46004 through bit 0x4000) it stays false and
                    // is never applied, while tags are still read for setTagGroup.
                    tagsNull = (dirtyFlags & 0x42004L) != 0 && tags == null;
                }
                if ((dirtyFlags & 0x52004L) != 0) {
                    // attributesNull decides the main content and the rating. Bit 0x1000000000000
                    // marks null and 0x800000000000 present; the latter later forces a fresh
                    // loaded read.
                    attributesNull = attributes == null;
                    if ((dirtyFlags & 0x52004L) != 0) {
                        if (attributesNull) {
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x42008L) != 0) {
                ObservableInt viewModelEpisodeModalYPosition = null;
                if (viewModel != null) {
                    // read viewModel.episodeModalYPosition
                    viewModelEpisodeModalYPosition = viewModel.getEpisodeModalYPosition();
                }
                // Registration 3 follows whichever view model is current, so a replaced view
                // model's Y position no longer moves the card.
                updateRegistration(3, viewModelEpisodeModalYPosition);
                if (viewModelEpisodeModalYPosition != null) {
                    episodeModalYPosition = viewModelEpisodeModalYPosition.get();
                }
            }
            if ((dirtyFlags & 0x4a000L) != 0) {
                // getLoading is a plain getter, not an observable; its value is refreshed only
                // through view-model property id 12 (bit 0x8000), a new view model or a full
                // rebind.
                progressHidden = !(viewModel != null ? viewModel.getLoading() : false);
            }
            if ((dirtyFlags & 0x42020L) != 0) {
                ObservableInt viewModelEpisodeModalDescriptionMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.episodeModalDescriptionMarginTop
                    viewModelEpisodeModalDescriptionMarginTop = viewModel.getEpisodeModalDescriptionMarginTop();
                }
                updateRegistration(5, viewModelEpisodeModalDescriptionMarginTop);
                if (viewModelEpisodeModalDescriptionMarginTop != null) {
                    episodeModalDescriptionMarginTop = viewModelEpisodeModalDescriptionMarginTop.get();
                }
            }
            if ((dirtyFlags & 0x42084L) != 0) {
                ObservableBoolean viewModelIsMoreInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.isMoreInfoVisible
                    viewModelIsMoreInfoVisible = viewModel.isMoreInfoVisible();
                }
                // A null observable counts as collapsed, so moreInfoHidden is true and the about
                // items and toggle hide.
                updateRegistration(7, viewModelIsMoreInfoVisible);
                boolean moreInfoVisible = false;
                if (viewModelIsMoreInfoVisible != null) {
                    moreInfoVisible = viewModelIsMoreInfoVisible.get();
                }
                if ((dirtyFlags & 0x42080L) != 0) {
                    // 0x100000000000000 marks expanded and 0x80000000000000 collapsed; the toggle
                    // text is text_less when expanded and text_more when collapsed.
                    dirtyFlags |= moreInfoVisible ? 72057594037927936L : 36028797018963968L;
                }
                moreInfoHidden = !moreInfoVisible;
                if ((dirtyFlags & 0x42080L) != 0) {
                    moreLessText = moreInfoVisible ? R.string.text_less : R.string.text_more;
                }
            }
            // Mask 0x46100 includes the presenter bit because the record padding uses
            // presenter.toPx; the other state flags only need 0x42100.
            if ((dirtyFlags & 0x46100L) != 0) {
                ObservableField<DetailState> viewModelDetailState = null;
                if (viewModel != null) {
                    // read viewModel.detailState
                    viewModelDetailState = viewModel.getDetailState();
                }
                updateRegistration(8, viewModelDetailState);
                if (viewModelDetailState != null) {
                    state = viewModelDetailState.get();
                }
                if ((dirtyFlags & 0x42100L) != 0) {
                    boolean now = false;
                    boolean canRecord = false;
                    boolean actionButtonsVisible = false;
                    boolean backwardsPlayable = false;
                    if (state != null) {
                        // isOneTime hides both the episode views and the series list. A null state
                        // leaves episodesHidden false but yields hidden action buttons and a
                        // hidden play-from-beginning button.
                        episodesHidden = state.isOneTime();
                        now = state.isNow();
                        seriesListHidden = state.isOneTime();
                        canRecord = state.getCanRecord();
                        actionButtonsVisible = state.isActionButtonsVisible();
                        backwardsPlayable = state.isBackwardsPlayable();
                    }
                    notNow = !now;
                    cannotRecord = !canRecord;
                    actionButtonsHidden = !actionButtonsVisible;
                    playFromBeginningHidden = !backwardsPlayable;
                    if ((dirtyFlags & 0x42100L) != 0) {
                        // 0x400000 (not airing now) later asks for the last watched position;
                        // 0x1000000 (cannot record) later asks for notRecorded.
                        dirtyFlags |= notNow ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x42100L) != 0) {
                        if (cannotRecord) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // recorded is read outside the 0x42100 guard because the padding path, mask
                // 0x46100, needs it even when only the presenter changed.
                if (state != null) {
                    recorded = state.isRecorded();
                }
                if ((dirtyFlags & 0x42100L) != 0) {
                    dirtyFlags |= recorded ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x46100L) != 0) {
                    // 0x1000000000 marks recorded for the padding path and triggers presenter.toPx
                    // in the second stage.
                    dirtyFlags |= recorded ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x42100L) != 0) {
                    // A recorded item shows ic_delete_icon on the record button; otherwise it
                    // shows ic_rec_detail.
                    recordIcon = recorded ? R.drawable.ic_delete_icon : R.drawable.ic_rec_detail;
                }
            }
            if ((dirtyFlags & 0x42200L) != 0) {
                ObservableBoolean viewModelIsOnlyPlayableSettingsShown = null;
                if (viewModel != null) {
                    // read viewModel.isOnlyPlayableSettingsShown
                    viewModelIsOnlyPlayableSettingsShown = viewModel.isOnlyPlayableSettingsShown();
                }
                updateRegistration(9, viewModelIsOnlyPlayableSettingsShown);
                // A null observable counts as not shown, so the checkbox is hidden.
                onlyPlayableCheckHidden = !(viewModelIsOnlyPlayableSettingsShown != null ? viewModelIsOnlyPlayableSettingsShown.get() : false);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // getLoadingFailed is a plain getter refreshed through view-model property id 13
                // (bit 0x20000); a null view model hides the error message.
                errorMessageHidden = !(viewModel != null ? viewModel.getLoadingFailed() : false);
            }
            if ((dirtyFlags & 0x42400L) != 0) {
                ObservableBoolean viewModelIsEpisodeModalVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEpisodeModalVisible
                    viewModelIsEpisodeModalVisible = viewModel.isEpisodeModalVisible();
                }
                updateRegistration(10, viewModelIsEpisodeModalVisible);
                // Hides both the modal card and its overlay when the modal is not visible or its
                // observable is null.
                episodeModalHidden = !(viewModelIsEpisodeModalVisible != null ? viewModelIsEpisodeModalVisible.get() : false);
            }
            if ((dirtyFlags & 0x42800L) != 0) {
                ObservableInt viewModelEpisodeModalXPosition = null;
                if (viewModel != null) {
                    // read viewModel.episodeModalXPosition
                    viewModelEpisodeModalXPosition = viewModel.getEpisodeModalXPosition();
                }
                updateRegistration(11, viewModelEpisodeModalXPosition);
                if (viewModelEpisodeModalXPosition != null) {
                    episodeModalXPosition = viewModelEpisodeModalXPosition.get();
                }
            }
            if ((dirtyFlags & 0x43000L) != 0) {
                ObservableBoolean viewModelIsOnlyPlayableSettingsShown1 = null;
                if (viewModel != null) {
                    // read viewModel.isOnlyPlayableSettingsShown
                    viewModelIsOnlyPlayableSettingsShown1 = viewModel.isOnlyPlayableSettingsShown();
                }
                // This is the second registration of the same getter, under id 12. When settings
                // are shown, settingsShown picks ic_close_icon and reveals the overlay; otherwise
                // the settings icon shows and the overlay hides.
                updateRegistration(12, viewModelIsOnlyPlayableSettingsShown1);
                boolean settingsShown = false;
                if (viewModelIsOnlyPlayableSettingsShown1 != null) {
                    settingsShown = viewModelIsOnlyPlayableSettingsShown1.get();
                }
                if ((dirtyFlags & 0x43000L) != 0) {
                    dirtyFlags |= settingsShown ? 4503599627370496L : 2251799813685248L;
                }
                onlyPlayableIcon = settingsShown ? R.drawable.ic_close_icon : R.drawable.ic_episodes_setting_playable;
                onlyPlayableOverlayHidden = !settingsShown;
            }
        }

        float presenterToPx = 0.0F;
        // Second stage: branch bits from the first stage request values that only one branch
        // needs. 0x200000000 (rating at least 1) needs isPlaying for the rating ternary, and
        // 0x1000000000 (recorded) needs the pixel size for the record padding.
        if ((dirtyFlags & 0x1200000000L) != 0) {
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (presenter != null) {
                    presenterIsPlaying = presenter.isPlaying();
                }
                // Re-reading here covers passes where the first presenter block skipped isPlaying,
                // such as a change to the display attributes alone.
                updateRegistration(4, presenterIsPlaying);
                if (presenterIsPlaying != null) {
                    presenterIsPlayingGet = presenterIsPlaying.get();
                }
                if ((dirtyFlags & 0x44010L) != 0) {
                    if (presenterIsPlayingGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0 && presenter != null) {
                // Without a presenter the value stays 0, so a recorded item then gets no extra
                // padding.
                presenterToPx = presenter.toPx(28);
            }
        }
        // notRecorded is needed only when recording is impossible (bit 0x1000000); otherwise the
        // record ternary never looks at it.
        boolean notRecorded = (dirtyFlags & 0x1000000L) != 0 ? !recorded : false;
        boolean noRecentlyWatchedPosition = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            // Example: not airing now with a last watched position of 120 gives false, so the play
            // button stays. A position of 0 or a null state gives true and hides it.
            noRecentlyWatchedPosition = !((state != null ? state.getLastRecentlyWatchedPosition() : 0L) > 0L);
        }
        boolean description2Hidden = false;
        boolean castHidden = false;
        boolean directorHidden = false;
        boolean trailerHidden = false;
        if ((dirtyFlags & 0x42084L) != 0) {
            // Each about item hides when its text is empty and otherwise follows moreInfoHidden.
            // Example: actors "" hides the cast pair even when more info is expanded; actors
            // present with more info collapsed also hides it.
            directorHidden = directorsEmpty ? true : moreInfoHidden;
            trailerHidden = trailerUrlEmpty ? true : moreInfoHidden;
            castHidden = actorsEmpty ? true : moreInfoHidden;
            description2Hidden = secondDescriptionEmpty ? true : moreInfoHidden;
        }
        // 0x80080000 is set when either orientation flag is false, the cases where a poster
        // ternary needs attributesNull. The attributes are fetched here in case the view-model
        // block skipped them, falling back to the earlier field when there is no view model.
        if ((dirtyFlags & 0x80080000L) != 0) {
            ObservableField<DetailDisplayAttributes> viewModelDetailDisplayAttributes = viewModel != null
                    ? viewModel.getDetailDisplayAttributes() : detailDisplayAttributes;
            updateRegistration(2, viewModelDetailDisplayAttributes);
            if (viewModelDetailDisplayAttributes != null) {
                attributes = viewModelDetailDisplayAttributes.get();
            }
            attributesNull = attributes == null;
            if ((dirtyFlags & 0x52004L) != 0) {
                if (attributesNull) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        boolean landscapeOrNoAttributes = false;
        boolean portraitOrNoAttributes = false;
        if ((dirtyFlags & 0x56044L) != 0) {
            // Trace for a portrait device with attributes: landscape is false, so
            // landscapeOrNoAttributes equals attributesNull, which is false.
            // portraitOrNoAttributes is true from the portrait flag, so bits 0x8000000 and
            // 0x40000000 are set.
            landscapeOrNoAttributes = presenterIsReallyLandscape ? true : attributesNull;
            portraitOrNoAttributes = presenterIsReallyPortraitGet ? true : attributesNull;
            if ((dirtyFlags & 0x56044L) != 0) {
                dirtyFlags |= landscapeOrNoAttributes ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x56044L) != 0) {
                dirtyFlags |= portraitOrNoAttributes ? 1073741824L : 536870912L;
            }
        }
        boolean playHidden = false;
        boolean recordHidden = false;
        if ((dirtyFlags & 0x42100L) != 0) {
            // The record button hides only when recording is impossible and the item is not
            // recorded. The play button hides only when the item is not airing now and has no
            // watched position.
            recordHidden = !cannotRecord ? false : notRecorded;
            playHidden = !notNow ? false : noRecentlyWatchedPosition;
        }
        boolean ratingLowOrPlaying = false;
        if ((dirtyFlags & 0x56014L) != 0) {
            // The rating hides if it is below 1 or while playing; 0x2000000000 (neither) asks for
            // attributesNull next.
            ratingLowOrPlaying = ratingLowerThanOne ? true : presenterIsPlayingGet;
            if ((dirtyFlags & 0x56014L) != 0) {
                dirtyFlags |= ratingLowOrPlaying ? 274877906944L : 137438953472L;
            }
        }
        // The padding is toPx(28) for a recorded item and 0 otherwise; presenterToPx was filled
        // only when bit 0x1000000000 was set.
        float recordPadding = (dirtyFlags & 0x46100L) != 0 ? !recorded ? 0.0F : presenterToPx : 0.0F;
        float titlePaddingTop = 0.0F;
        // The title padding dimension is fetched only when not playing, because only that branch
        // uses it as the main column's top margin.
        if ((dirtyFlags & 0x8000000000L) != 0 && presenter != null) {
            titlePaddingTop = presenter.getDimen(R.dimen.detail_tablet_title_padding_top);
        }
        // This supplies attributesNull for the rating chain when the earlier attribute blocks did
        // not run in this pass.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            attributesNull = attributes == null;
            if ((dirtyFlags & 0x52004L) != 0) {
                if (attributesNull) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        boolean loaded = false;
        boolean notLoaded = false;
        // 0x28000000 means a poster ternary reached its notLoaded side, so the loaded getter is
        // read. With no view model, loaded stays false and both posters hide.
        if ((dirtyFlags & 0x28000000L) != 0) {
            if (viewModel != null) {
                loaded = viewModel.getLoaded();
            }
            notLoaded = !loaded;
        }
        boolean portraitPosterHidden = false;
        boolean landscapePosterHidden = false;
        if ((dirtyFlags & 0x56044L) != 0) {
            // A poster shows only when the orientation matches, attributes exist and loading has
            // finished. Example: portrait, attributes present and loaded gives
            // portraitPosterHidden false and landscapePosterHidden true.
            portraitPosterHidden = landscapeOrNoAttributes ? true : notLoaded;
            landscapePosterHidden = portraitOrNoAttributes ? true : notLoaded;
        }
        boolean ratingLowOrPlayingOrNoAttributes = false;
        if ((dirtyFlags & 0x56014L) != 0) {
            ratingLowOrPlayingOrNoAttributes = ratingLowOrPlaying ? true : attributesNull;
            if ((dirtyFlags & 0x56014L) != 0) {
                dirtyFlags |= ratingLowOrPlayingOrNoAttributes ? 18014398509481984L : 9007199254740992L;
            }
        }
        float mainMarginTop = 0.0F;
        if ((dirtyFlags & 0x44010L) != 0) {
            // While playing, the main column's top margin is 0; otherwise it is the title padding
            // dimension.
            mainMarginTop = !presenterIsPlayingGet ? titlePaddingTop : 0.0F;
        }
        // 0x20000000000000 (rating not yet ruled out) and 0x800000000000 (attributes present) both
        // need notLoaded. It is read again from the view model, or the earlier value is kept when
        // there is none.
        if ((dirtyFlags & 0x20800000000000L) != 0) {
            notLoaded = !(viewModel != null ? viewModel.getLoaded() : loaded);
        }
        boolean mainContentHidden = false;
        if ((dirtyFlags & 0x52004L) != 0) {
            // The main content and its shadow hide when there are no attributes or loading has not
            // finished.
            mainContentHidden = attributesNull ? true : notLoaded;
        }
        boolean ratingHidden = false;
        if ((dirtyFlags & 0x56014L) != 0) {
            // Example: rating 75, not playing, attributes present and loaded makes every term
            // false, so the rating shows.
            ratingHidden = ratingLowOrPlayingOrNoAttributes ? true : notLoaded;
        }
        // batch finished
        if ((dirtyFlags & 0x42004L) != 0) {
            // The texts, images and rating values come from the attributes; when they are null,
            // these adapters receive nulls and a rating of 0.
            DataBindingAdaptersKt.setText(this.aboutCast, actors);
            DataBindingAdaptersKt.setText(this.aboutDirector, directors);
            DataBindingAdaptersKt.setGlideImage(this.aboutImage, photoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBroadcastingInfo, broadcastInfo);
            DataBindingAdaptersKt.setGone(this.detailBroadcastingInfo, broadcastInfoEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailDescription2, secondDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEpisodeName, subtitle);
            DataBindingAdaptersKt.setGone(this.detailEpisodeName, subtitleEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailGenreCountryYear, basicInfo);
            DataBindingAdaptersKt.setGlideImage(this.detailPosterLarge, posterUrl);
            DataBindingAdaptersKt.setGlideImage(this.detailPosterLargePortrait, posterUrl);
            DataBindingAdaptersKt.setRatingBackground(this.detailRating, rating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailRating, ratingWithSmallerPercentage);
            DataBindingAdaptersKt.setGone(this.detailTagGroup, tagsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitle, title);
        }
        if ((dirtyFlags & 0x42084L) != 0) {
            // Each label and its value share one hidden flag; the first description's adapter also
            // receives moreInfoHidden along with its text.
            DataBindingAdaptersKt.setGone(this.aboutCast, castHidden);
            DataBindingAdaptersKt.setGone(this.aboutCastTitle, castHidden);
            DataBindingAdaptersKt.setGone(this.aboutDirector, directorHidden);
            DataBindingAdaptersKt.setGone(this.aboutDirectorTitle, directorHidden);
            DataBindingAdaptersKt.setGone(this.aboutTrailer, trailerHidden);
            DataBindingAdaptersKt.setGone(this.aboutTrailerConstraint, trailerHidden);
            DataBindingAdaptersKt.setText(this.detailDescription1, moreInfoHidden, firstDescription);
            DataBindingAdaptersKt.setGone(this.detailDescription2, description2Hidden);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Only a full rebind (0x40000) wires listeners, which happens at construction and on
            // invalidateAll. The checkbox gets no plain change listener, only the inverse listener
            // that writes to onlyPlayable.
            this.aboutImage.setOnClickListener(mCallback25);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbOnlyPlayable, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbOnlyPlayableandroidCheckedAttrChanged);
            this.detailActionButtonPlay.setOnClickListener(mCallback27);
            this.detailActionButtonPlayFromBeginning.setOnClickListener(mCallback28);
            this.detailActionButtonRecord.setOnClickListener(mCallback29);
            this.detailDescription1.setOnClickListener(mCallback24);
            this.detailMoreLess.setOnClickListener(mCallback26);
            DataBindingAdaptersKt.disableRVAnimation(this.detailTabletEpisodesList, true);
            DataBindingAdaptersKt.disableRVAnimation(this.detailTabletSimilarList, true);
            this.mboundView36.setOnClickListener(mCallback31);
            DataBindingAdaptersKt.disableRVAnimation(this.seriesList, true);
            this.vEpisodeSelectChannelModalOverlay.setOnClickListener(mCallback32);
            this.vOnlyPlayableOverlay.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            // Pushes onlyPlayable into the checkbox, the reverse of the inverse listener's
            // direction.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOnlyPlayable, onlyPlayableGet);
        }
        if ((dirtyFlags & 0x42200L) != 0) {
            DataBindingAdaptersKt.setGone(this.cbOnlyPlayable, onlyPlayableCheckHidden);
        }
        if ((dirtyFlags & 0x42800L) != 0) {
            // setTranslationX and setTranslationY exist from API 11, hence the SDK check; the view
            // model's ints are applied as pixel offsets.
            if (getBuildSdkInt() >= 11) {
                this.clEpisodesModalTablet.setTranslationX(episodeModalXPosition);
            }
        }
        if ((dirtyFlags & 0x42008L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.clEpisodesModalTablet.setTranslationY(episodeModalYPosition);
            }
        }
        if ((dirtyFlags & 0x42400L) != 0) {
            // The card and its overlay share one flag, so the overlay that receives click id 9
            // exists only while the modal is visible.
            DataBindingAdaptersKt.setGone(this.clEpisodesModalTablet, episodeModalHidden);
            DataBindingAdaptersKt.setGone(this.vEpisodeSelectChannelModalOverlay, episodeModalHidden);
        }
        if ((dirtyFlags & 0x42100L) != 0) {
            // State-driven visibility of the three action buttons and the episode views; the
            // record button also swaps its icon between delete and record.
            DataBindingAdaptersKt.setGone(this.detailActionButtonPlay, playHidden);
            DataBindingAdaptersKt.setGone(this.detailActionButtonPlayFromBeginning, playFromBeginningHidden);
            DataBindingAdaptersKt.setGone(this.detailActionButtonRecord, recordHidden);
            DataBindingAdaptersKt.setResource(this.detailActionButtonRecord, recordIcon);
            DataBindingAdaptersKt.setGone(this.detailTabletEpisodesList, episodesHidden);
            DataBindingAdaptersKt.setGone(this.detailTabletEpisodesTitle, episodesHidden);
            DataBindingAdaptersKt.setGone(this.llDetailActionButtons, actionButtonsHidden);
            DataBindingAdaptersKt.setGone(this.llEpisodesOnlyPlayable, episodesHidden);
            DataBindingAdaptersKt.setGone(this.seriesList, seriesListHidden);
        }
        if ((dirtyFlags & 0x46100L) != 0) {
            // Applies recordPadding through the standard padding adapter whenever the state or the
            // presenter changes.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.detailActionButtonRecord, recordPadding);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            DataBindingAdaptersKt.setGone(this.detailErrorMessage, errorMessageHidden);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            this.detailMoreLess.setText(moreLessText);
            DataBindingAdaptersKt.setGone(this.detailMoreLess, moreInfoHidden);
        }
        if ((dirtyFlags & 0x56044L) != 0) {
            // Each poster's shadow uses the same flag as its poster, so shadow and image always
            // appear together.
            DataBindingAdaptersKt.setGone(this.detailPosterLarge, landscapePosterHidden);
            DataBindingAdaptersKt.setGone(this.detailPosterLargePortrait, portraitPosterHidden);
            DataBindingAdaptersKt.setGone(this.detailPosterLargeShadow, landscapePosterHidden);
            DataBindingAdaptersKt.setGone(this.detailPosterLargeShadowPortrait, portraitPosterHidden);
        }
        if ((dirtyFlags & 0x52004L) != 0) {
            DataBindingAdaptersKt.setGone(this.detailPosterLargeShadowMain, mainContentHidden);
            DataBindingAdaptersKt.setGone(this.scrollDetailTablet, mainContentHidden);
        }
        if ((dirtyFlags & 0x4a000L) != 0) {
            // Shows the progress bar only while getLoading returned true.
            DataBindingAdaptersKt.setGone(this.detailProgress, progressHidden);
        }
        if ((dirtyFlags & 0x56014L) != 0) {
            // Applies the full chain: rating below 1, playing, missing attributes or not loaded
            // hides the rating.
            DataBindingAdaptersKt.setGone(this.detailRating, ratingHidden);
        }
        if ((dirtyFlags & 0x46004L) != 0) {
            // Tags and presenter are passed together to setTagGroup, so a new presenter re-applies
            // the tag group even when the tags are unchanged.
            DataBindingAdaptersKt.setTagGroup(this.detailTagGroup, tags, presenter);
        }
        if ((dirtyFlags & 0x44010L) != 0) {
            // Uses the float margin computed from isPlaying and the title padding dimension.
            DataBindingAdaptersKt.setMarginTop(this.llDetailTabletMain, mainMarginTop);
        }
        if ((dirtyFlags & 0x43000L) != 0) {
            // Slot 36 shows the close icon while the only-playable settings are open, together
            // with the overlay that closes them on click id 7.
            DataBindingAdaptersKt.setResource(this.mboundView36, onlyPlayableIcon);
            DataBindingAdaptersKt.setGone(this.vOnlyPlayableOverlay, onlyPlayableOverlayHidden);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            // The modal fields map across: third subtitle to broadcast, second subtitle to
            // channel, first subtitle to the name view and name to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBroadcastEpisodeTablet, thirdSubtitleTablet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelEpisodeTablet, secondSubtitleTablet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionEpisodeTablet, detailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameEpisodeTablet, firstSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleEpisodeTablet, name);
        }
        if ((dirtyFlags & 0x42020L) != 0) {
            // The top margin comes as an int from the view model and uses setMarginTopInt, unlike
            // the float setMarginTop used above.
            DataBindingAdaptersKt.setMarginTopInt(this.tvDescriptionEpisodeTablet, episodeModalDescriptionMarginTop);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter presenter = mPresenter;

        // The presenter is read at click time, so a click before setPresenter, or while it is
        // null, does nothing, and listeners need no rewiring when the presenter changes.
        switch(sourceId) {
            // Ids 1 and 3, the first description and the more/less toggle, both reach
            // onMoreLessClick.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMoreLessClick();
                }
                break;
            }
            // Id 2 comes from aboutImage and reaches onTrailerClicked.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onTrailerClicked();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMoreLessClick();
                }
                break;
            }
            // Ids 4 to 6 are the three action buttons: play, play from beginning and record.
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onActionPlayClick();
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onActionPlayFromBeginningClick();
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onActionRecordClick();
                }
                break;
            }
            // Id 7 is the only-playable overlay, id 8 the icon in slot 36, and id 9 the episode
            // modal overlay.
            case 7: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onOnlyPlayableOverlayClicked();
                }
                break;
            }
            case 8: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onOnlyPlayableIconClicked();
                }
                break;
            }
            case 9: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEpisodeSelectChannelModalClick();
                }
                break;
            }
        }
    }
}
