/*
 * Binds a channel row card to a ChannelRVItem, a LivePresenter and that presenter's ViewModel.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the object's lock, works out
 * display values for just the groups whose bits are set, and writes them into the views.
 * Observables found while binding are registered in listener slots 0 to 5, so their later changes
 * come back through onFieldChange as new dirty bits. A click on itemToSwipe hands the row's
 * channel to the presenter.
 */
package tv.melnolia.android.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Dirty bits 0x1 to 0x80 stand, in order, for the opened-channel field, the channel it holds,
 * presenter.isUnlocked, the item's channel, its runtime progress, the view model, the item and the
 * presenter. 0x100 means full invalidation. Higher bits are set only on the local copy inside
 * executeBindings, to pick branches.
 */
public class ItemChannelBindingSw700dpImpl extends ItemChannelBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemChannelBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 15 views into an array indexed by binding position, and
        // the private constructor casts each entry to its base-class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots, matching localFieldId 0 to 5 in onFieldChange.
        // The two null arguments leave those base-class views unset for this layout.
        super(bindingComponent, root, 6
            , (tv.melnolia.common.view.LetterCapTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[11]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[12]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[9]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared on the mapped views, and afterwards the root receives the binding's own
        // tag through setRootTag.
        this.channelDescription.setTag(null);
        this.channelIcon.setTag(null);
        this.channelLive.setTag(null);
        this.channelNumber.setTag(null);
        this.channelProgress.setTag(null);
        this.channelThumbnail.setTag(null);
        this.channelThumbnailLockedIcon.setTag(null);
        this.channelTime.setTag(null);
        this.channelTitle.setTag(null);
        this.channelTitleRadio.setTag(null);
        this.group.setTag(null);
        this.itemToSwipe.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRatingItemLive.setTag(null);
        this.viewRatingItemLive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // The click listener is created before invalidateAll, so the first binding pass, which
        // sees bit 0x100, can attach it to itemToSwipe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. That is enough because
                // 0x100 is part of every top-level mask executeBindings tests (0x1ff, 0x1cc,
                // 0x148, 0x16b and 0x158), so every view group is recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or an observable; the
            // check holds the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 16 and 28 select the item, presenter and view model. Any other id leaves the
        // binding untouched and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.ChannelRVItem) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.live.LivePresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.live.LivePresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.ChannelRVItem Item) {
        // The item itself is stored without being observed; its channel and progress observable
        // are registered later, inside executeBindings. Bit 0x40 and notifyPropertyChanged(7) then
        // announce the change, and requestRebind schedules a pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.live.LivePresenter Presenter) {
        // Only bit 0x80 is set here. presenter.isUnlocked is registered only while binding a
        // locked EPG, and the click handler reads mPresenter at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.live.LivePresenter.ViewModel ViewModel) {
        // Slot 5 is registered before the field is stored. As a result, the view model's own
        // property changes (fieldId 0) set bit 0x20, the same bit this setter uses.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot. Each slot number is the one given to updateRegistration for
        // that observable, and slot n sets dirty bit 1 << n; for example, slot 4 sets 0x10.
        // Returning true signals that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenedChannel((androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenedChannelGet((tv.melnolia.common.model.entity.Channel) object, fieldId);
            case 2 :
                return onChangePresenterIsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemItem((tv.melnolia.common.model.entity.Channel) object, fieldId);
            case 4 :
                return onChangeItemItemObservableRuntimeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((tv.melnolia.android.ui.live.LivePresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenedChannel(androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel> ViewModelOpenedChannel, int fieldId) {
        // Only a change reported with fieldId 0 marks the slot dirty. A change reported for any
        // other property id returns false and causes no rebind; every handler below behaves the
        // same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenedChannelGet(tv.melnolia.common.model.entity.Channel ViewModelOpenedChannelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsUnlocked(androidx.databinding.ObservableBoolean PresenterIsUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem(tv.melnolia.common.model.entity.Channel ItemItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemObservableRuntimeProgress(androidx.databinding.ObservableInt ItemItemObservableRuntimeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.live.LivePresenter.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter or observable firing
            // during this pass therefore sets fresh bits for a later pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local. All derived values start at null, false or 0,
        // and these defaults are what the views receive when the item, channel or EPG is missing.
        ChannelRVItem item = mItem;
        LivePresenter presenter = mPresenter;
        LivePresenter.ViewModel viewModel = mViewModel;
        Channel itemItem = null;
        Epg itemCurrentEpg = null;
        boolean itemIsRadio = false;
        Boolean itemCurrentEpgLive = null;
        String itemCurrentEpgChannelsSubtitleTablet2 = null;
        int itemCurrentEpgRating = 0;
        String itemCurrentEpgRatingFormatted = null;
        boolean itemCurrentEpgLiveGone = false;
        boolean itemCurrentEpgRatingLessThan1Gone = false;
        String itemCurrentEpgCurrentThumbnail = null;
        boolean itemCurrentEpgLocked = false;
        String itemItemLogoUrl = null;
        String itemName = null;
        boolean itemRadio = false;
        String itemPositionString = null;
        long itemId = 0L;
        ObservableInt itemObservableRuntimeProgress = null;
        int itemProgress = 0;
        ObservableField<Channel> viewModelOpenedChannel = null;
        Channel viewModelOpenedChannelGet = null;
        boolean viewModelOpenedChannelItem = false;
        ObservableBoolean presenterIsUnlocked = null;
        boolean showLocked = false;
        long itemCurrentEpgId = 0L;
        boolean hasEpg = false;
        boolean noEpg = false;
        boolean channelTitleRadioGone = false;
        boolean lockedIconGone = false;
        Resources presenterResources = null;
        String itemCurrentEpgChannelsSubtitleTablet = null;
        String itemCurrentEpgName = null;
        String channelTitleText = null;
        String channelDescriptionText = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if (item != null) {
                // read item.item
                itemItem = item.getItem();
            }
            // Slot 3 is pointed at the current channel, or at null when there is none, so that
            // channel's property changes set bit 0x8.
            updateRegistration(3, itemItem);

            // 0x1cc covers invalidation, presenter, item, the item's channel and isUnlocked. These
            // are everything the locked-EPG title, description, icon and thumbnail depend on.
            if ((dirtyFlags & 0x1ccL) != 0) {

                    if (itemItem != null) {
                        // read item.item.isRadio()
                        itemIsRadio = itemItem.isRadio();
                        // read item.item.currentEpg
                        itemCurrentEpg = itemItem.getCurrentEpg();
                    }

                    // Radio channels set local bits 0x400 and 0x10000, which later enable the
                    // EPG-id check; other channels set 0x200 and 0x8000.
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(itemIsRadio) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // 0x148 is invalidation, item or channel change, which are the only inputs of
                    // the row's fixed fields.
                    if ((dirtyFlags & 0x148L) != 0) {

                            if (itemCurrentEpg != null) {
                                // read item.item.currentEpg.getLive()
                                itemCurrentEpgLive = itemCurrentEpg.getLive();
                                // read item.item.currentEpg.channelsSubtitleTablet2
                                itemCurrentEpgChannelsSubtitleTablet2 = itemCurrentEpg.getChannelsSubtitleTablet2();
                                // read item.item.currentEpg.rating
                                itemCurrentEpgRating = itemCurrentEpg.getRating();
                                // read item.item.currentEpg.rating_formatted
                                itemCurrentEpgRatingFormatted = itemCurrentEpg.getRating_formatted();
                            }
                        // safeUnbox turns a missing live flag into false. An EPG without the flag,
                        // or no EPG at all, therefore hides the live badge.
                        boolean itemCurrentEpgIsLive = ViewDataBinding.safeUnbox(itemCurrentEpgLive);
                        // read item.item.currentEpg.rating < 1
                        itemCurrentEpgRatingLessThan1Gone = (itemCurrentEpgRating) < (1);
                        // read !(item.item.currentEpg.live)
                        itemCurrentEpgLiveGone = ViewDataBinding.safeUnbox(Boolean.valueOf(!itemCurrentEpgIsLive));
                    }

                    if (itemCurrentEpg != null) {
                        // read item.item.currentEpg.getCurrentThumbnail()
                        itemCurrentEpgCurrentThumbnail = itemCurrentEpg.getCurrentThumbnail();
                        // read item.item.currentEpg.locked
                        itemCurrentEpgLocked = itemCurrentEpg.isLocked();
                    }

                    // A locked EPG sets local bit 0x1000 so that presenter.isUnlocked is read
                    // below; an unlocked one sets 0x800 and skips that read.
                    if ((dirtyFlags & 0x1ccL) != 0) {
                        if(itemCurrentEpgLocked) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }

            if ((dirtyFlags & 0x148L) != 0) {

                    if (itemItem != null) {
                        // read item.item.logoUrl
                        itemItemLogoUrl = itemItem.getLogoUrl();
                        // read item.item.name
                        itemName = itemItem.getName();
                        // read item.item.radio
                        itemRadio = itemItem.isRadio();
                        // read item.item.positionString
                        itemPositionString = itemItem.getPositionString();
                    }
            }

            // 0x16b covers what the selection highlight depends on: invalidation, item, view
            // model, channel and both opened-channel bits.
            if ((dirtyFlags & 0x16bL) != 0) {

                    if (itemItem != null) {
                        // read item.item.id
                        itemId = itemItem.getId();
                    }
            }

            // 0x158 adds the progress bit 0x10 to invalidation, item and channel changes.
            if ((dirtyFlags & 0x158L) != 0) {

                    if (itemItem != null) {
                        // read item.item.getObservableRuntimeProgress()
                        itemObservableRuntimeProgress = itemItem.getObservableRuntimeProgress();
                    }
                    // Slot 4 follows the channel's progress observable. Each progress update then
                    // sets only 0x10, which reruns just the progress branch below.
                    updateRegistration(4, itemObservableRuntimeProgress);

                if (itemObservableRuntimeProgress != null) {
                    // read item.item.getObservableRuntimeProgress().get()
                    itemProgress = itemObservableRuntimeProgress.get();
                }
            }
        }

        if ((dirtyFlags & 0x16bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openedChannel
                        viewModelOpenedChannel = viewModel.getOpenedChannel();
                    }
                    // Slots 0 and 1 observe both the opened-channel field and the channel it
                    // holds. Replacing that channel and changing its properties both refresh the
                    // highlight.
                    updateRegistration(0, viewModelOpenedChannel);

                if (viewModelOpenedChannel != null) {
                    // read viewModel.openedChannel.get()
                    viewModelOpenedChannelGet = viewModelOpenedChannel.get();
                }
                updateRegistration(1, viewModelOpenedChannelGet);

                // read viewModel.openedChannel.get().id == item.item.id
                viewModelOpenedChannelItem = (viewModelOpenedChannelGet != null ? viewModelOpenedChannelGet.getId() : 0L) == (itemId);
        }

        if ((dirtyFlags & 0x1000L) != 0) {

                    if (presenter != null) {
                        // read presenter.isUnlocked
                        presenterIsUnlocked = presenter.isUnlocked();
                    }
                    // Slot 2 is registered so that a later unlock sets 0x4 and reruns the lock
                    // logic. A missing presenter or isUnlocked field leaves showLocked true.
                    updateRegistration(2, presenterIsUnlocked);

                // read !(presenter.isUnlocked.get())
                showLocked = !(presenterIsUnlocked != null ? presenterIsUnlocked.get() : false);
        }

        // 0x10400 is nonzero only when the radio branch set 0x400 or 0x10000 during this pass.
        if ((dirtyFlags & 0x10400L) != 0) {

                    // read item.item.currentEpg.id
                    itemCurrentEpgId = itemCurrentEpg != null ? itemCurrentEpg.getId() : 0L;
            // -1 marks a channel without any epg
            hasEpg = (dirtyFlags & 0x400L) != 0 && itemCurrentEpgId != -1L;
            // A radio channel whose EPG id is -1 gets noEpg true and hasEpg false; with id 5 the
            // reverse holds. A missing EPG reads as id 0 and so counts as having one.
            noEpg = (dirtyFlags & 0x10000L) != 0 && itemCurrentEpgId == -1L;
        }

        // Non-radio channels clear both flags, so the radio title is hidden and the group stays
        // visible.
        if ((dirtyFlags & 0x148L) != 0) {
            if (!itemIsRadio) {
                hasEpg = false;
            }
            if (!itemIsRadio) {
                noEpg = false;
            }
            channelTitleRadioGone = !hasEpg;
        } else {
            noEpg = false;
        }

        if ((dirtyFlags & 0x1ccL) != 0) {
            // the epg is only shown as locked when the presenter is not unlocked
            if (!itemCurrentEpgLocked) {
                showLocked = false;
            }
            // Local bits 0x4000 and 0x40000 mark locked content shown, and 0x2000 and 0x20000 mark
            // the opposite. Only the latter pair leads to reading the real EPG name and subtitle,
            // so those reads are skipped while locked.
            if (showLocked) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
            // The lock icon is hidden exactly when showLocked is false.
            lockedIconGone = !showLocked;
        } else {
            showLocked = false;
        }

        // The subtitle needs the presenter's Resources. With no presenter, null Resources are
        // passed to getChannelsSubtitleTablet.
        if ((dirtyFlags & 0x20000L) != 0) {

                    // read presenter.getResources()
                    presenterResources = presenter != null ? presenter.getResources() : null;
                    if (itemCurrentEpg != null) {
                        // read item.item.currentEpg.getChannelsSubtitleTablet(presenter.getResources())
                        itemCurrentEpgChannelsSubtitleTablet = itemCurrentEpg.getChannelsSubtitleTablet(presenterResources);
                    }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                // read item.item.currentEpg.name
                itemCurrentEpgName = itemCurrentEpg != null ? itemCurrentEpg.getName() : null;
        }

        if ((dirtyFlags & 0x1ccL) != 0) {
                // While locked, both title and description show the channel_epg_locked string.
                // Otherwise they show the EPG name and subtitle, or null when there is no EPG.
                channelTitleText = showLocked ? channelTitle.getResources().getString(R.string.channel_epg_locked) : itemCurrentEpgName;
                channelDescriptionText = showLocked ? channelDescription.getResources().getString(R.string.channel_epg_locked) : itemCurrentEpgChannelsSubtitleTablet;
        }

        if ((dirtyFlags & 0x1ccL) != 0) {

                TextViewBindingAdapter.setText(this.channelDescription, channelDescriptionText);
                // Thumbnail loading also receives showLocked and the radio flag.
                DataBindingAdaptersKt.setGlideWithPlaceholderImage(this.channelThumbnail, itemCurrentEpgCurrentThumbnail, showLocked, itemIsRadio);
                DataBindingAdaptersKt.setGone(this.channelThumbnailLockedIcon, lockedIconGone);
                TextViewBindingAdapter.setText(this.channelTitle, channelTitleText);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                // Row fields that depend only on the item's channel are refreshed together under
                // 0x148.
                DataBindingAdaptersKt.setGlideImageLogo(this.channelIcon, itemItemLogoUrl);
                DataBindingAdaptersKt.setGone(this.channelLive, itemCurrentEpgLiveGone);
                TextViewBindingAdapter.setText(this.channelNumber, itemPositionString);
                // The progress bar is hidden for radio channels.
                DataBindingAdaptersKt.setGone(this.channelProgress, itemRadio);
                TextViewBindingAdapter.setText(this.channelTime, itemCurrentEpgChannelsSubtitleTablet2);
                TextViewBindingAdapter.setText(this.channelTitleRadio, itemName);
                DataBindingAdaptersKt.setGone(this.channelTitleRadio, channelTitleRadioGone);
                // The group is hidden only for a radio channel whose EPG id is -1.
                DataBindingAdaptersKt.setGone(this.group, noEpg);
                TextViewBindingAdapter.setText(this.tvRatingItemLive, itemCurrentEpgRatingFormatted);
                DataBindingAdaptersKt.setRatingBackground(this.viewRatingItemLive, itemCurrentEpgRating);
                DataBindingAdaptersKt.setGone(this.viewRatingItemLive, itemCurrentEpgRatingLessThan1Gone);
        }
        if ((dirtyFlags & 0x158L) != 0) {

            // This branch runs on a progress change alone, leaving the other views untouched. With
            // no progress observable, the bar is set to 0.
            this.channelProgress.setProgress(itemProgress);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback56 never changes, so it is attached only on full invalidation.
            this.itemToSwipe.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x16bL) != 0) {

            // setItemSelected receives whether this row's channel is the opened one.
            DataBindingAdaptersKt.setItemSelected(this.itemToSwipe, viewModelOpenedChannelItem);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;
        // item
        tv.melnolia.android.util.ChannelRVItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        // A click does nothing unless both presenter and item are set. Both fields are read once
        // into locals, and the channel is taken from the item at click time.
        presenterJavaLangObjectNull = presenterJavaLangObjectNull && item != null;
        if (presenterJavaLangObjectNull) {
            presenter.onChannelClicked(item.getItem());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
