/*
 * Binds the episodes fragment layout to an EpisodesPresenter and its ViewModel. It keeps one long
 * bitmask of dirty sources: setters and observable callbacks set bits, requestRebind schedules a
 * pass, and executeBindings reads only the values whose bits are set and pushes them into views.
 * Nine observable slots (0 to 8) are registered during executeBindings, and onFieldChange maps a
 * change in slot n to its bit. During a pass, executeBindings also adds higher, pass-local bits
 * (0x2000 and up) that record which branch of a rating or orientation choice was taken, so later
 * steps know what to reread. Clicks on five views come back through _internalCallbackOnClick by
 * source id and go to the presenter, and the only-playable checkbox writes its checked state back
 * into the view model.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the five click listeners built in the constructor can all
 * call back into this one object, each tagged with its own source id.
 */
public class FragmentEpisodesBindingImpl extends FragmentEpisodesBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions get fixed slots in the bindings array so
     * mapBindings can still find them. The constructor reads slot 23 as the episode description
     * view and slot 22 as the poster shadow.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_episodes_poster_shadow, 22);
        sViewsWithIds.put(R.id.episode_description, 23);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 12 gets its drawable and click listener from executeBindings. Index 21 is the
     * ProgressBar whose setGone flag is !loading.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    private final android.widget.ProgressBar mboundView21;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Two-way half of the checkbox binding, installed on cbOnlyPlayable only in the full-rebind
     * branch of executeBindings. It reads isChecked and stores it in the view model's onlyPlayable
     * observable.
     */
    private InverseBindingListener cbOnlyPlayableandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into viewModel.getOnlyPlayable()
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOnlyPlayable()
            androidx.databinding.ObservableBoolean viewModelGetOnlyPlayable = null;
            // viewModel.getOnlyPlayable() != null
            boolean viewModelGetOnlyPlayableJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel viewModel = mViewModel;
            // cbOnlyPlayable.isChecked()
            boolean cbOnlyPlayableIsChecked = false;


            // cbOnlyPlayable.isChecked()
            cbOnlyPlayableIsChecked = cbOnlyPlayable.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or a null onlyPlayable field, the user's change is dropped
            // and the checkbox keeps whatever state it now shows.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getOnlyPlayable()
                viewModelGetOnlyPlayable = viewModel.getOnlyPlayable();
                // viewModel.getOnlyPlayable() != null
                viewModelGetOnlyPlayableJavaLangObjectNull = (viewModelGetOnlyPlayable) != (null);
                if (viewModelGetOnlyPlayableJavaLangObjectNull) {


                    // Setting the observable fires slot 0, which sets bit 0x1, and the next pass
                    // calls setChecked with this same value.
                    viewModelGetOnlyPlayable.set(cbOnlyPlayableIsChecked);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll in the
     * constructor narrows the value to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FragmentEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree into a 24-entry array (indexes 0 to 23), using
        // layout tags plus the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots (0 to 8) that onFieldChange handles.
        // Each cast must match the view type at that index of the bindings array.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (tv.melnolia.common.view.LetterCapTextView) bindings[23]
                , (tv.melnolia.common.view.LetterCapTextView) bindings[19]
                , (tv.melnolia.common.view.LetterCapTextView) bindings[20]
                , (tv.melnolia.common.view.LetterCapTextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[22]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[15]
        );
        // The tags mapBindings used to locate these views are cleared now that the references are
        // held in fields.
        this.cbOnlyPlayable.setTag(null);
        this.clEpisodeModal.setTag(null);
        this.cvEpisodesModal.setTag(null);
        this.episodeDescription2.setTag(null);
        this.episodeDescription3.setTag(null);
        this.episodeTitle.setTag(null);
        this.episodesList.setTag(null);
        this.episodesPosterLarge.setTag(null);
        this.episodesPosterLargeShadow.setTag(null);
        this.episodesRatingLandscape.setTag(null);
        this.episodesViewHelperLandscape.setTag(null);
        this.ivEpisodesPoster.setTag(null);
        this.llEpisodesOnlyPlayable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView21 = (android.widget.ProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.seriesList.setTag(null);
        this.tvEpisodesRating.setTag(null);
        this.tvEpisodesTitle.setTag(null);
        this.vModalOverlay.setTag(null);
        this.vOnlyPlayableOverlay.setTag(null);
        this.vOnlyPlayableOverlayList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the
        // one-time listeners and RecyclerView settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 alone is enough because every source mask tested in
            // executeBindings includes it, and it is the only bit that installs listeners.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including a full rebind or a single observable change, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 16 and 28 select presenter and viewModel. Any other id returns false, so
        // the caller knows this binding did not take the variable.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.EpisodesPresenter) variable);
        } else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(tv.melnolia.android.ui.detail.EpisodesPresenter Presenter) {
        // The presenter object itself is not observed; only bit 0x200 is set. Its isPortrait
        // observable is registered in slots 4 and 8 on the next pass.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel ViewModel) {
        // Registers the view model in slot 7 so its own property changes reach onChangeViewModel.
        // Bit 0x80 is in every mask that reads a view-model value, so all of them are reread on
        // the next pass.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 4 and 8 both watch
        // presenter.isPortrait, so a single orientation change sets both 0x10 and 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyPlayable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeModelEpisode((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeItemAttributes>) object, fieldId);
            case 2 :
                return onChangeViewModelEpisodeModalYPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsEpisodeModalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterIsPortrait((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayAttributes((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeDisplayAttributes>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOnlyPlayableSettingsShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel) object, fieldId);
            case 8 :
                return onChangePresenterIsPortrait1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }

    private boolean onChangeViewModelOnlyPlayable(androidx.databinding.ObservableBoolean ViewModelOnlyPlayable, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored, and
        // false means no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeModelEpisode(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeItemAttributes> ViewModelEpisodeModelEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeModalYPosition(androidx.databinding.ObservableInt ViewModelEpisodeModalYPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEpisodeModalVisible(androidx.databinding.ObservableBoolean ViewModelIsEpisodeModalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPortrait(androidx.databinding.ObservableBoolean PresenterIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAttributes(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeDisplayAttributes> ViewModelDisplayAttributes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyPlayableSettingsShown(androidx.databinding.ObservableBoolean ViewModelIsOnlyPlayableSettingsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel ViewModel, int fieldId) {
        // fieldId 0 on the view model dirties every view-model read through 0x80. Property ids 11
        // and 12 dirty only 0x400 and 0x800, which executeBindings uses to reread loaded and
        // loading.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPortrait1(androidx.databinding.ObservableBoolean PresenterIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The fields are copied to locals so the whole pass works on one presenter and one
            // view model, even if a setter runs meanwhile.
            tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
            tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel viewModel = mViewModel;
            boolean isPortrait = false;
            androidx.databinding.ObservableBoolean presenterIsPortrait1 = null;
            boolean isPortrait1 = false;
            boolean notPortrait = false;
            boolean viewModelDisplayAttributesListHide = false;
            int viewModelDisplayAttributesRating = 0;
            java.lang.String viewModelDisplayAttributesName = null;
            int settingsIcon = 0;
            java.lang.String viewModelDisplayAttributesPosterUrl = null;
            boolean viewModelLoading_viewModelLoadedOverlayHide = false;
            boolean viewModelLoading = false;
            int viewModelEpisodeModalY = 0;
            java.lang.String episodeDescription2TvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeSecondSubtitle = null;
            boolean viewModelOnlyPlayableChecked = false;
            java.lang.String episodeDescription3TvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeDetailDescription = null;
            boolean viewModelLoadedHide = false;
            boolean episodeModalVisibleHide = false;
            java.lang.String episodeTitleTvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeName = null;
            boolean viewModelLoaded = false;
            android.text.SpannableString viewModelDisplayAttributesRatingWithSmallerPercentage = null;
            boolean viewModelOnlyPlayableSettingsHide = false;

        // Presenter orientation is read into two slots. Slot 4 feeds isPortrait for the large
        // poster, its shadow and the landscape helper. Slot 8 feeds isPortrait1 and notPortrait
        // for the small poster, the rating and the landscape-rating decision.
        if ((dirtyFlags & 0x1310L) != 0) {
            if ((dirtyFlags & 0x1210L) != 0) {
                androidx.databinding.ObservableBoolean presenterIsPortrait = null;
                if (presenter != null) {
                    // read presenter.isPortrait
                    presenterIsPortrait = presenter.isPortrait();
                }
                // Registering again on each pass moves the slot's listener to whatever observable
                // the current presenter returns, or to none when the presenter is null.
                updateRegistration(4, presenterIsPortrait);
                if (presenterIsPortrait != null) {
                    isPortrait = presenterIsPortrait.get();
                }
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                if (presenter != null) {
                    // read presenter.isPortrait
                    presenterIsPortrait1 = presenter.isPortrait();
                }
                updateRegistration(8, presenterIsPortrait1);
                if (presenterIsPortrait1 != null) {
                    isPortrait1 = presenterIsPortrait1.get();
                }
                notPortrait = !isPortrait1;
            }
        }
        // 0x1fef covers every source bit from 0 to 12 except 0x10, which feeds only isPortrait
        // above.
        if ((dirtyFlags & 0x1fefL) != 0) {


            // loaded is a plain getter, not an observable. It is refreshed only by property id 11
            // (bit 0x400), by a new view model, or by a full rebind.
            if ((dirtyFlags & 0x1480L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
                // read !viewModelLoaded
                viewModelLoadedHide = !viewModelLoaded;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOnlyPlayable = null;
                if (viewModel != null) {
                    // read viewModel.onlyPlayable
                    viewModelOnlyPlayable = viewModel.getOnlyPlayable();
                }
                // Slot 0 is watched so that a checkbox write-back or any other change to
                // onlyPlayable sets bit 0x1.
                updateRegistration(0, viewModelOnlyPlayable);
                if (viewModelOnlyPlayable != null) {
                    viewModelOnlyPlayableChecked = viewModelOnlyPlayable.get();
                }
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeItemAttributes> viewModelEpisodeModelEpisode1 = null;
                tv.melnolia.android.presentation.model.EpisodeItemAttributes viewModelEpisodeModelEpisode = null;
                if (viewModel != null) {
                    // read viewModel.episodeModelEpisode
                    viewModelEpisodeModelEpisode1 = viewModel.getEpisodeModelEpisode();
                }
                updateRegistration(1, viewModelEpisodeModelEpisode1);
                if (viewModelEpisodeModelEpisode1 != null) {
                    viewModelEpisodeModelEpisode = viewModelEpisodeModelEpisode1.get();
                }


                // A null episode leaves all three strings null, and setText then writes null into
                // the three text views.
                if (viewModelEpisodeModelEpisode != null) {
                    episodeDescription3TvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeDetailDescription = viewModelEpisodeModelEpisode.getDetailDescription();
                    episodeTitleTvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeName = viewModelEpisodeModelEpisode.getName();
                    episodeDescription2TvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeSecondSubtitle = viewModelEpisodeModelEpisode.getSecondSubtitle();
                }
            }
            if ((dirtyFlags & 0x1084L) != 0) {
                androidx.databinding.ObservableInt viewModelEpisodeModalYPosition = null;
                if (viewModel != null) {
                    // read viewModel.episodeModalYPosition
                    viewModelEpisodeModalYPosition = viewModel.getEpisodeModalYPosition();
                }
                // The Y value defaults to 0 when the view model or the observable is null, which
                // puts the modal card back at zero translation.
                updateRegistration(2, viewModelEpisodeModalYPosition);
                if (viewModelEpisodeModalYPosition != null) {
                    viewModelEpisodeModalY = viewModelEpisodeModalYPosition.get();
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEpisodeModalVisible = null;
                boolean viewModelIsEpisodeModalVisible = false;
                if (viewModel != null) {
                    // read viewModel.isEpisodeModalVisible
                    viewModelEpisodeModalVisible = viewModel.isEpisodeModalVisible();
                }
                updateRegistration(3, viewModelEpisodeModalVisible);
                if (viewModelEpisodeModalVisible != null) {
                    viewModelIsEpisodeModalVisible = viewModelEpisodeModalVisible.get();
                }


                    // read !viewModelIsEpisodeModalVisible
                    episodeModalVisibleHide = !viewModelIsEpisodeModalVisible;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }

                    // read !viewModelLoading
                    viewModelLoading_viewModelLoadedOverlayHide = !viewModelLoading;
            }
            // 0x17a0 is full, loaded, presenter, slot 8, view model and displayAttributes, which
            // are all the inputs of the two rating-visibility results.
            if ((dirtyFlags & 0x17a0L) != 0) {
                androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.EpisodeDisplayAttributes> viewModelDisplayAttributes1 = null;
                tv.melnolia.android.presentation.model.EpisodeDisplayAttributes viewModelDisplayAttributes = null;
                if (viewModel != null) {
                    // read viewModel.getDisplayAttributes()
                    viewModelDisplayAttributes1 = viewModel.getDisplayAttributes();
                }
                updateRegistration(5, viewModelDisplayAttributes1);
                if (viewModelDisplayAttributes1 != null) {
                    viewModelDisplayAttributes = viewModelDisplayAttributes1.get();
                }

                // Name, rating text and poster URL are needed only when the attributes, the view
                // model or everything changed. The numeric rating is read whenever this block
                // runs, because the visibility logic below needs it.
                if ((dirtyFlags & 0x10a0L) != 0 && viewModelDisplayAttributes != null) {
                    viewModelDisplayAttributesName = viewModelDisplayAttributes.getName();
                    viewModelDisplayAttributesRatingWithSmallerPercentage = viewModelDisplayAttributes.getRatingWithSmallerPercentage();
                    viewModelDisplayAttributesPosterUrl = viewModelDisplayAttributes.getPosterUrl();
                }
                if (viewModelDisplayAttributes != null) {
                    viewModelDisplayAttributesRating = viewModelDisplayAttributes.getRating();
                }


                    // read viewModelDisplayAttributesRating < 1
                    viewModelDisplayAttributesListHide = viewModelDisplayAttributesRating < 1;
                if(viewModelDisplayAttributesListHide) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // When loaded may matter, 0x20000 records that the rating is 1 or more, so the
                // block below rereads loaded. With rating under 1 the rating stays hidden whatever
                // loaded is.
                if((dirtyFlags & 0x14a0L) != 0) {
                    if(viewModelDisplayAttributesListHide) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10c0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsOnlyPlayableSettingsShown = null;
                boolean viewModelOnlyPlayableSettingsShown = false;
                if (viewModel != null) {
                    // read viewModel.isOnlyPlayableSettingsShown
                    viewModelIsOnlyPlayableSettingsShown = viewModel.isOnlyPlayableSettingsShown();
                }
                // Slot 6 is watched so that toggling the settings state swaps the icon and the
                // overlays without a full rebind.
                updateRegistration(6, viewModelIsOnlyPlayableSettingsShown);
                if (viewModelIsOnlyPlayableSettingsShown != null) {
                    viewModelOnlyPlayableSettingsShown = viewModelIsOnlyPlayableSettingsShown.get();
                }
                if(viewModelOnlyPlayableSettingsShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }


                    // read viewModelOnlyPlayableSettingsShown ? R.drawable.ic_close_icon : R.drawable.ic_episodes_setting_playable
                    settingsIcon = ((viewModelOnlyPlayableSettingsShown) ? (R.drawable.ic_close_icon) : (R.drawable.ic_episodes_setting_playable));
                    // read !viewModelOnlyPlayableSettingsShown
                    viewModelOnlyPlayableSettingsHide = !viewModelOnlyPlayableSettingsShown;
            }
        }
        // Here only displayAttributes may have changed, in which case the 0x1480 block above did
        // not run and viewModelLoadedHide still holds its default. This rereads loaded for the
        // tvEpisodesRating result.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.loaded
                viewModelLoaded = viewModel.getLoaded();
            }
            // read !viewModelLoaded
            viewModelLoadedHide = !viewModelLoaded;
        }
        // With rating 1 or more the landscape decision depends on orientation. If slot 8 was not
        // dirty, isPortrait1 is still its default false, so the presenter value is read and
        // registered here.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (presenter != null) {
                // read presenter.isPortrait
                presenterIsPortrait1 = presenter.isPortrait();
            }
            updateRegistration(8, presenterIsPortrait1);
            if (presenterIsPortrait1 != null) {
                isPortrait1 = presenterIsPortrait1.get();
            }
        }
        boolean listHideOrPortrait = false;
        if ((dirtyFlags & 0x17a0L) != 0) {
            // Example: rating 0 makes this true whatever the orientation. Rating 75 in landscape
            // makes it false and adds 0x80000, so the landscape rating then depends on loaded.
            listHideOrPortrait = viewModelDisplayAttributesListHide ? true : isPortrait1;
            if(listHideOrPortrait) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        boolean tvEpisodesRatingChanged = (dirtyFlags & 0x14a0L) != 0;
        boolean tvEpisodesRatingHide = false;
        if (tvEpisodesRatingChanged) {
            // tvEpisodesRating gets true when the rating is under 1, and otherwise gets !loaded.
            tvEpisodesRatingHide = viewModelDisplayAttributesListHide ? true : viewModelLoadedHide;
        }
        boolean viewModelNotLoaded = viewModelLoadedHide;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Recomputes !loaded for the landscape case. With a null view model it falls back to
            // the loaded value from earlier in this pass, which is false by default, so the result
            // is true.
            viewModelNotLoaded = !(viewModel != null ? viewModel.getLoaded() : viewModelLoaded);
        }
        boolean episodesRatingLandscapeHide = false;
        if ((dirtyFlags & 0x17a0L) != 0) {
            // Example: landscape, rating 75 and loaded true give false. Portrait or rating 0 give
            // true.
            episodesRatingLandscapeHide = listHideOrPortrait ? true : viewModelNotLoaded;
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // Pushes the view-model value into the checkbox. Bit 0x1 is also set when the checkbox
            // itself wrote the value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOnlyPlayable, viewModelOnlyPlayableChecked);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // These run only on a full rebind: the inverse listener, the five click listeners and
            // the animation switch for both RecyclerViews are set once, not on each change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbOnlyPlayable, (null), cbOnlyPlayableandroidCheckedAttrChanged);
            this.clEpisodeModal.setOnClickListener(mCallback14);
            tv.melnolia.android.util.DataBindingAdaptersKt.disableRVAnimation(this.episodesList, true);
            this.mboundView12.setOnClickListener(mCallback11);
            tv.melnolia.android.util.DataBindingAdaptersKt.disableRVAnimation(this.seriesList, true);
            this.vModalOverlay.setOnClickListener(mCallback12);
            this.vOnlyPlayableOverlay.setOnClickListener(mCallback10);
            this.vOnlyPlayableOverlayList.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.clEpisodeModal, episodeModalVisibleHide);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.vModalOverlay, episodeModalVisibleHide);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            // setTranslationY exists only from API 11, so older builds skip the offset.
            if (getBuildSdkInt() >= 11) {

                // The modal card is moved vertically by the view model's pixel offset, with the
                // int cast to float.
                this.cvEpisodesModal.setTranslationY((float) viewModelEpisodeModalY);
            }
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeDescription2, episodeDescription2TvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeSecondSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeDescription3, episodeDescription3TvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitle, episodeTitleTvAndroidFourUiDetailEpisodesPresenterViewModelEpisodeModelEpisodeName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.episodesList, viewModelLoading);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView21, viewModelLoading_viewModelLoadedOverlayHide);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            // The same poster URL and rating go to both the large and the small poster and rating
            // views. Which ones show is decided by the orientation flags below.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImage(this.episodesPosterLarge, viewModelDisplayAttributesPosterUrl);
            tv.melnolia.android.util.DataBindingAdaptersKt.setRatingBackground(this.episodesRatingLandscape, viewModelDisplayAttributesRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodesRatingLandscape, viewModelDisplayAttributesRatingWithSmallerPercentage);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImage(this.ivEpisodesPoster, viewModelDisplayAttributesPosterUrl);
            tv.melnolia.android.util.DataBindingAdaptersKt.setRatingBackground(this.tvEpisodesRating, viewModelDisplayAttributesRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodesRating, viewModelDisplayAttributesRatingWithSmallerPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodesTitle, viewModelDisplayAttributesName);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            // The large poster, its shadow and the landscape helper all take the slot-4 portrait
            // value as their setGone flag.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.episodesPosterLarge, isPortrait);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.episodesPosterLargeShadow, isPortrait);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.episodesViewHelperLandscape, isPortrait);
        }
        if ((dirtyFlags & 0x17a0L) != 0) {

            // Set whenever any input of the landscape rating decision changed, using the result
            // traced above.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.episodesRatingLandscape, episodesRatingLandscapeHide);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            // setInvisible, not setGone, with the negated slot-8 value, so these keep their layout
            // space when hidden.
            tv.melnolia.android.util.DataBindingAdaptersKt.setInvisible(this.ivEpisodesPoster, notPortrait);
            tv.melnolia.android.util.DataBindingAdaptersKt.setInvisible(this.tvEpisodesRating, notPortrait);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // viewModelNotLoaded is !loaded here, either from the 0x1480 block or recomputed for
            // the landscape case.
            tv.melnolia.android.util.DataBindingAdaptersKt.setInvisible(this.llEpisodesOnlyPlayable, viewModelNotLoaded);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            // The icon resource and both overlay flags come from the one settings-shown read
            // above.
            tv.melnolia.android.util.DataBindingAdaptersKt.setResource(this.mboundView12, settingsIcon);
                tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.vOnlyPlayableOverlay, viewModelOnlyPlayableSettingsHide);
                tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.vOnlyPlayableOverlayList, viewModelOnlyPlayableSettingsHide);
        }
        if (tvEpisodesRatingChanged) {

            // Applied only when loaded, the view model, displayAttributes or everything changed,
            // matching the 0x14a0 test above.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvEpisodesRating, tvEpisodesRatingHide);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. A null presenter makes any click a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Id 1 is vOnlyPlayableOverlay. Id 4, vOnlyPlayableOverlayList, calls the same
                    // handler.
                    presenter.onOnlyPlayableOverlayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Id 2 is the view at index 12, whose drawable follows the settings-shown
                    // state.
                    presenter.onOnlyPlayableIconClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Id 3 is vModalOverlay. Id 5, clEpisodeModal, calls the same handler.
                    presenter.onEpisodeModalClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Same presenter action as id 1, reached from the list overlay.
                    presenter.onOnlyPlayableOverlayClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Same presenter action as id 3, reached from the modal container itself.
                    presenter.onEpisodeModalClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onlyPlayable
        flag 1 (0x2L): viewModel.episodeModelEpisode
        flag 2 (0x4L): viewModel.episodeModalYPosition
        flag 3 (0x8L): viewModel.isEpisodeModalVisible
        flag 4 (0x10L): presenter.isPortrait
        flag 5 (0x20L): viewModel.displayAttributes
        flag 6 (0x40L): viewModel.isOnlyPlayableSettingsShown
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): presenter.isPortrait
        flag 9 (0x200L): presenter
        flag 10 (0x400L): viewModel.loaded
        flag 11 (0x800L): viewModel.loading
        flag 12 (0x1000L): all bindings
        flag 13 (0x2000L): displayAttributes.rating >= 1
        flag 14 (0x4000L): displayAttributes.rating < 1
        flag 15 (0x8000L): only-playable settings hidden
        flag 16 (0x10000L): only-playable settings shown
        flag 17 (0x20000L): displayAttributes.rating >= 1
        flag 18 (0x40000L): displayAttributes.rating < 1
        flag 19 (0x80000L): rating >= 1 and not portrait
        flag 20 (0x100000L): rating < 1 or portrait
    flag mapping end*/
}
