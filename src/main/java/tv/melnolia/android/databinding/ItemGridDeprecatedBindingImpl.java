/*
 * Binds one grid card to a GridItemChannel and a GridPresenterInterface, showing the channel logo,
 * programme poster, rating, live badge, title, subtitle, recording status, progress bar and a
 * currently-playing marker. Setters and change callbacks from observed objects only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the values
 * whose inputs changed and pushes them to the views. Six observable sources are tracked by slot:
 * the player channel id, the inner item, the current programme's record, the player broadcast id,
 * the presenter's unlock flag and the item's channel. Clicks and long clicks on the root go to the
 * presenter along with the current inner item.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.base.GridItemChannel;
import tv.melnolia.android.ui.base.GridPresenterInterface;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.model.entity.Recorded;

/**
 * Also acts as the listener behind both root callbacks; each callback object is built with this
 * binding and a source id, and calls back into the matching _internalCallback method.
 */
public class ItemGridDeprecatedBindingImpl extends ItemGridDeprecatedBinding implements tv.melnolia.android.generated.callback.OnLongClickListener.Listener, tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and have no binding expressions: the card and the bottom
        // poster container land in slots 13 and 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_item_bottom, 13);
        sViewsWithIds.put(R.id.ll_grid_poster_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusText;
    // variables
    private long mDirtyFlags = -1L;
    // OnLongClickListener callbacks
    private final android.view.View.OnLongClickListener longClickCallback;
    // OnClickListener callbacks
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Maps the 15 tagged or id-registered views under root into an array, then hands that array to
     * the private constructor.
     */
    public ItemGridDeprecatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGridDeprecatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; the array
        // slots are cast into the base binding's view fields.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, so none of them is left
        // on the views.
        this.ivGridCurrentlyPlaying.setTag(null);
        this.ivGridLogo.setTag(null);
        this.ivItemBottom.setTag(null);
        // The root layout and status text are held only in this class, taken from slots 0 and 9.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.statusText.setTag(null);
        this.progressItemBottom.setTag(null);
        this.tvGridLive.setTag(null);
        this.tvRatingItem.setTag(null);
        this.tvSubtitleItemBottom.setTag(null);
        this.tvTitleItemBottom.setTag(null);
        this.viewPosterForegroundShadowLive.setTag(null);
        this.viewPosterForegroundShadowRecorded.setTag(null);
        this.viewRatingItem.setTag(null);
        setRootTag(root);
        // listeners
        longClickCallback = new tv.melnolia.android.generated.callback.OnLongClickListener(this, 2);
        // The ids 1 and 2 given here are the source ids passed back to the callback methods, which
        // do not read them.
        clickCallback = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000. Every input check in executeBindings includes this
     * bit, so the next pass recomputes every view. It also attaches the click listeners and the
     * title line limit, which are set only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no included layouts to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an object of the wrong type fails at the cast with
     * ClassCastException. Unknown ids leave the binding untouched and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.GridRVItem) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.base.GridPresenterInterface) variable);
        }
        else if (5 == variableId) {
            setInner((tv.melnolia.android.ui.base.GridItemChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item; unlike the other setters it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setItem(@Nullable tv.melnolia.android.util.GridRVItem Item) {
        this.mItem = Item;
    }
    /**
     * The presenter object itself is not observed. Bit 0x80 makes the next pass re-read and
     * re-register its player ids and unlock flag, which are observed in slots 0, 3 and 4.
     */
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.base.GridPresenterInterface Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInner(@Nullable tv.melnolia.android.ui.base.GridItemChannel Inner) {
        // Slot 1 subscribes to the new item's property changes and drops the old subscription, so
        // later changes to the item arrive through onFieldChange case 1.
        updateRegistration(1, Inner);
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration changes; localFieldId is the
     * slot it was registered in. Returning true makes the base class request a rebind, and false
     * ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPlayerChannelId((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeInner((tv.melnolia.android.ui.base.GridItemChannel) object, fieldId);
            case 2 :
                return onChangeInnerChannelCurrentEpgRecord((tv.melnolia.common.model.entity.Recorded) object, fieldId);
            case 3 :
                return onChangePresenterPlayerBroadcastId((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangePresenterIsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInnerChannel((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    /**
     * The observable value reports changes as field 0. Only that field marks bit 0x1, which feeds
     * the currently-playing check.
     */
    private boolean onChangePresenterPlayerChannelId(androidx.databinding.ObservableLong PresenterPlayerChannelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the item's property ids to bits. 0 (every property) maps to 0x2, which recomputes
     * almost everything. 23 maps to 0x100, which reaches the title path; 21 maps to 0x200, the
     * subtitle path; 17 maps to 0x400, which reaches only the progress bar. Other ids return false
     * and cause no rebind.
     */
    private boolean onChangeInner(tv.melnolia.android.ui.base.GridItemChannel Inner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every recognised record change, whether whole (0) or property 2, 1 or 24, reaches the status
     * text, because bits 0x4, 0x800, 0x1000 and 0x2000 all lie inside mask 0x7826.
     */
    private boolean onChangeInnerChannelCurrentEpgRecord(tv.melnolia.common.model.entity.Recorded InnerChannelCurrentEpgRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matters only when the card's channel matches the playing channel; in that case the
     * broadcast id decides the currently-playing marker.
     */
    private boolean onChangePresenterPlayerBroadcastId(androidx.databinding.ObservableLong PresenterPlayerBroadcastId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the lock check, which reads the unlock flag only for locked programmes.
     */
    private boolean onChangePresenterIsUnlocked(androidx.databinding.ObservableBoolean PresenterIsUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A channel change (bit 0x20) recomputes the logo, poster, rating, live badge, lock state and
     * record status.
     */
    private boolean onChangeInnerChannel(tv.melnolia.common.model.entity.Channel InnerChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It takes and clears the dirty bits, derives each value whose input
     * bits are set, then writes each group of views under the same masks. Bits above 0x4000 exist
     * only in the local copy. They record which side of a condition was taken, so later steps read
     * only the data that side needs. For example, 0x200000 means the card's channel is the one
     * playing, and only then is the broadcast id read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and lead to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals, so a setter running at the same time cannot swap objects
        // halfway through the pass.
        GridPresenterInterface presenter = mPresenter;
        GridItemChannel inner = mInner;
        ObservableLong presenterPlayerChannelId = null;
        long presenterPlayerChannelIdGet = 0;
        ObservableLong presenterPlayerBroadcastId = null;
        long presenterPlayerBroadcastIdGet = 0;
        ObservableBoolean presenterIsUnlocked = null;
        boolean innerTypeRecorded = false;
        boolean innerTypeLive = false;
        boolean innerShouldShowProgress = false;
        boolean notInnerTypeRecorded = false;
        boolean notInnerTypeLive = false;
        boolean notInnerShouldShowProgress = false;
        int innerProgress = 0;
        boolean innerLocked = false;
        Channel innerChannel = null;
        boolean channelIdDiffers = false;
        boolean innerChannelRadio = false;
        String innerChannelLogoUrl = null;
        Epg currentEpg = null;
        int currentEpgRating = 0;
        Boolean currentEpgLive = null;
        String currentEpgBestPoster = null;
        String currentEpgRatingFormatted = null;
        boolean currentEpgRatingBelowOne = false;
        boolean notCurrentEpgLive = false;
        Recorded currentEpgRecord = null;
        boolean recordNotStarted = false;
        boolean currentEpgLocked = false;
        boolean epgLockedForUser = false;
        boolean notInnerTypeLiveNotRadio = false;
        boolean recordEnded = false;
        boolean hideCurrentlyPlaying = false;
        int titleDrawable = 0;
        boolean hideRecordedStatus = false;
        String statusTextValue = null;
        String subtitle = null;
        String title = null;
        boolean hideSubtitleNotLive = false;
        boolean notInnerTypeSearch = false;
        boolean hideSubtitle = false;

        // The player channel id is read and registered in slot 0 after a full bind or a change to
        // the presenter, item, channel or either player id. A missing presenter or value gives 0.
        if ((dirtyFlags & 0x40abL) != 0) {
                // read presenter.playerChannelId
                presenterPlayerChannelId = (presenter != null) ? presenter.getPlayerChannelId() : null;
                updateRegistration(0, presenterPlayerChannelId);
                // read presenter.playerChannelId.get()
                presenterPlayerChannelIdGet = (presenterPlayerChannelId != null) ? presenterPlayerChannelId.get() : 0;
        }
        // Mask 0x7fbf covers every input bit this class sets, so any recorded change enters this
        // block.
        if ((dirtyFlags & 0x7fbfL) != 0) {
                // Type flags are re-read only when the item itself changed. A null item counts as
                // having no type, so all three negated flags become true.
                if ((dirtyFlags & 0x4002L) != 0) {
                        if (inner != null) {
                                innerTypeRecorded = inner.isTypeRecorded();
                                innerTypeLive = inner.isTypeLive();
                                innerShouldShowProgress = inner.getShouldShowProgress();
                        }
                        notInnerTypeRecorded = !innerTypeRecorded;
                        notInnerTypeLive = !innerTypeLive;
                        notInnerShouldShowProgress = !innerShouldShowProgress;
                }
                // Progress also follows property 17 (bit 0x400), so a progress update touches only
                // this read and the progress bar.
                if ((dirtyFlags & 0x4402L) != 0) {
                        if (inner != null) {
                                // read inner.progress
                                innerProgress = inner.getProgress();
                        }
                }
                // safeUnbox turns a null lock flag into false.
                if ((dirtyFlags & 0x4022L) != 0) {
                        // read inner.isLocked
                        innerLocked = ViewDataBinding.safeUnbox(inner != null ? inner.isLocked() : null);
                }
                // Slot 5 registers the item's channel, so channel changes come back as bit 0x20.
                if ((dirtyFlags & 0x7bbfL) != 0) {
                        // read inner.channel
                        innerChannel = (inner != null) ? inner.getChannel() : null;
                        updateRegistration(5, innerChannel);
                        // Records whether the card shows a channel other than the playing one:
                        // 0x400000 if it does, 0x200000 if it matches. A missing channel compares
                        // as id 0.
                        if ((dirtyFlags & 0x40abL) != 0) {
                                // read presenter.playerChannelId.get() != inner.channel.id
                                channelIdDiffers = presenterPlayerChannelIdGet != ((innerChannel != null) ? innerChannel.getId() : 0);
                                if (channelIdDiffers) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                        }
                        // Records radio as 0x400000000 and non-radio as 0x200000000. A missing
                        // channel counts as not radio and leaves the logo URL null.
                        if ((dirtyFlags & 0x4022L) != 0) {
                                if (innerChannel != null) {
                                        innerChannelRadio = innerChannel.isRadio();
                                        innerChannelLogoUrl = innerChannel.getLogoUrl();
                                }
                                if (innerChannelRadio) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                        }
                        if ((dirtyFlags & 0x7bb6L) != 0) {
                                // read inner.channel.currentEpg
                                currentEpg = (innerChannel != null) ? innerChannel.getCurrentEpg() : null;
                                if ((dirtyFlags & 0x4022L) != 0) {
                                        if (currentEpg != null) {
                                                currentEpgRating = currentEpg.getRating();
                                                currentEpgLive = currentEpg.getLive();
                                                currentEpgBestPoster = currentEpg.getBestPoster();
                                                currentEpgRatingFormatted = currentEpg.getRating_formatted();
                                        }
                                        // A missing programme leaves the rating at 0, so the
                                        // rating view gets true from setGone. safeUnbox treats a
                                        // null live flag as false, which makes notCurrentEpgLive
                                        // true.
                                        currentEpgRatingBelowOne = currentEpgRating < 1;
                                        // read !currentEpg.live
                                        notCurrentEpgLive = !ViewDataBinding.safeUnbox(currentEpgLive);
                                }
                                // Records whether the record has not started (0x40000) or has
                                // started (0x20000); a missing record counts as not started. Slot
                                // 2 registers the record, so its changes arrive as bits 0x4 to
                                // 0x2000.
                                if ((dirtyFlags & 0x7826L) != 0) {
                                        // read currentEpg.record
                                        currentEpgRecord = (currentEpg != null) ? currentEpg.getRecord() : null;
                                        updateRegistration(2, currentEpgRecord);
                                        // read !currentEpg.record.hasStarted
                                        recordNotStarted = !((currentEpgRecord != null) ? currentEpgRecord.getHasStarted() : false);
                                        if (recordNotStarted) {
                                                dirtyFlags |= 0x40000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x20000L;
                                        }
                                }
                                // Marks the programme as locked (0x100000000) or not (0x80000000);
                                // only the locked side later reads the presenter's unlock flag.
                                if ((dirtyFlags & 0x43b2L) != 0) {
                                        // read currentEpg.locked
                                        currentEpgLocked = (currentEpg != null) ? currentEpg.isLocked() : false;
                                        if (currentEpgLocked) {
                                                dirtyFlags |= 0x100000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x80000000L;
                                        }
                                }
                        }
                }
        }
        // Presenter reads that depend on the branches above: the broadcast id only for a matching
        // channel, and the unlock flag only for a locked programme.
        if ((dirtyFlags & 0x100200000L) != 0) {
                if ((dirtyFlags & 0x200000L) != 0) {
                        // read presenter.playerBroadcastId
                        presenterPlayerBroadcastId = (presenter != null) ? presenter.getPlayerBroadcastId() : null;
                        updateRegistration(3, presenterPlayerBroadcastId);
                        // read presenter.playerBroadcastId.get()
                        presenterPlayerBroadcastIdGet = (presenterPlayerBroadcastId != null) ? presenterPlayerBroadcastId.get() : 0;
                }
                // At this point epgLockedForUser holds only the negated unlock flag; it is
                // combined with the programme lock further down. A missing presenter or flag
                // counts as still locked.
                if ((dirtyFlags & 0x100000000L) != 0) {
                        // read presenter.isUnlocked
                        presenterIsUnlocked = (presenter != null) ? presenter.isUnlocked() : null;
                        updateRegistration(4, presenterIsUnlocked);
                        // read !presenter.isUnlocked.get()
                        epgLockedForUser = !((presenterIsUnlocked != null) ? presenterIsUnlocked.get() : false);
                }
        }
        // Work for non-radio channels, for started records and for a matching channel.
        if ((dirtyFlags & 0x200220000L) != 0) {
                // For a non-radio channel, 0x10000 marks an item that is not live, which lets the
                // recorded check and the subtitle rule below apply; 0x8000 marks a live one.
                if ((dirtyFlags & 0x200000000L) != 0) {
                        // read !inner.isTypeLive()
                        notInnerTypeLiveNotRadio = !((inner != null) ? inner.isTypeLive() : false);
                        if (notInnerTypeLiveNotRadio) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                // When only the player ids changed, the earlier block skipped the programme read,
                // because mask 0x7bb6 leaves out 0x1 and 0x8. So the channel and its current
                // programme are read again here.
                if ((dirtyFlags & 0x220000L) != 0) {
                        innerChannel = (inner != null) ? inner.getChannel() : null;
                        updateRegistration(5, innerChannel);
                        currentEpg = (innerChannel != null) ? innerChannel.getCurrentEpg() : null;
                        if ((dirtyFlags & 0x20000L) != 0) {
                                currentEpgRecord = (currentEpg != null) ? currentEpg.getRecord() : null;
                                updateRegistration(2, currentEpgRecord);
                                // read !currentEpg.record.hasNotEnded
                                recordEnded = !((currentEpgRecord != null) ? currentEpgRecord.getHasNotEnded() : false);
                                // For a started record, 0x1000000 marks one that has ended, which
                                // leads to the days-until-deletion text, and 0x800000 marks one
                                // still running. A missing record counts as ended.
                                if (recordEnded) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                        }
                        // With the channel matching, the marker gets true from setGone unless the
                        // playing broadcast id equals the programme id. For example, broadcast 55
                        // against programme 55 gives false, and 55 against 56 gives true.
                        if ((dirtyFlags & 0x200000L) != 0) {
                                // read presenter.playerBroadcastId.get() != currentEpg.id
                                hideCurrentlyPlaying = presenterPlayerBroadcastIdGet != ((currentEpg != null) ? currentEpg.getId() : 0);
                        }
                }
        }
        // A different channel always yields true; otherwise the broadcast comparison stands.
        if ((dirtyFlags & 0x40abL) != 0) {
                // another channel or another broadcast is playing
                hideCurrentlyPlaying = channelIdDiffers ? true : hideCurrentlyPlaying;
        }
        if ((dirtyFlags & 0x43b2L) != 0) {
                // read currentEpg.locked && !presenter.isUnlocked.get()
                epgLockedForUser = currentEpgLocked ? epgLockedForUser : false;
                // Three separate pairs of branch bits record the same outcome, each under its own
                // mask: title (0x100000/0x80000), lock drawable (0x4000000/0x2000000) and subtitle
                // (0x10000000/0x8000000).
                if ((dirtyFlags & 0x41b2L) != 0) {
                        if (epgLockedForUser) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x40b2L) != 0) {
                        if (epgLockedForUser) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                if ((dirtyFlags & 0x42b2L) != 0) {
                        if (epgLockedForUser) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if ((dirtyFlags & 0x40b2L) != 0) {
                        // The lock icon id is passed only when the programme is locked for the
                        // user; otherwise -1 goes to setDrawables.
                        titleDrawable = epgLockedForUser ? R.drawable.ic_lock : -1;
                }
        }
        // For a non-radio, non-live item (0x10000), the recorded flag is read straight from the
        // item, and a null item gives true. In every other case the negation computed earlier from
        // the item is used.
        hideRecordedStatus = ((dirtyFlags & 0x10000L) != 0) ? !((inner != null) ? inner.isTypeRecorded() : innerTypeRecorded) : notInnerTypeRecorded;
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read currentEpg.record.untilDeletion
                long untilDeletion = (currentEpgRecord != null) ? currentEpgRecord.getUntilDeletion() : 0;
                // Ended record: the days count is formatted into the deletion string, and a
                // missing record gives 0.
                statusTextValue = String.format(this.statusText.getResources().getString(R.string.program_detail_pvr_days_to_deletion), untilDeletion);
        }
        // The item's own subtitle is used only when the programme is not locked for the user
        // (0x8000000) and an item exists; otherwise it stays null unless the locked text replaces
        // it below.
        if ((dirtyFlags & 0x8000000L) != 0 && inner != null) {
                // read inner.subtitle
                subtitle = inner.getSubtitle();
        }
        // The item's own title is used under the same rule, keyed on 0x80000.
        if ((dirtyFlags & 0x80000L) != 0 && inner != null) {
                // read inner.title
                title = inner.getTitle();
        }
        // For a non-radio channel, a non-live item that is not of recorded type sets 0x40000000,
        // so the search type is checked next; any other item sets 0x20000000.
        if ((dirtyFlags & 0x200000000L) != 0) {
                hideSubtitleNotLive = notInnerTypeLiveNotRadio ? hideRecordedStatus : false;
                if (hideSubtitleNotLive) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
        }
        // A programme locked for the user replaces the title with the locked text. When the title
        // mask is clear, title is reset to null but not written to the view.
        if ((dirtyFlags & 0x41b2L) != 0) {
                if (epgLockedForUser) {
                        title = this.tvTitleItemBottom.getResources().getString(R.string.channel_epg_locked);
                }
        }
        else {
                title = null;
        }
        // Trace of the status text: a started, running record gets the recording text here. A
        // started, ended record keeps the deletion text from above. A record that has not started
        // skips this step, clears the value, and then gets the will-be-recorded text below.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (!recordEnded) {
                        statusTextValue = this.statusText.getResources().getString(R.string.recorded_is_recording);
                }
        }
        else {
                statusTextValue = null;
        }
        // The locked text replaces the subtitle exactly as it does the title.
        if ((dirtyFlags & 0x42b2L) != 0) {
                if (epgLockedForUser) {
                        subtitle = this.tvSubtitleItemBottom.getResources().getString(R.string.channel_epg_locked);
                }
        }
        else {
                subtitle = null;
        }
        if ((dirtyFlags & 0x7826L) != 0) {
                if (recordNotStarted) {
                        statusTextValue = this.statusText.getResources().getString(R.string.recorded_will_be_recorded);
                }
        }
        else {
                statusTextValue = null;
        }
        // Only the 0x40000000 case reads the search type; otherwise it stays false.
        notInnerTypeSearch = ((dirtyFlags & 0x40000000L) != 0) ? !((inner != null) ? inner.isTypeSearch() : false) : false;
        if ((dirtyFlags & 0x4022L) != 0) {
                // The subtitle gets true from setGone for any radio channel, and for a non-live
                // item that is neither recorded nor search type. For example, a non-live,
                // non-recorded, non-search item gives true, while a search item gives false.
                hideSubtitle = innerChannelRadio ? true : (((dirtyFlags & 0x200000000L) != 0 && hideSubtitleNotLive) ? notInnerTypeSearch : false);
        }
        // batch finished
        if ((dirtyFlags & 0x40abL) != 0) {
                // The marker is updated whenever either player id, the presenter, the item or its
                // channel changed.
                DataBindingAdaptersKt.setGone(this.ivGridCurrentlyPlaying, hideCurrentlyPlaying);
        }
        // Channel-driven views: logo, poster (with lock and radio flags), live badge, rating text
        // and colour, and subtitle visibility. A rating below 1 gives true from setGone for the
        // rating view.
        if ((dirtyFlags & 0x4022L) != 0) {
                DataBindingAdaptersKt.setGlideImageLogo(this.ivGridLogo, innerChannelLogoUrl);
                DataBindingAdaptersKt.setGlidePoster(this.ivItemBottom, currentEpgBestPoster, innerLocked, innerChannelRadio);
                DataBindingAdaptersKt.setGone(this.tvGridLive, notCurrentEpgLive);
                TextViewBindingAdapter.setText(this.tvRatingItem, currentEpgRatingFormatted);
                DataBindingAdaptersKt.setGone(this.tvSubtitleItemBottom, hideSubtitle);
                DataBindingAdaptersKt.setRatingBackground(this.viewRatingItem, currentEpgRating);
                DataBindingAdaptersKt.setGone(this.viewRatingItem, currentEpgRatingBelowOne);
        }
        // Item-type views: the logo and live shadow follow the live flag, the status text and
        // recorded shadow follow the recorded flag, and the progress bar follows the progress
        // flag.
        if ((dirtyFlags & 0x4002L) != 0) {
                DataBindingAdaptersKt.setGone(this.ivGridLogo, notInnerTypeLive);
                DataBindingAdaptersKt.setGone(this.statusText, hideRecordedStatus);
                DataBindingAdaptersKt.setGone(this.progressItemBottom, notInnerShouldShowProgress);
                DataBindingAdaptersKt.setGone(this.viewPosterForegroundShadowLive, notInnerTypeLive);
                DataBindingAdaptersKt.setGone(this.viewPosterForegroundShadowRecorded, hideRecordedStatus);
        }
        // Set only on a full bind, since the callback objects never change after construction.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.rootLayout.setOnClickListener(clickCallback);
                this.rootLayout.setOnLongClickListener(longClickCallback);
                this.tvTitleItemBottom.setMaxLines(2);
        }
        // The status text is written whenever the record or programme may have changed; it is null
        // when none of the three record cases applies.
        if ((dirtyFlags & 0x7826L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        // Written on a full bind, an item change or a property 17 change.
        if ((dirtyFlags & 0x4402L) != 0) {
                this.progressItemBottom.setProgress(innerProgress);
        }
        if ((dirtyFlags & 0x42b2L) != 0) {
                TextViewBindingAdapter.setText(this.tvSubtitleItemBottom, subtitle);
        }
        if ((dirtyFlags & 0x41b2L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitleItemBottom, title);
        }
        if ((dirtyFlags & 0x40b2L) != 0) {
                DataBindingAdaptersKt.setDrawables(this.tvTitleItemBottom, 0, titleDrawable, 0, 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.android.ui.base.GridItemChannel Inner = mInner;
        // presenter
        tv.melnolia.android.ui.base.GridPresenterInterface Presenter = mPresenter;
        boolean presenterString = false;
        // presenter != null
        boolean presenterString1 = (Presenter) != (null);

        // Without a presenter the long click returns false, so it is not consumed; otherwise the
        // presenter's answer decides. A null item is passed on as it is.
        if (presenterString1) {
            presenterString = Presenter.onLongItemClick(Inner);
        }
        return presenterString;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.android.ui.base.GridItemChannel Inner = mInner;
        // presenter
        tv.melnolia.android.ui.base.GridPresenterInterface Presenter = mPresenter;
        // presenter != null
        boolean presenterAndroid1 = (Presenter) != (null);

        // Without a presenter the click is dropped; the source id and the view are not used.
        if (presenterAndroid1) {
            Presenter.onItemClicked(Inner);
        }
    }
}
