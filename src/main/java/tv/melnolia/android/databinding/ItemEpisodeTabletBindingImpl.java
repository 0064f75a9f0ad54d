/*
 * Binds one episode row of the tablet detail screen to an EpisodeTabletItemViewModel.Real item and
 * a DetailTabletPresenter, and sends clicks on the row and its three buttons back to the
 * presenter. Setters and observed-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, derives texts, colours and
 * visibilities, and writes only the views whose inputs changed. Three presenter sources are
 * observed: its viewModel, its isUnlocked ObservableBoolean and the viewModel's
 * selectedEpisodeItemId StateFlow. Because of that, changing the selected episode re-evaluates
 * which buttons show without a new item being set.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.EpisodeItemAttributes;
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;

public class ItemEpisodeTabletBindingImpl extends ItemEpisodeTabletBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no bound expressions; mapBindings puts the card at index 9 and
        // the detail LinearLayout at index 10 of the 11-slot bindings array.
        sViewsWithIds.put(R.id.card_item_bottom, 9);
        sViewsWithIds.put(R.id.ll_episode_detail, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one click listener per clickable view, and each one wraps this binding with a
     * source id that _internalCallbackOnClick switches on: 1 for the root, 2 for more, 3 for
     * record and 4 for info.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Holds the pending change bits: 0x1 viewModel, 0x2 isUnlocked, 0x4 selected id, 0x8 item,
     * 0x10 presenter and 0x20 full rebind. Higher bits are set only on the local copy inside
     * executeBindings, to record which branch of a boolean was taken. The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEpisodeTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.episodeInfoButton.setTag(null);
        this.episodeMoreButton.setTag(null);
        this.episodeRecordButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressItemBottom.setTag(null);
        this.tvBroadcastEpisodeTablet.setTag(null);
        this.tvChannelEpisodeTablet.setTag(null);
        this.tvNameEpisodeTablet.setTag(null);
        this.tvTitleEpisodeTablet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        mCallback36 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback37 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback38 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners, which are set only under the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 refreshes everything, because every mask tested in
                // executeBindings (0x3f, 0x28, 0x3d, 0x3a, 0x38) includes it. It also overwrites
                // any bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the views are stale, including a bit left by a setter that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 selects the item and 16 the presenter. Any other id returns false, so the
        // caller learns this layout has no such variable; an object of the wrong type for either
        // id fails with ClassCastException.
        if (7 == variableId) {
            setItem((tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel.Real Item) {
        // Only the 0x8 bit is raised, but dirty 0x8 passes the 0x28, 0x3d, 0x3a and 0x38 checks,
        // so all texts, icons, colours and visibilities are refreshed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter Presenter) {
        // Raising 0x10 passes the 0x3d, 0x3a and 0x38 checks but not 0x28. A new presenter
        // therefore refreshes button visibility, the locked texts and the title colour, but leaves
        // subtitles, progress and the record icon untouched.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateStateFlowRegistration in
        // executeBindings: 0 viewModel, 1 isUnlocked, 2 selectedEpisodeItemId. Returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel) object, fieldId);
            case 1 :
                return onChangePresenterIsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterViewModelSelectedEpisodeItemId((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel Presenter_viewModel, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; a change reported with any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsUnlocked(androidx.databinding.ObservableBoolean Presenter_isUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the masks, 0x2 passes only 0x3a, so an unlock change re-evaluates the
                    // locked texts and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewModelSelectedEpisodeItemId(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Object> Presenter_viewModel_selectedEpisodeItemId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 passes the 0x3f and 0x3d checks, so a new selected id re-reads the item
                    // id and re-runs the button visibility logic.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeTabletItemViewModel.Real item = mItem;
        DetailTabletPresenter presenter = mPresenter;
        EpisodeItemAttributes itemItem = null;
        boolean progressInvisible = false;
        boolean cannotRecord = false;
        boolean isLocked = false;
        boolean isPlayable = false;
        java.lang.Object itemId = null;
        int recordIcon = 0;
        java.lang.String secondSubtitleTablet = null;
        int lastPositionProgress = 0;
        java.lang.String itemThirdSubtitleTablet = null;
        boolean selected = false;
        boolean notSelected = false;
        int colorResInActive = 0;
        int colorResActive = 0;
        boolean notUnlocked = false;
        boolean recordButtonGone = false;
        int titleColor = 0;
        boolean showLocked = false;
        java.lang.String title = null;
        java.lang.String itemFirstSubtitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }

                // 0x28 means the item changed or a full rebind was requested; these values depend
                // on the item alone.
                if ((dirtyFlags & 0x28L) != 0) {
                        long lastRecentlyWatchedPosition = 0;
                        boolean isRecorded = false;
                        if (itemItem != null) {
                            lastRecentlyWatchedPosition = itemItem.getLastRecentlyWatchedPosition();
                            secondSubtitleTablet = itemItem.getSecondSubtitleTablet();
                            isRecorded = itemItem.isRecorded();
                            lastPositionProgress = itemItem.getLastPositionProgress();
                            itemThirdSubtitleTablet = itemItem.getThirdSubtitleTablet();
                        }
                        if(isRecorded) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }

                        // progress is hidden until something has been watched
                        progressInvisible = !(lastRecentlyWatchedPosition > 0);
                        // A recorded episode shows the delete icon on the record button; any other
                        // episode shows the record icon.
                        recordIcon = ((isRecorded) ? (R.drawable.ic_delete_icon) : (R.drawable.ic_rec_episodes));
                }

                // 0x3d adds presenter, viewModel and selected-id changes to the item bits, because
                // record visibility depends on both canRecord and the selection.
                if ((dirtyFlags & 0x3dL) != 0) {
                        boolean canRecord = false;
                        if (itemItem != null) {
                            canRecord = itemItem.getCanRecord();
                        }
                        cannotRecord = !canRecord;
                        if(cannotRecord) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                // A locked item sets the 0x8000 branch bit, and that bit is what later makes the
                // presenter's isUnlocked be read and observed.
                if ((dirtyFlags & 0x3aL) != 0) {
                        if (itemItem != null) {
                            isLocked = itemItem.isLocked();
                        }
                        if(isLocked) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }

                // isPlayable picks 0x200 or 0x100, so that only the colour actually needed, active
                // or inactive, is fetched from the presenter below.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (itemItem != null) {
                            isPlayable = itemItem.isPlayable();
                        }
                        if(isPlayable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                // The item id is needed only for the selection comparison, so it is read under the
                // same 0x3d mask.
                if ((dirtyFlags & 0x3dL) != 0 && item != null) {
                    // read item.id
                    itemId = item.getId();
                }
        }

        // The current presenter's viewModel and its selectedEpisodeItemId are registered again on
        // each pass, so replacing the presenter moves observation to the new objects. For example,
        // item id 5 and selected value 5 give selected true, while a null id or a null flow leaves
        // selected false and notSelected true.
        if ((dirtyFlags & 0x3dL) != 0) {
            DetailTabletPresenter.ViewModel presenterViewModel = null;
            if (presenter != null) {
                // read Presenter.viewModel
                presenterViewModel = presenter.getViewModel();
            }
            updateRegistration(0, presenterViewModel);

            MutableStateFlow<java.lang.Object> presenterViewModel_selectedEpisodeItemId = null;
            if (presenterViewModel != null) {
                presenterViewModel_selectedEpisodeItemId = presenterViewModel.getSelectedEpisodeItemId();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterViewModel_selectedEpisodeItemId);

            java.lang.Object viewModel_selectedEpisodeItemIdGetValue = null;
            if (presenterViewModel_selectedEpisodeItemId != null) {
                // read Presenter.viewModel.selectedEpisodeItemId
                viewModel_selectedEpisodeItemIdGetValue = presenterViewModel_selectedEpisodeItemId.getValue();
            }

            if (itemId != null) {
                // equals is called on the item id, so a null selected value simply yields false.
                selected = itemId.equals(viewModel_selectedEpisodeItemIdGetValue);
            }
            notSelected = !selected;
        }
        // This block runs only when the item was locked (0x8000) or isPlayable was evaluated
        // (0x100 or 0x200).
        if ((dirtyFlags & 0x8300L) != 0) {
                if ((dirtyFlags & 0x100L) != 0) {
                        if (presenter != null) {
                            // With no presenter the colour stays 0, and setTextColor later applies
                            // that 0 as it is.
                            colorResInActive = presenter.getColor(R.color.colorTextInactive);
                        }
                }

                if ((dirtyFlags & 0x200L) != 0) {
                        if (presenter != null) {
                            colorResActive = presenter.getColor(R.color.colorTextActive);
                        }
                }

                if ((dirtyFlags & 0x8000L) != 0) {
                        ObservableBoolean presenterIsUnlocked = null;
                        if (presenter != null) {
                            // read Presenter.isUnlocked
                            presenterIsUnlocked = presenter.isUnlocked();
                        }
                        // isUnlocked is observed only while the item is locked. For an unlocked
                        // item notUnlocked stays false, so showLocked is false either way.
                        updateRegistration(1, presenterIsUnlocked);

                        boolean isUnlockedGet0 = false;
                        if (presenterIsUnlocked != null) {
                            isUnlockedGet0 = presenterIsUnlocked.get();
                        }
                        notUnlocked = !isUnlockedGet0;
                }
        }

        // For example, with canRecord true the record button is shown only on the selected row,
        // and on every other row it stays gone.
        if ((dirtyFlags & 0x3dL) != 0) {
                // the record button stays hidden while the item cannot be recorded
                recordButtonGone = cannotRecord ? true : notSelected;
        }
        // A playable item gets the active colour and any other item the inactive one; both are 0
        // when no presenter is set.
        if ((dirtyFlags & 0x38L) != 0) {
                if(isPlayable) {
                    titleColor = colorResActive;
                }
                else {
                    titleColor = colorResInActive;
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
                // the locked text replaces the texts only while the presenter is not unlocked
                showLocked = isLocked && notUnlocked;
                // The branch bits decide whether the real name and first subtitle are read (0x40,
                // 0x10000) or skipped because the locked string will replace them (0x80, 0x20000).
                if(showLocked) {
                        dirtyFlags |= 0x80L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x10000L;
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if (itemItem != null) {
                    // read item.item.name
                    title = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (itemItem != null) {
                    // read item.item.firstSubtitle
                    itemFirstSubtitle = itemItem.getFirstSubtitle();
                }
        }
        // When the item is locked and the presenter is not unlocked, the title and name views both
        // show channel_epg_locked. Outside the 0x3a mask both values are nulled, and the matching
        // setText calls below are skipped.
        if ((dirtyFlags & 0x3aL) != 0) {
                if(showLocked) {
                    title = this.tvTitleEpisodeTablet.getResources().getString(R.string.channel_epg_locked);
                    itemFirstSubtitle = this.tvNameEpisodeTablet.getResources().getString(R.string.channel_epg_locked);
                }
        }
        else {
                title = null;
                itemFirstSubtitle = null;
        }
        // The listeners never change, so they are attached only on a full rebind: mCallback36 on
        // the root row, 37 on more, 38 on record and 39 on info.
        if ((dirtyFlags & 0x20L) != 0) {
            this.episodeInfoButton.setOnClickListener(mCallback39);
            this.episodeMoreButton.setOnClickListener(mCallback37);
            this.episodeRecordButton.setOnClickListener(mCallback38);
            this.mboundView0.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                // A selected row shows the info button and hides the more button, and an
                // unselected row does the opposite; the record button follows recordButtonGone.
                DataBindingAdaptersKt.setGone(this.episodeInfoButton, notSelected);
                DataBindingAdaptersKt.setGone(this.episodeMoreButton, selected);
                DataBindingAdaptersKt.setGone(this.episodeRecordButton, recordButtonGone);
        }
        // The progress value, the record icon and the two subtitles depend only on the item, so
        // they are written under the 0x28 mask alone.
        if ((dirtyFlags & 0x28L) != 0) {
                DataBindingAdaptersKt.setResource(this.episodeRecordButton, recordIcon);
                this.progressItemBottom.setProgress(lastPositionProgress);
                DataBindingAdaptersKt.setInvisible(this.progressItemBottom, progressInvisible);
                TextViewBindingAdapter.setText(this.tvBroadcastEpisodeTablet, itemThirdSubtitleTablet);
                TextViewBindingAdapter.setText(this.tvChannelEpisodeTablet, secondSubtitleTablet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
                TextViewBindingAdapter.setText(this.tvNameEpisodeTablet, itemFirstSubtitle);
                TextViewBindingAdapter.setText(this.tvTitleEpisodeTablet, title);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                this.tvTitleEpisodeTablet.setTextColor(titleColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __internalCallbackSourceId, android.view.View callbackArg_0) {
        // The presenter and the item are read at click time, so the latest values set are used.
        // Without a presenter the click is dropped, while a null item is still passed on.
        DetailTabletPresenter presenter = mPresenter;
        EpisodeTabletItemViewModel.Real item = mItem;
        switch(__internalCallbackSourceId) {
            case 1: {
                if((presenter) != (null)) {
                    // read Presenter.onEpisodeClick(item)
                    presenter.onEpisodeClick(item);
                }
                break;
            }
            case 2: {
                if((presenter) != (null)) {
                    // read Presenter.onMoreClick(item)
                    presenter.onMoreClick(item);
                }
                break;
            }
            case 3: {
                if((presenter) != (null)) {
                    // read Presenter.onEpisodeRecordClicked(item)
                    presenter.onEpisodeRecordClicked(item);
                }
                break;
            }
            case 4: {
                // Only the info click also passes the clicked view to the presenter.
                if((presenter) != (null)) {
                    // read Presenter.onInfoClicked(callbackArg_0, item)
                    presenter.onInfoClicked(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
