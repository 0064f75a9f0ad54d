/*
 * Binds one recording list row: a recorded entry (inner) and a presenter supply the title,
 * subtitles, poster, rating badge, watch progress and a selected state, and a click on the inner
 * layout hands the entry to the presenter. Setters and observable-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, derives
 * further bits from the data it reads, and writes only the views whose bits are set. The
 * presenter's broadcast id, channel id and unlocked flag are observables registered during
 * binding, so changes to them mark the row dirty without a new setter call. Every read and write
 * of mDirtyFlags is synchronized on the binding.
 */
package tv.melnolia.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.util.RecordingRVItem;
import tv.melnolia.common.model.entity.RecentlyWatched;
import tv.melnolia.common.model.entity.Recorded;
import tv.melnolia.common.view.LetterCapTextView;

public class ItemRecordingBindingImpl extends ItemRecordingBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; the poster container sits at index 8, the
     * last of the nine slots mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recording_poster_constraint, 8);
    }
    // views
    private final ConstraintLayout mboundView1;
    /**
     * Single click callback with source id 1, created once in the constructor and attached to
     * mboundView1 only when bit 0x400 is set.
     */
    private final View.OnClickListener mCallback55;

    public ItemRecordingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the nine views indexed 0 to 8 as the layout marks
        // them; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields this binding registers, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (CardView) bindings[0]
            , (ProgressBar) bindings[4]
            , (LetterCapTextView) bindings[6]
            , (LetterCapTextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (LetterCapTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.itemToSwipe.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressItemRecording.setTag(null);
        this.recordingDescription.setTag(null);
        this.recordingDescription2.setTag(null);
        this.recordingPoster.setTag(null);
        this.recordingTitle.setTag(null);
        this.tvRatingRecording.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        // Starts with only bit 0x400 set, so the first pass runs every binding step and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing them: 0x400 is part of every data
                // mask tested in executeBindings, so it alone forces a full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still pending; executeBindings clears them all when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by its numeric id to the typed setter; an id this layout does not
        // declare returns false and changes nothing.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((RecordingRVItem) variable);
        }
        else if (16 == variableId) {
            setPresenter((RecordingPresenter) variable);
        }
        else if (5 == variableId) {
            setInner((Recorded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RecordingRVItem Item) {
        // Only stores the item: no dirty bit is set and no rebind requested, and executeBindings
        // never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setPresenter(RecordingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 is in the broadcast-selection mask (0x427) and the lock mask (0x42a), so a new
            // presenter makes the next pass re-read and re-register its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInner(Recorded Inner) {
        // Registers the entry as local field 1 so property changes it reports arrive in
        // onChangeInner.
        updateRegistration(1, Inner);
        this.mInner = Inner;
        synchronized(this) {
            // 0x2 is in every entry-based mask, so a new entry rebinds all of its views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration: 0 channel id, 1 the entry, 2
        // broadcast id, 3 unlocked flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPlayerChannelId((ObservableLong) object, fieldId);
            case 1 :
                return onChangeInner((Recorded) object, fieldId);
            case 2 :
                return onChangePresenterPlayerBroadcastId((ObservableLong) object, fieldId);
            case 3 :
                return onChangePresenterIsUnlocked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPlayerChannelId(ObservableLong PresenterPlayerChannelId, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each reported property its own bit so only dependent views rebind: 0 (whole object)
     * acts like setInner, 0x40 feeds only the progress bar, 0x80 and 0x100 feed the status text
     * and icon, and 0x200 feeds the status text only.
     */
    private boolean onChangeInner(Recorded Inner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlayerBroadcastId(ObservableLong PresenterPlayerBroadcastId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsUnlocked(ObservableBoolean PresenterIsUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: snapshot and clear the pending bits, read the data each set bit needs
     * while adding derived bits (0x800 and up) that record which branch a condition took, then
     * push values only to views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change arriving during this pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordingPresenter presenter = mPresenter;
        Recorded inner = mInner;
        long presenterPlayerBroadcastIdGet = 0;
        boolean innerNotStarted = false;
        int lastPositionProgress = 0;
        int csfdRating = 0;
        boolean innerGetLocked = false;
        boolean broadcastSelected = false;
        String innerRating = null;
        boolean recentlyWatchedNull = false;
        boolean ratingMissing = false;
        String innerPosterAddress = null;
        long presenterPlayerChannelIdGet = 0;
        boolean showLocked = false;
        boolean innerHasEnded = false;
        boolean itemSelected = false;
        int description2Drawable = 0;

        // Broadcast-selection group (0x427): presenter, entry, channel id, broadcast id or a full
        // rebind.
        if ((dirtyFlags & 0x427L) != 0) {
                ObservableLong presenterPlayerBroadcastId = null;
                if (presenter != null) {
                    // read presenter.playerBroadcastId
                    presenterPlayerBroadcastId = presenter.getPlayerBroadcastId();
                }
                // Re-registers the broadcast id as local field 2 each pass so later changes set
                // 0x4; a null presenter registers null.
                updateRegistration(2, presenterPlayerBroadcastId);

                if (presenterPlayerBroadcastId != null) {
                    // read presenter.playerBroadcastId.get()
                    presenterPlayerBroadcastIdGet = presenterPlayerBroadcastId.get();
                }
        }
        if ((dirtyFlags & 0x7efL) != 0) {
            // Started state (0x782): derived bit 0x4000 records not started and 0x2000 started,
            // for the status text.
            if ((dirtyFlags & 0x782L) != 0) {
                    boolean innerHasStarted = false;
                    if (inner != null) {
                        // read inner.hasStarted
                        innerHasStarted = inner.getHasStarted();
                    }

                    // read !inner.hasStarted
                    innerNotStarted = !innerHasStarted;
                if((dirtyFlags & 0x782L) != 0) {
                    if(innerNotStarted) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The same test within 0x582 records 0x40000 or 0x20000 for the status icon, so a
                // property that only affects the text (0x200) leaves the icon alone.
                if((dirtyFlags & 0x582L) != 0) {
                    if(innerNotStarted) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Progress needs only the entry or its 0x40 property.
            if ((dirtyFlags & 0x442L) != 0) {
                    if (inner != null) {
                        // read inner.lastPositionProgress
                        lastPositionProgress = inner.getLastPositionProgress();
                    }
            }
            // Entry-only group (0x402); a null csfd rating unboxes to 0, which counts as missing,
            // so a rating of 0 hides the badge while 1 shows it.
            if ((dirtyFlags & 0x402L) != 0) {
                    Integer innerCsfdRating = null;
                    RecentlyWatched recentlyWatched = null;
                    if (inner != null) {
                        // read inner.getCsfdRating()
                        innerCsfdRating = inner.getCsfdRating();
                        // read inner.rating
                        innerRating = inner.getRating();
                        // read inner.recentlyWatched
                        recentlyWatched = inner.getRecentlyWatched();
                    }

                    // read ViewDataBinding.safeUnbox(inner.getCsfdRating())
                    csfdRating = ViewDataBinding.safeUnbox(innerCsfdRating);
                    // read inner.recentlyWatched == null
                    recentlyWatchedNull = recentlyWatched == null;
                    // read ViewDataBinding.safeUnbox(inner.getCsfdRating()) < 1
                    ratingMissing = csfdRating < 1;
            }
            // Lock group (0x42a): 0x10000 marks a locked entry, which later decides whether the
            // unlocked flag must be read.
            if ((dirtyFlags & 0x42aL) != 0) {
                    if (inner != null) {
                        // read inner.posterAddress
                        innerPosterAddress = inner.getPosterAddress();
                        // read inner.getLocked()
                        innerGetLocked = inner.getLocked();
                    }
                if((dirtyFlags & 0x42aL) != 0) {
                    if(innerGetLocked) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Matches when the presenter's broadcast id equals the entry's, compared with 0 for a
            // null entry; 0x400000 records a match and gates the channel-id check.
            if ((dirtyFlags & 0x427L) != 0) {
                // read presenter.playerBroadcastId.get() == inner.id_broadcast
                broadcastSelected = presenterPlayerBroadcastIdGet == (inner != null ? inner.getId_broadcast() : 0L);
                if((dirtyFlags & 0x427L) != 0) {
                    if(broadcastSelected) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // The channel id is read and registered only after a broadcast match, the unlocked flag
        // only for a locked entry; otherwise their registrations stay as they were.
        if ((dirtyFlags & 0x410000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                    ObservableLong presenterPlayerChannelId = null;
                    if (presenter != null) {
                        // read presenter.playerChannelId
                        presenterPlayerChannelId = presenter.getPlayerChannelId();
                    }
                    updateRegistration(0, presenterPlayerChannelId);

                    if (presenterPlayerChannelId != null) {
                        // read presenter.playerChannelId.get()
                        presenterPlayerChannelIdGet = presenterPlayerChannelId.get();
                    }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    ObservableBoolean presenterIsUnlocked = null;
                    if (presenter != null) {
                        // read presenter.isUnlocked
                        presenterIsUnlocked = presenter.isUnlocked();
                    }
                    // Local field 3; with a null presenter the flag reads false, so a locked entry
                    // shows as locked.
                    updateRegistration(3, presenterIsUnlocked);

                    boolean presenterIsUnlockedGet = false;
                    if (presenterIsUnlocked != null) {
                        // read presenter.isUnlocked.get()
                        presenterIsUnlockedGet = presenterIsUnlocked.get();
                    }

                    // read !presenter.isUnlocked.get()
                    showLocked = !presenterIsUnlockedGet;
            }
        }
        if ((dirtyFlags & 0x422000L) != 0) {
            // Ended state is read only for a started entry (0x2000 or 0x20000); 0x1000 marks
            // started and ended, which selects the days-to-deletion text.
            if ((dirtyFlags & 0x22000L) != 0) {
                    boolean innerHasNotEnded = false;
                    if (inner != null) {
                        // read inner.hasNotEnded
                        innerHasNotEnded = inner.getHasNotEnded();
                    }

                    // read !inner.hasNotEnded
                    innerHasEnded = !innerHasNotEnded;
                if((dirtyFlags & 0x2000L) != 0) {
                    if(innerHasEnded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(innerHasEnded) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // Icon for a started entry: delete once ended, rec while running; a
                    // not-started entry gets the check icon further down.
                    description2Drawable = innerHasEnded ? R.drawable.ic_recording_delete : R.drawable.ic_recording_rec;
                }
            }
            // The row is selected only when both the broadcast id and the channel id match the
            // entry.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read presenter.playerChannelId.get() == inner.id_channel
                itemSelected = presenterPlayerChannelIdGet == (inner != null ? inner.getId_channel() : 0L);
            }
        }
        // 0x100000 and 0x4000000 mark the placeholder texts, 0x80000 and 0x2000000 the entry's own
        // subtitle and title; outside the lock group showLocked is forced false.
        if ((dirtyFlags & 0x42aL) != 0) {
            // the locked placeholder is shown only for a locked recording while the presenter is not unlocked
            if (!innerGetLocked) {
                showLocked = false;
            }
            if((dirtyFlags & 0x42aL) != 0) {
                if(showLocked) {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                }
            }
        }
        else {
            showLocked = false;
        }
        // Final icon: check for a not-started entry, otherwise the delete or rec icon chosen
        // above.
        long drawableDirty = dirtyFlags & 0x582L;
        if (drawableDirty != 0) {
            if (innerNotStarted) {
                description2Drawable = R.drawable.ic_recording_check;
            }
        }
        else {
            description2Drawable = 0;
        }
        long selectedDirty = dirtyFlags & 0x427L;
        // Selection also needs the broadcast match; for example equal broadcast ids but differing
        // channel ids leave the row unselected.
        if (selectedDirty == 0 || !broadcastSelected) {
            itemSelected = false;
        }
        String descriptionText = null;
        // The subtitle is built with the presenter's resources; with a null presenter
        // detailSubtitle receives null.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read presenter.resources
                Resources presenterResources = presenter != null ? presenter.getResources() : null;
                if (inner != null) {
                    // read inner.detailSubtitle(presenter.resources)
                    descriptionText = inner.detailSubtitle(presenterResources);
                }
        }
        String description2Text = null;
        if ((dirtyFlags & 0x1000L) != 0) {
                // read inner.untilDeletion
                long innerUntilDeletion = inner != null ? inner.getUntilDeletion() : 0L;
                // Example: untilDeletion 3 formats the days-to-deletion string with 3; a null
                // entry gives 0.
                description2Text = String.format(recordingDescription2.getResources().getString(R.string.program_detail_pvr_days_to_deletion), innerUntilDeletion);
        }
        // read inner.title
        String titleText = (dirtyFlags & 0x2000000L) != 0 && inner != null ? inner.getTitle() : null;
        // Status for a started entry: still running replaces the deletion text with the recording
        // string, an ended one keeps the deletion text.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!innerHasEnded) {
                description2Text = recordingDescription2.getResources().getString(R.string.recorded_is_recording);
            }
        }
        else {
            description2Text = null;
        }
        long lockedTextDirty = dirtyFlags & 0x42aL;
        // For a locked entry the subtitle and title both become the same locked placeholder
        // string.
        if (lockedTextDirty != 0) {
            if (showLocked) {
                descriptionText = recordingDescription.getResources().getString(R.string.channel_epg_locked);
            }
            if (showLocked) {
                titleText = recordingTitle.getResources().getString(R.string.channel_epg_locked);
            }
        }
        else {
            titleText = null;
            descriptionText = null;
        }
        long description2Dirty = dirtyFlags & 0x782L;
        // Not started overrides the rest, giving the order not started, recording, days to
        // deletion: not started shows will-be-recorded with the check icon, running shows
        // recording with rec, ended shows the countdown with delete.
        if (description2Dirty != 0) {
            if (innerNotStarted) {
                description2Text = recordingDescription2.getResources().getString(R.string.recorded_will_be_recorded);
            }
        }
        else {
            description2Text = null;
        }

        // The listener is attached only on a full rebind and stays set afterwards.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback55);
        }
        if (selectedDirty != 0) {
            // The selection group writes the flag to the inner layout through setItemSelected.
            DataBindingAdaptersKt.setItemSelected(this.mboundView1, itemSelected);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.progressItemRecording.setProgress(lastPositionProgress);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The progress bar is hidden when the entry has no recently-watched record; the badge
            // is hidden when the rating is below 1.
            DataBindingAdaptersKt.setGone(this.progressItemRecording, recentlyWatchedNull);
            DataBindingAdaptersKt.setRatingBackground(this.tvRatingRecording, csfdRating);
            TextViewBindingAdapter.setText(this.tvRatingRecording, innerRating);
            DataBindingAdaptersKt.setGone(this.tvRatingRecording, ratingMissing);
        }
        if (lockedTextDirty != 0) {
            TextViewBindingAdapter.setText(this.recordingDescription, descriptionText);
            // The poster is redrawn with the lock group, taking the entry's poster address and the
            // showLocked flag.
            DataBindingAdaptersKt.setGlidePoster(this.recordingPoster, innerPosterAddress, showLocked, false);
            TextViewBindingAdapter.setText(this.recordingTitle, titleText);
        }
        if (description2Dirty != 0) {
            TextViewBindingAdapter.setText(this.recordingDescription2, description2Text);
        }
        if (drawableDirty != 0) {
            // The icon goes in the second of the four drawable slots; the other three are 0.
            DataBindingAdaptersKt.setDrawables(this.recordingDescription2, 0, description2Drawable, 0, 0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // inner
        Recorded inner = mInner;
        // presenter
        RecordingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);


        // With no presenter the click does nothing; otherwise the current entry, possibly null,
        // goes to onRecordClicked. sourceId is not checked since there is a single callback.
        if (presenterJavaLangObjectNull) {

            presenter.onRecordClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
