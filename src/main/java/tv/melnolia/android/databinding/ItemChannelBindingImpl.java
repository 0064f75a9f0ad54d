/*
 * Binds one channel row of a list: logo, a radio title or a programme title and subtitle, a live
 * badge, a runtime progress bar, a lock icon with a locked text, the highlight of the opened
 * channel, and a click sent to the presenter. The setters, the observable-change callbacks and
 * executeBindings share one bitmask, mDirtyFlags. Setters and callbacks set bits and ask for a
 * rebind. executeBindings then takes and clears the mask and updates only the views whose inputs
 * carry a set bit.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.util.ChannelRVItem;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Implements OnClickListener.Listener so that the click listener built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ItemChannelBindingImpl extends ItemChannelBinding implements OnClickListener.Listener {

    /**
     * Both are null, so the layout has no included layouts and no views that are found only by id;
     * mapBindings finds all nine views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x20 match observable slots 0 to 5, 0x40 is item, 0x80 is presenter and 0x100 is
     * a full invalidation. The value -1 holds only until the constructor's invalidateAll replaces
     * it with 0x100.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * One shared listener with source id 1, so the click always reads the current mItem and
     * mPresenter rather than values captured earlier.
     */
    private final View.OnClickListener mCallback17;

    public ItemChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array; the views sit at indexes 0 to 8 and are cast by
        // index in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, which matches cases 0 to 5 in onFieldChange. Null
        // fills each view field of the base class that this layout does not have.
        super(bindingComponent, root, 6, (LetterCapTextView) bindings[7],
                (AppCompatImageView) bindings[2],
                (LetterCapTextView) bindings[6]
                , null, (ProgressBar) bindings[8], (LinearLayout) bindings[5]
                , null, null, null, (LetterCapTextView) bindings[4], null, null,
                (ConstraintLayout) bindings[1]
                , (LetterCapTextView) bindings[3], null, null);

        // Clearing the binding tags after mapping keeps them from being found again as binding
        // markers.
        channelDescription.setTag(null);
        channelIcon.setTag(null);
        channelLive.setTag(null);
        channelProgress.setTag(null);
        channelSubtitleWrapper.setTag(null);
        channelTitle.setTag(null);
        itemToSwipe.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        radioTitle.setTag(null);
        // Tags the root with this binding so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Runs only after every view field and mCallback17 are assigned, because the first
        // executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x100 is in every mask that executeBindings tests, so
            // the next pass refreshes every view and sets the click listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from a setter, an observable callback or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that the layout has no such variable.
        if (7 == variableId) {
            setItem((ChannelRVItem) variable);
        } else if (16 == variableId) {
            setPresenter((LivePresenter) variable);
        } else if (28 == variableId) {
            setViewModel((LivePresenter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ChannelRVItem Item) {
        // The item itself gets no observer; only its inner Channel and that channel's progress are
        // observed, and those registrations happen in executeBindings.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPresenter(LivePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LivePresenter.ViewModel ViewModel) {
        // Registers the view model in slot 5 before storing it, which replaces the old
        // registration so that changes to the previous view model no longer mark bit 0x20.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the framework
        // schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOpenedChannel((ObservableField<Channel>) object, fieldId);
            case 1:
                return onChangeViewModelOpenedChannelGet((Channel) object, fieldId);
            case 2:
                return onChangePresenterIsUnlocked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeItemItem((Channel) object, fieldId);
            case 4:
                return onChangeItemItemObservableRuntimeProgress((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModel(
                        (LivePresenter.ViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOpenedChannel(ObservableField<Channel> ViewModelOpenedChannel, int fieldId) {
        // Only field id 0, which data binding uses for a change of the whole object, marks the
        // slot dirty. Every other property id is ignored, and so are the same checks in the
        // handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpenedChannelGet(Channel ViewModelOpenedChannelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsUnlocked(ObservableBoolean PresenterIsUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemItem(Channel ItemItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemItemObservableRuntimeProgress(ObservableInt ItemItemObservableRuntimeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LivePresenter.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives while views are
        // being set raises new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelRVItem item = mItem;
        LivePresenter presenter = mPresenter;
        LivePresenter.ViewModel viewModel = mViewModel;
        String itemItemName = null;
        String itemItemLogoUrl = null;
        Epg itemItemCurrentEpg = null;
        boolean itemItemIsLocked = false;
        long itemItemId = 0;
        int itemItemObservableRuntimeProgressGet = 0;
        boolean notItemItemCurrentEpgLive = false;
        boolean itemItemIsRadio = false;
        boolean notItemItemIsRadio = false;
        boolean viewModelOpenedChannelIsValidId = false;
        boolean notPresenterIsUnlocked = false;
        boolean showLocked = false;
        int lockDrawable = 0;
        String itemItemCurrentEpgChannelsSubtitle = null;
        String itemItemCurrentEpgName = null;

        // 0x1ff covers all nine base bits, so the channel is read on any change at all.
        if ((dirtyFlags & 0x1ffL) != 0) {
            Channel itemItem = null;
            if (item != null) {
                // read item.item
                itemItem = item.getItem();
            }
            // Registering slot 3 again on each pass moves the observer to the current channel; a
            // null channel leaves the slot with nothing to observe.
            updateRegistration(3, itemItem);

            // 0x148 is item, item.item or a full invalidation. A presenter change alone, 0x80,
            // skips the logo, name and radio reads.
            if ((dirtyFlags & 0x148L) != 0) {
                if (itemItem != null) {
                    itemItemLogoUrl = itemItem.getLogoUrl();
                    itemItemName = itemItem.getName();
                    itemItemIsRadio = itemItem.isRadio();
                }
                // read !item.item.isRadio
                notItemItemIsRadio = !itemItemIsRadio;
            }
            // 0x1cc also contains presenter (0x80) and isUnlocked (0x4), because the lock state
            // below depends on both the EPG and the presenter.
            if ((dirtyFlags & 0x1ccL) != 0) {
                if (itemItem != null) {
                    // read item.item.currentEpg
                    itemItemCurrentEpg = itemItem.getCurrentEpg();
                }
                if ((dirtyFlags & 0x148L) != 0) {
                    // read !item.item.currentEpg.live
                    notItemItemCurrentEpgLive = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                            itemItemCurrentEpg != null ? itemItemCurrentEpg.getLive() : null)));
                }
                if (itemItemCurrentEpg != null) {
                    // read item.item.currentEpg.locked
                    itemItemIsLocked = itemItemCurrentEpg.isLocked();
                }
                // 0x400 and 0x200 exist only in the local copy and record whether the EPG is
                // locked, which decides whether presenter.isUnlocked is read below.
                if (itemItemIsLocked) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The id is read for every bit that can change the selection, 0x16b, including changes
            // on the view-model side, because the comparison below needs both sides.
            if ((dirtyFlags & 0x16bL) != 0 && itemItem != null) {
                // read item.item.id
                itemItemId = itemItem.getId();
            }
            if ((dirtyFlags & 0x158L) != 0) {
                ObservableInt itemItemObservableRuntimeProgress = null;
                if (itemItem != null) {
                    // read item.item.observableRuntimeProgress
                    itemItemObservableRuntimeProgress = itemItem.getObservableRuntimeProgress();
                }
                // Slot 4 follows the current channel's progress field, so a change in progress
                // sets bit 0x10 and re-runs only the 0x158 work.
                updateRegistration(4, itemItemObservableRuntimeProgress);
                if (itemItemObservableRuntimeProgress != null) {
                    itemItemObservableRuntimeProgressGet = itemItemObservableRuntimeProgress.get();
                }
            }
        }
        if ((dirtyFlags & 0x16bL) != 0) {
            // A null view model, null openedChannel or null opened channel leaves the id at 0.
            ObservableField<Channel> viewModelOpenedChannel = null;
            if (viewModel != null) {
                // read viewModel.openedChannel
                viewModelOpenedChannel = viewModel.getOpenedChannel();
            }
            updateRegistration(0, viewModelOpenedChannel);

            Channel viewModelOpenedChannelGet = null;
            if (viewModelOpenedChannel != null) {
                viewModelOpenedChannelGet = viewModelOpenedChannel.get();
            }
            updateRegistration(1, viewModelOpenedChannelGet);

            long viewModelOpenedChannelGetId = 0;
            if (viewModelOpenedChannelGet != null) {
                viewModelOpenedChannelGetId = viewModelOpenedChannelGet.getId();
            }
            // read viewModel.openedChannel.get().getId() == item.item.id
            viewModelOpenedChannelIsValidId = (viewModelOpenedChannelGetId == itemItemId);
        }
        // Reached only when the EPG is locked. Otherwise notPresenterIsUnlocked stays false, slot
        // 2 is not updated, and showLocked comes out false.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableBoolean presenterIsUnlocked = null;
            if (presenter != null) {
                // read presenter.isUnlocked
                presenterIsUnlocked = presenter.isUnlocked();
            }
            updateRegistration(2, presenterIsUnlocked);
            // read !presenter.isUnlocked.get()
            notPresenterIsUnlocked = !(presenterIsUnlocked != null ? presenterIsUnlocked.get() : false);
        }
        if ((dirtyFlags & 0x1ccL) != 0) {
            // the lock is shown only for a locked EPG while the presenter is not unlocked
            showLocked = itemItemIsLocked && notPresenterIsUnlocked;
            // The local bits 0x800 and 0x2000 are set only when not locked, and they allow the
            // real subtitle and name to be read further down; 0x4000 and 0x10000 are not tested
            // again in this method.
            if (showLocked) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
            }
            // -1 is passed on unchanged to setDrawables when the row is not locked.
            lockDrawable = showLocked ? R.drawable.ic_lock : -1;
        }

        if ((dirtyFlags & 0x800L) != 0 && itemItemCurrentEpg != null) {
            itemItemCurrentEpgChannelsSubtitle = itemItemCurrentEpg.getChannelsSubtitle();
        }
        if ((dirtyFlags & 0x2000L) != 0 && itemItemCurrentEpg != null) {
            itemItemCurrentEpgName = itemItemCurrentEpg.getName();
        }
        if ((dirtyFlags & 0x1ccL) != 0) {
            // When locked, both the subtitle and the title are replaced by the same
            // channel_epg_locked string, so the EPG text is never read in that case.
            itemItemCurrentEpgChannelsSubtitle = showLocked ? channelDescription.getResources().getString(R.string.channel_epg_locked) : itemItemCurrentEpgChannelsSubtitle;
            itemItemCurrentEpgName = showLocked ? channelTitle.getResources().getString(R.string.channel_epg_locked) : itemItemCurrentEpgName;
        } else {
            // These values are only used under the same 0x1cc test, so clearing them here does not
            // change any view.
            itemItemCurrentEpgChannelsSubtitle = null;
            itemItemCurrentEpgName = null;
        }

        if ((dirtyFlags & 0x1ccL) != 0) {
            TextViewBindingAdapter.setText(this.channelDescription, itemItemCurrentEpgChannelsSubtitle);
            TextViewBindingAdapter.setText(this.channelTitle, itemItemCurrentEpgName);
            // The lock drawable goes in the second slot of the four passed to setDrawables, and
            // the other slots get 0.
            DataBindingAdaptersKt.setDrawables(this.channelTitle, 0, lockDrawable, 0, 0);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            DataBindingAdaptersKt.setGlideImageLogo(this.channelIcon, itemItemLogoUrl);
            // The progress bar, subtitle wrapper and channel title get isRadio, while the radio
            // title gets its negation, so TV rows and radio rows receive opposite flags.
            DataBindingAdaptersKt.setGone(this.channelLive, notItemItemCurrentEpgLive);
            DataBindingAdaptersKt.setGone(this.channelProgress, itemItemIsRadio);
            DataBindingAdaptersKt.setGone(this.channelSubtitleWrapper, itemItemIsRadio);
            DataBindingAdaptersKt.setGone(this.channelTitle, itemItemIsRadio);
            TextViewBindingAdapter.setText(this.radioTitle, itemItemName);
            DataBindingAdaptersKt.setGone(this.radioTitle, notItemItemIsRadio);
        }
        if ((dirtyFlags & 0x158L) != 0) {
            // A null channel or a null progress field leaves the value at 0, which resets the bar.
            this.channelProgress.setProgress(itemItemObservableRuntimeProgressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is set only on a full invalidation, because mCallback17 never changes
            // and reads its inputs at click time.
            this.itemToSwipe.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x16bL) != 0) {
            // This runs after both ids are known, on any change to the item side or to the
            // view-model side of the comparison.
            DataBindingAdaptersKt.setItemSelected(this.itemToSwipe, viewModelOpenedChannelIsValidId);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        LivePresenter presenter = mPresenter;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ChannelRVItem item = mItem;
        // item.item
        Channel itemItem = null;

        // Reads the fields into locals once, so a setter that runs during the click cannot switch
        // values between the null check and the call.
        itemJavaLangObjectNull = (item) != (null);
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }
                // Runs only when both presenter and item are non-null. The channel passed can
                // still be null if item.getItem() returns null.
                presenter.onChannelClicked(itemItem);
            }
        }
    }
}
