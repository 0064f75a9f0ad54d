/*
 * Binds one episode card to an episode item and its presenter, and recomputes only the view
 * properties whose inputs changed. Setters and observable change callbacks OR bits into a shared
 * dirty mask under the object lock, then request a rebind. executeBindings later takes and clears
 * that mask and reads item and presenter values only for the bits that are set. From those values
 * it derives visibility, text, colour and selection and writes them to the views. Observable
 * presenter values are re-registered on the passes that read them, so their later changes come
 * back through onFieldChange into the mask.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.EpisodeItemAttributes;
import tv.melnolia.android.presentation.model.EpisodeItemViewModel;
import tv.melnolia.android.ui.detail.EpisodesPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;

/**
 * Implements the click listener interface so each of the four listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ll_episode_detail view to binding slot 8, so mapBindings puts it at index 8, which
     * the constructor passes as the last view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_episode_detail, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;

    /* dirty flags
        0x1L: presenter.viewModel
        0x2L: presenter.playerBroadcastId
        0x4L: presenter.isUnlocked
        0x8L: presenter.viewModel.selectedItemId
        0x10L: item
        0x20L: presenter
        0x40L: everything
        0x80L / 0x100L: item.canRecord / !item.canRecord
        0x200L / 0x400L: !item.isPlayable / item.isPlayable
        0x800L / 0x1000L: !item.isRecorded / item.isRecorded
        0x2000L / 0x4000L: !item.isLocked / item.isLocked
        0x8000L | 0x20000L: item shown unlocked (name and first subtitle are read)
        0x10000L | 0x40000L: item shown locked
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and collects the layout's 9 views into an array indexed
     * by slot; the private constructor then unpacks that array.
     */
    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on. A
        // layout whose views don't match these widget types fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[7]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the view tags that located these views during mapping, so the tags don't stay on
        // the views afterwards.
        this.channelProgress.setTag(null);
        this.episodeDescription.setTag(null);
        this.episodeDescription2.setTag(null);
        this.episodeInfoButton.setTag(null);
        this.episodeMoreButton.setTag(null);
        this.episodeRecordButton.setTag(null);
        this.episodeTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 4 select the matching case in _internalCallbackOnClick: 1 card, 2 more
        // button, 3 record button, 4 info button.
        mCallback57 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback60 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        mCallback58 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the mask's all-ones start value is replaced with the
        // single "everything" bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings, so this one bit forces every block to run, including listener
                // attachment, which only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observable change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 7 and 16, so a caller setting variables generically can
     * tell this layout does not use that id. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: item, 16: presenter
        if (7 == variableId) {
            setItem((tv.melnolia.android.presentation.model.EpisodeItemViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.EpisodesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.EpisodeItemViewModel.Real Item) {
        // Stores the item, marks 0x10, notifies property 7 and schedules a rebind. Several setter
        // calls in a row are therefore applied together in one executeBindings pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.EpisodesPresenter Presenter) {
        // 0x20 is part of every presenter-dependent mask (0x79, 0x74, 0x72, 0x70), so a new
        // presenter recomputes selection, lock text, title colour and highlight.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 view model,
        // 1 player broadcast id, 2 unlocked flag, 3 selected item id. A true result means the
        // change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel) object, fieldId);
            case 1 :
                return onChangePresenterPlayerBroadcastId((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangePresenterIsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterViewModelSelectedItemId((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and returns true; any other field id is ignored, and no rebind
     * follows from it.
     */
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x2, which reruns just the highlight comparison through the 0x72 mask.
     */
    private boolean onChangePresenterPlayerBroadcastId(androidx.databinding.ObservableLong Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x4, which reruns the lock text through the 0x74 mask.
     */
    private boolean onChangePresenterIsUnlocked(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x8, which reruns the selection-based button visibility through the
     * 0x79 mask.
     */
    private boolean onChangePresenterViewModelSelectedItemId(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Object> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass works with one item and one presenter, even if
        // a setter runs during it.
        EpisodeItemViewModel.Real item1 = mItem;
        EpisodesPresenter presenter = mPresenter;
        // The defaults below stand whenever the item or presenter is null: booleans false, numbers
        // 0, objects and strings null.
        EpisodeItemAttributes item = null;
        long itemBroadcastId = 0;
        long itemLastRecentlyWatchedPosition = 0;
        boolean itemIsRecorded = false;
        int itemLastPositionProgress = 0;
        String itemSecondSubtitle = null;
        boolean itemLastRecentlyWatchedPositionUnknown = false;
        int itemIsRecordedIcon = 0;
        boolean itemCanRecordNot = false;
        boolean itemIsLocked = false;
        boolean itemIsPlayable = false;
        Object itemId = null;
        EpisodesPresenter.ViewModel presenterViewModel = null;
        MutableStateFlow<Object> presenterViewModelSelectedItemId = null;
        Object presenterViewModelSelectedItemIdValue = null;
        boolean presenterViewModelSelectedItemIdBoolean = false;
        boolean presenterViewModelSelectedItemIdBooleanNot = false;
        ObservableLong presenterPlayerBroadcastId = null;
        boolean presenterPlayerBroadcastIdBoolean = false;
        int presenterColorTextInactive = 0;
        int presenterColorTextActive = 0;
        ObservableBoolean presenterIsUnlocked = null;
        boolean presenterIsUnlockedNot = false;
        boolean recordButtonGone = false;
        int titleColor = 0;
        boolean itemIsLockedForUser = false;
        String itemName = null;
        String itemFirstSubtitle = null;
        String titleText = null;
        String descriptionText = null;

        // 0x7f covers the seven input bits; the branch bits above 0x40 are only added during this
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (item1 != null) {
                // read item
                item = item1.getItem();
            }
            // 0x72 is player broadcast id, item, presenter or everything; the broadcast id is only
            // used for the card highlight comparison.
            if ((dirtyFlags & 0x72L) != 0) {
                if (item != null) {
                    // read item.broadcastId
                    itemBroadcastId = item.getBroadcastId();
                }
            }
            // 0x50 is item or everything, because these values depend on the item alone.
            if ((dirtyFlags & 0x50L) != 0) {
                if (item != null) {
                    itemLastRecentlyWatchedPosition = item.getLastRecentlyWatchedPosition();
                    itemIsRecorded = item.isRecorded();
                    itemLastPositionProgress = item.getLastPositionProgress();
                    itemSecondSubtitle = item.getSecondSubtitle();
                }
                // Records the branch taken in a high bit so later code can test which case applies
                // instead of reading the item again.
                if((dirtyFlags & 0x50L) != 0) {
                        if(itemIsRecorded) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // a position of -1 hides the progress bar
                itemLastRecentlyWatchedPositionUnknown = itemLastRecentlyWatchedPosition == -1L;
                // A recorded episode shows the delete icon, otherwise the record icon.
                itemIsRecordedIcon = itemIsRecorded ? R.drawable.ic_delete_icon : R.drawable.ic_rec_episodes;
            }
            // Uses 0x79 rather than 0x50 because canRecord feeds recordButtonGone, which is
            // recomputed whenever selection inputs change.
            if ((dirtyFlags & 0x79L) != 0) {
                boolean itemCanRecord = false;
                if (item != null) {
                    // read item.canRecord
                    itemCanRecord = item.getCanRecord();
                }
                itemCanRecordNot = !itemCanRecord;
                if((dirtyFlags & 0x79L) != 0) {
                        if(itemCanRecordNot) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            }
            // Read under 0x74 because the lock display combines this flag with the presenter's
            // unlocked state, so a change to either reruns it.
            if ((dirtyFlags & 0x74L) != 0) {
                if (item != null) {
                    // read item.isLocked
                    itemIsLocked = item.isLocked();
                }
                if((dirtyFlags & 0x74L) != 0) {
                        // 0x4000 makes the later 0x4600 block read and register
                        // presenter.isUnlocked; for an unlocked item that value is not read at
                        // all.
                        if(itemIsLocked) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
            }
            // The playable branch decides which presenter colour is fetched: 0x400 for the active
            // colour, 0x200 for the inactive one.
            if ((dirtyFlags & 0x70L) != 0) {
                if (item != null) {
                    // read item.isPlayable
                    itemIsPlayable = item.isPlayable();
                }
                if((dirtyFlags & 0x70L) != 0) {
                        if(itemIsPlayable) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
            }
            // The id comes from the outer item wrapper, not from the attributes object, and is
            // compared against the selected id below.
            if ((dirtyFlags & 0x79L) != 0) {
                if (item1 != null) {
                    // read item.id
                    itemId = item1.getId();
                }
            }
        }

        // 0x7b is the union of the selection mask 0x79 and the highlight mask 0x72.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x79L) != 0) {
                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // Moves slot 0 onto the current view model, so swapping the view model object
                // reaches onChangePresenterViewModel.
                updateRegistration(0, presenterViewModel);
                if (presenterViewModel != null) {
                    // read presenter.viewModel.selectedItemId
                    presenterViewModelSelectedItemId = presenterViewModel.getSelectedItemId();
                }
                // Slot 3 listens to the StateFlow; each new value it emits marks 0x8 and triggers
                // a rebind.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, presenterViewModelSelectedItemId);
                if (presenterViewModelSelectedItemId != null) {
                    // read presenter.viewModel.selectedItemId.getValue()
                    presenterViewModelSelectedItemIdValue = presenterViewModelSelectedItemId.getValue();
                }
                // Example: item id "e1" and selected value "e1" give true, so the info button
                // shows and the more button hides. A null item id leaves false, which counts as
                // not selected.
                if (itemId != null) {
                    // read presenter.viewModel.selectedItemId == item.id
                    presenterViewModelSelectedItemIdBoolean = itemId.equals(presenterViewModelSelectedItemIdValue);
                }
                presenterViewModelSelectedItemIdBooleanNot = !presenterViewModelSelectedItemIdBoolean;
            }
            if ((dirtyFlags & 0x72L) != 0) {
                if (presenter != null) {
                    // read presenter.playerBroadcastId
                    presenterPlayerBroadcastId = presenter.getPlayerBroadcastId();
                }
                // Slot 1 tracks the player broadcast id.
                updateRegistration(1, presenterPlayerBroadcastId);
                // read presenter.playerBroadcastId == item.broadcastId
                presenterPlayerBroadcastIdBoolean = (presenterPlayerBroadcastId != null ? presenterPlayerBroadcastId.get() : 0L) == itemBroadcastId;
            }
        }

        // 0x4600 joins the three branch bits whose presenter values are needed below.
        if ((dirtyFlags & 0x4600L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                if (presenter != null) {
                    // Fetched only on the not-playable branch, so each pass asks the presenter for
                    // just the colour it uses.
                    presenterColorTextInactive = presenter.getColor(R.color.colorTextInactive);
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (presenter != null) {
                    presenterColorTextActive = presenter.getColor(R.color.colorTextActive);
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (presenter != null) {
                    // read presenter.isUnlocked
                    presenterIsUnlocked = presenter.isUnlocked();
                }
                // Slot 2 tracks the unlocked flag, and only while the item is locked.
                updateRegistration(2, presenterIsUnlocked);
                // A missing observable counts as not unlocked, giving true here.
                presenterIsUnlockedNot = !(presenterIsUnlocked != null ? presenterIsUnlocked.get() : false);
            }
        }
        if ((dirtyFlags & 0x79L) != 0) {
            // the record button is hidden when recording isn't possible or the item isn't selected
            recordButtonGone = itemCanRecordNot ? true : presenterViewModelSelectedItemIdBooleanNot;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Example: a playable item takes the 0x400 branch, so only colorTextActive was fetched
            // and it becomes the title colour.
            titleColor = itemIsPlayable ? presenterColorTextActive : presenterColorTextInactive;
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Example: isLocked true and presenter not unlocked gives true, which sets 0x10000 and
            // 0x40000. Name and first subtitle are then never read, and both texts use the locked
            // string.
            itemIsLockedForUser = itemIsLocked ? presenterIsUnlockedNot : false;
            if((dirtyFlags & 0x74L) != 0) {
                    if(itemIsLockedForUser) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
            }
        }
        // Read only on the unlocked branch, since a locked item's title is replaced.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (item != null) {
                // read item.firstSubtitle
                itemFirstSubtitle = item.getFirstSubtitle();
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Each string resource is resolved through the view it goes into; both texts switch
            // together on the same flag.
            titleText = itemIsLockedForUser ? episodeTitle.getResources().getString(R.string.channel_epg_locked) : itemName;
            descriptionText = itemIsLockedForUser ? episodeDescription.getResources().getString(R.string.channel_epg_locked) : itemFirstSubtitle;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The progress value is applied even when the bar is then hidden for an unknown
            // position.
            this.channelProgress.setProgress(itemLastPositionProgress);
            DataBindingAdaptersKt.setGone(this.channelProgress, itemLastRecentlyWatchedPositionUnknown);
            TextViewBindingAdapter.setText(this.episodeDescription2, itemSecondSubtitle);
            DataBindingAdaptersKt.setResource(this.episodeRecordButton, itemIsRecordedIcon);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            TextViewBindingAdapter.setText(this.episodeDescription, descriptionText);
            TextViewBindingAdapter.setText(this.episodeTitle, titleText);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.episodeInfoButton.setOnClickListener(mCallback60);
            this.episodeMoreButton.setOnClickListener(mCallback58);
            this.episodeRecordButton.setOnClickListener(mCallback59);
            this.mboundView0.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x79L) != 0) {
            // Info and more buttons take opposite values of the same flag, so exactly one of them
            // is visible for an item.
            DataBindingAdaptersKt.setGone(this.episodeInfoButton, presenterViewModelSelectedItemIdBooleanNot);
            DataBindingAdaptersKt.setGone(this.episodeMoreButton, presenterViewModelSelectedItemIdBoolean);
            DataBindingAdaptersKt.setGone(this.episodeRecordButton, recordButtonGone);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Written only when item, presenter or everything changed, since playability and
            // colours depend only on those.
            this.episodeTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Marks the whole card selected when its broadcast matches the player's.
            DataBindingAdaptersKt.setItemSelected(this.mboundView0, presenterPlayerBroadcastIdBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                tv.melnolia.android.presentation.model.EpisodeItemViewModel.Real item = mItem;
                boolean presenterJavaLangObjectNull = false;



                // Without a presenter the click does nothing; the item is passed on even when
                // null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onEpisodeClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                tv.melnolia.android.presentation.model.EpisodeItemViewModel.Real item = mItem;
                boolean presenterJavaLangObjectNull = false;



                // Same presenter check as the card click, for the more button.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMoreClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                tv.melnolia.android.presentation.model.EpisodeItemViewModel.Real item = mItem;
                boolean presenterJavaLangObjectNull = false;



                // Same presenter check, for the record button, whose icon shows record or delete.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onEpisodeRecordClicked(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
                tv.melnolia.android.presentation.model.EpisodeItemViewModel.Real item = mItem;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The info click also passes the clicked view, unlike the other three cases.
                    presenter.onInfoClicked(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
