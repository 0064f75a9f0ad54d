/*
 * Binds one grid card to a GridViewModel.Real item and a GridPresenterInterface. Setters and
 * observable callbacks only set dirty bits, and executeBindings later reads and clears those bits
 * and writes only the affected views. The card shows a logo, poster, rating badge, title,
 * subtitle, progress bar, recording-status text and a currently-playing marker, each filled or
 * hidden by item type, lock state and the presenter's player ids. Each pass re-registers the
 * observables it reads under local ids 0-5, so later changes come back through onFieldChange.
 * Clicks and long clicks on the root pass item.getItem() to the presenter.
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
import tv.melnolia.android.presentation.model.GridViewModel;
import tv.melnolia.android.ui.base.GridItemChannel;
import tv.melnolia.android.ui.base.GridPresenterInterface;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.model.entity.Recorded;

/**
 * Implements both callback Listener interfaces so the two listener objects built in the
 * constructor can route root-view clicks and long clicks back into this binding's
 * _internalCallback methods.
 */
public class ItemGridBindingImpl extends ItemGridBinding implements tv.melnolia.android.generated.callback.OnLongClickListener.Listener, tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Indices 12 and 13 are the card and the bottom poster layout; they match the casts passed
        // to the super constructor, and executeBindings never writes to either.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_item_bottom, 12);
        sViewsWithIds.put(R.id.ll_grid_poster_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at bindings index 8, holding the recording-status text; it is hidden for items
     * that are not of the recorded type.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    /**
     * Source id 2 is the long-click listener and source id 1 the click listener; both are attached
     * to the root only when bit 0x4000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree under root into a 14-slot array, and the private
     * constructor then picks its views out by index.
     */
    public ItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching onFieldChange cases 0 through 5
        // and the updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Once views are mapped their tags are cleared, and setRootTag then ties the root view to
        // this binding.
        this.ivGridCurrentlyPlaying.setTag(null);
        this.ivGridLogo.setTag(null);
        this.ivItemBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressItemBottom.setTag(null);
        this.tvRatingItem.setTag(null);
        this.tvSubtitleItemBottom.setTag(null);
        this.tvTitleItemBottom.setTag(null);
        this.viewPosterForegroundShadowLive.setTag(null);
        this.viewPosterForegroundShadowRecorded.setTag(null);
        this.viewRatingItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tv.melnolia.android.generated.callback.OnLongClickListener(this, 2);
        // Each listener carries its source id; neither _internalCallback method here reads it.
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Invalidate through the databinding library if necessary.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so all other pending bits are replaced by 0x4000. Every
     * executeBindings mask over the low fifteen bits includes 0x4000, so the next pass recomputes
     * every view. It also attaches the click listeners and sets max lines, which only that bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the dirty bits alone; executeBindings zeroes them under the same
     * lock when a pass starts.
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
     * Variable id 7 goes to setItem and 16 to setPresenter, the same ids those setters report
     * through notifyPropertyChanged. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((tv.melnolia.android.presentation.model.GridViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.base.GridPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.GridViewModel.Real Item) {
        // The item is stored before the bit is set, so a pass started by requestRebind reads the
        // new value; the item's nested observables are registered later, during executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.base.GridPresenterInterface Presenter) {
        // Follows the same pattern as setItem with bit 0x80; the presenter's three observables are
        // registered only when the executeBindings sections that read them run.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id an observable was registered under in executeBindings.
        // Returning true asks the library for a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPlayerChannelId((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeItemItemChannelCurrentEpgRecord((tv.melnolia.common.model.entity.Recorded) object, fieldId);
            case 2 :
                return onChangePresenterPlayerBroadcastId((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangePresenterIsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemItem((tv.melnolia.android.ui.base.GridItemChannel) object, fieldId);
            case 5 :
                return onChangeItemItemChannel((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPlayerChannelId(androidx.databinding.ObservableLong PresenterPlayerChannelId, int fieldId) {
        // Field id 0 is a change to the whole observable; it sets 0x1, which is covered by mask
        // 0x40f5 that recomputes the currently-playing marker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemChannelCurrentEpgRecord(tv.melnolia.common.model.entity.Recorded ItemItemChannelCurrentEpgRecord, int fieldId) {
        // Each tracked field of the Recorded gets its own bit: 0 maps to 0x2, while 2, 1 and 24
        // map to 0x100, 0x200 and 0x400. All four fall inside 0x4772, the mask that rebuilds the
        // recording-status text, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlayerBroadcastId(androidx.databinding.ObservableLong PresenterPlayerBroadcastId, int fieldId) {
        // Sets 0x4, which mask 0x40f5 also covers, so a broadcast change redoes the
        // currently-playing comparison.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsUnlocked(androidx.databinding.ObservableBoolean PresenterIsUnlocked, int fieldId) {
        // Sets 0x8, which the lock masks 0x58f8, 0x40f8, 0x48f8 and 0x50f8 include, so unlocking
        // redraws the title, subtitle and title drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem(tv.melnolia.android.ui.base.GridItemChannel ItemItem, int fieldId) {
        // Field ids are told apart by which masks include their bits: 23 sets 0x800 (title mask
        // 0x48f8), 21 sets 0x1000 (subtitle mask 0x50f8) and 17 sets 0x2000 (progress mask
        // 0x6050).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemChannel(tv.melnolia.common.model.entity.Channel ItemItemChannel, int fieldId) {
        // Sets 0x20, which falls inside 0x4070, the mask for the logo, poster, rating and subtitle
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages: item and channel values, then the player-id comparisons, then record and
     * lock branches, and finally view setters limited by masks. Bits above 0x4000 record which
     * side of a condition was taken, so later stages fetch only what that side needs. For example,
     * a radio channel sets 0x40000 instead of 0x20000 and so skips the live and search subtitle
     * checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a concurrent setter cannot swap them
        // partway through the pass.
        GridViewModel.Real item = mItem;
        GridPresenterInterface presenter = mPresenter;
        GridItemChannel itemItem;
        boolean itemIsNotTypeLive;
        boolean itemIsTypeRecorded;
        boolean itemIsNotTypeRecorded;
        boolean itemHidesProgress;
        boolean itemIsLocked;
        int itemProgress;
        Channel itemItemChannel;
        boolean channelIsRadio;
        String channelLogoUrl;
        long channelId;
        Epg currentEpg;
        int epgRating;
        String epgBestPoster;
        String epgRatingFormatted;
        boolean epgRatingBelowOne;
        Recorded currentEpgRecord;
        boolean recordNotStarted;
        boolean epgIsLocked;

        // bits above 0x4000 are derived conditions added during this pass
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Registering under local id 4 routes the GridItemChannel's changes to
            // onChangeItemItem; passing null drops any earlier registration.
            itemItem = item != null ? item.getItem() : null;
            updateRegistration(4, itemItem);
            // Mask 0x4050 covers a new item, a GridItemChannel change or a full rebind. With a
            // null GridItemChannel every type flag reads false, so the logo, live shadow, recorded
            // views and progress bar all end up hidden.
            if ((dirtyFlags & 0x4050L) != 0) {
                boolean itemIsTypeLive;
                boolean itemShouldShowProgress;
                if (itemItem != null) {
                    itemIsTypeLive = itemItem.isTypeLive();
                    itemIsTypeRecorded = itemItem.isTypeRecorded();
                    itemShouldShowProgress = itemItem.getShouldShowProgress();
                } else {
                    itemIsTypeLive = false;
                    itemIsTypeRecorded = false;
                    itemShouldShowProgress = false;
                }
                itemIsNotTypeLive = !itemIsTypeLive;
                itemIsNotTypeRecorded = !itemIsTypeRecorded;
                itemHidesProgress = !itemShouldShowProgress;
            } else {
                itemIsNotTypeLive = false;
                itemIsTypeRecorded = false;
                itemIsNotTypeRecorded = false;
                itemHidesProgress = false;
            }
            if ((dirtyFlags & 0x4070L) != 0) {
                // safeUnbox turns a null boxed result, including the missing-item case, into
                // false.
                itemIsLocked = ViewDataBinding.safeUnbox(itemItem != null ? itemItem.isLocked() : null);
            } else {
                itemIsLocked = false;
            }
            // Mask 0x6050 includes 0x2000, so a field-17 change refreshes the progress bar without
            // recomputing the channel values.
            itemProgress = (dirtyFlags & 0x6050L) != 0 && itemItem != null ? itemItem.getProgress() : 0;
            // Mask 0x5fff is every low bit except 0x2000, so a progress-only change skips all
            // channel and EPG reads.
            if ((dirtyFlags & 0x5fffL) != 0) {
                itemItemChannel = itemItem != null ? itemItem.getChannel() : null;
                // Registering the Channel under local id 5 routes its changes to
                // onChangeItemItemChannel.
                updateRegistration(5, itemItemChannel);
                if ((dirtyFlags & 0x4070L) != 0) {
                    if (itemItemChannel != null) {
                        channelIsRadio = itemItemChannel.isRadio();
                        channelLogoUrl = itemItemChannel.getLogoUrl();
                    } else {
                        channelLogoUrl = null;
                        channelIsRadio = false;
                    }
                    // Only the non-radio bit 0x20000 later enables the not-live and search checks
                    // that decide subtitle visibility.
                    if (channelIsRadio) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                } else {
                    channelLogoUrl = null;
                    channelIsRadio = false;
                }
                // With no channel the id defaults to 0, and this value is later compared against
                // the presenter's player channel id.
                channelId = (dirtyFlags & 0x40f5L) != 0 && itemItemChannel != null ? itemItemChannel.getId() : 0;
                // Mask 0x5ffa leaves out 0x1, 0x4 and 0x2000, so a change in a presenter player id
                // does not re-read the EPG.
                if ((dirtyFlags & 0x5ffaL) != 0) {
                    currentEpg = itemItemChannel != null ? itemItemChannel.getCurrentEpg() : null;
                    if ((dirtyFlags & 0x4070L) != 0) {
                        if (currentEpg != null) {
                            epgRating = currentEpg.getRating();
                            epgBestPoster = currentEpg.getBestPoster();
                            epgRatingFormatted = currentEpg.getRating_formatted();
                        } else {
                            epgBestPoster = null;
                            epgRatingFormatted = null;
                            epgRating = 0;
                        }
                        // A missing current EPG gives a rating of 0, which hides the rating badge;
                        // a rating of exactly 1 keeps it visible.
                        epgRatingBelowOne = epgRating < 1;
                    } else {
                        epgBestPoster = null;
                        epgRatingFormatted = null;
                        epgRating = 0;
                        epgRatingBelowOne = false;
                    }
                    if ((dirtyFlags & 0x4772L) != 0) {
                        // The record is registered under local id 1; a null EPG or record clears
                        // that registration.
                        currentEpgRecord = currentEpg != null ? currentEpg.getRecord() : null;
                        updateRegistration(1, currentEpgRecord);
                        // A missing record counts as not started, which leads the status text to
                        // the will-be-recorded string.
                        recordNotStarted = !(currentEpgRecord != null ? currentEpgRecord.getHasStarted() : false);
                        // Only the started bit, 0x200000000, enables the later check of whether
                        // the recording has ended.
                        if (recordNotStarted) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    } else {
                        currentEpgRecord = null;
                        recordNotStarted = false;
                    }
                    if ((dirtyFlags & 0x58f8L) != 0) {
                        epgIsLocked = currentEpg != null ? currentEpg.isLocked() : false;
                        // A locked EPG sets 0x10000000, which is the only path that reads
                        // presenter.isUnlocked; an unlocked EPG sets 0x8000000 and skips that
                        // read.
                        if (epgIsLocked) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    } else {
                        epgIsLocked = false;
                    }
                } else {
                    currentEpgRecord = null;
                    currentEpg = null;
                    epgBestPoster = null;
                    epgRatingFormatted = null;
                    epgRating = 0;
                    recordNotStarted = false;
                    epgIsLocked = false;
                    epgRatingBelowOne = false;
                }
            } else {
                channelId = 0;
                currentEpgRecord = null;
                itemItemChannel = null;
                currentEpg = null;
                channelLogoUrl = null;
                epgBestPoster = null;
                epgRatingFormatted = null;
                epgRating = 0;
                channelIsRadio = false;
                recordNotStarted = false;
                epgIsLocked = false;
                epgRatingBelowOne = false;
            }
        } else {
            channelId = 0;
            itemItem = null;
            currentEpgRecord = null;
            itemItemChannel = null;
            currentEpg = null;
            channelLogoUrl = null;
            epgBestPoster = null;
            epgRatingFormatted = null;
            itemIsNotTypeLive = false;
            epgRating = 0;
            itemIsTypeRecorded = false;
            channelIsRadio = false;
            itemIsNotTypeRecorded = false;
            recordNotStarted = false;
            epgIsLocked = false;
            itemHidesProgress = false;
            itemIsLocked = false;
            itemProgress = 0;
            epgRatingBelowOne = false;
        }

        boolean notPlayingChannel;
        if ((dirtyFlags & 0x40f5L) != 0) {
            ObservableLong presenterPlayerChannelId = presenter != null ? presenter.getPlayerChannelId() : null;
            updateRegistration(0, presenterPlayerChannelId);
            // A missing presenter or observable reads as 0. A different channel sets 0x10000,
            // while the same channel sets 0x8000, which makes the next stages compare broadcast
            // ids as well.
            notPlayingChannel = (presenterPlayerChannelId != null ? presenterPlayerChannelId.get() : 0) != channelId;
            if (notPlayingChannel) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        } else {
            notPlayingChannel = false;
        }

        boolean recordEnded;
        long currentEpgId;
        boolean itemIsNotLive;
        // This stage runs when the recording has started, when the playing channel matches, or
        // when the channel is not radio.
        if ((dirtyFlags & 0x200028000L) != 0) {
            if (item != null) {
                // These values are re-read because the earlier stage may have skipped them and
                // left them null. Registration is repeated under the same local ids, which leaves
                // an existing registration for the same object in place.
                itemItem = item.getItem();
            }
            updateRegistration(4, itemItem);
            if ((dirtyFlags & 0x200008000L) != 0) {
                if (itemItem != null) {
                    itemItemChannel = itemItem.getChannel();
                }
                updateRegistration(5, itemItemChannel);
                if (itemItemChannel != null) {
                    currentEpg = itemItemChannel.getCurrentEpg();
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (currentEpg != null) {
                        currentEpgRecord = currentEpg.getRecord();
                    }
                    updateRegistration(1, currentEpgRecord);
                    // A missing record counts as ended. Ended sets 0x1000000, which builds the
                    // deletion-countdown text.
                    recordEnded = !(currentEpgRecord != null ? currentEpgRecord.getHasNotEnded() : false);
                    if (recordEnded) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                } else {
                    recordEnded = false;
                }
                // The EPG id is read only on the same-channel branch (0x8000) and otherwise stays
                // 0.
                currentEpgId = (dirtyFlags & 0x8000L) != 0 && currentEpg != null ? currentEpg.getId() : 0;
            } else {
                currentEpgId = 0;
                recordEnded = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // A non-live item sets 0x40000000, which makes hideRecordedViews read
                // isTypeRecorded directly.
                itemIsNotLive = !(itemItem != null ? itemItem.isTypeLive() : false);
                if (itemIsNotLive) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            } else {
                itemIsNotLive = false;
            }
        } else {
            currentEpgId = 0;
            itemIsNotLive = false;
            recordEnded = false;
        }

        boolean notPlayingBroadcast;
        boolean showLocked;
        if ((dirtyFlags & 0x10008000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                ObservableLong presenterPlayerBroadcastId = presenter != null ? presenter.getPlayerBroadcastId() : null;
                updateRegistration(2, presenterPlayerBroadcastId);
                // For example, player broadcast 42 against current EPG id 42 gives false, so the
                // marker stays visible; 43 gives true and hides it.
                notPlayingBroadcast = (presenterPlayerBroadcastId != null ? presenterPlayerBroadcastId.get() : 0) != currentEpgId;
            } else {
                notPlayingBroadcast = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                ObservableBoolean presenterIsUnlocked = presenter != null ? presenter.isUnlocked() : null;
                updateRegistration(3, presenterIsUnlocked);
                // A missing presenter or unlock observable counts as locked, so locked EPG content
                // stays masked.
                showLocked = !(presenterIsUnlocked != null ? presenterIsUnlocked.get() : false);
            } else {
                showLocked = false;
            }
        } else {
            showLocked = false;
            notPlayingBroadcast = false;
        }

        boolean hideCurrentlyPlaying;
        if ((dirtyFlags & 0x40f5L) != 0) {
            // The marker is hidden when another channel is playing, or when the same channel is
            // playing a different broadcast.
            hideCurrentlyPlaying = notPlayingChannel ? true : notPlayingBroadcast;
        } else {
            hideCurrentlyPlaying = false;
        }

        int titleDrawable;
        if ((dirtyFlags & 0x58f8L) != 0) {
            // locked content is only masked while the presenter is not unlocked
            if (!epgIsLocked) {
                showLocked = false;
            }
            // Each of the three lock-dependent outputs records its branch in its own bit. The
            // title (0x200000) and subtitle (0x2000000) are read from the item only on their
            // unlocked branches.
            if ((dirtyFlags & 0x40f8L) != 0) {
                dirtyFlags |= showLocked ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x48f8L) != 0) {
                dirtyFlags |= showLocked ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x50f8L) != 0) {
                dirtyFlags |= showLocked ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x40f8L) != 0) {
                // The value is passed as the second drawable argument to setDrawables in the final
                // stage.
                titleDrawable = showLocked ? R.drawable.ic_lock : -1;
            } else {
                titleDrawable = 0;
            }
        } else {
            showLocked = false;
            titleDrawable = 0;
        }

        // The title is fetched only on the unlocked branch; a locked title is replaced by the
        // locked string just below.
        String itemTitle = (dirtyFlags & 0x200000L) != 0 && itemItem != null ? itemItem.getTitle() : null;
        String recordText;
        if ((dirtyFlags & 0x1000000L) != 0) {
            long untilDeletion = currentEpgRecord != null ? currentEpgRecord.getUntilDeletion() : 0;
            // String.format fills the resource's placeholder with the days count; for example an
            // untilDeletion of 3 inserts 3, and a missing record inserts 0.
            recordText = String.format(mboundView8.getResources().getString(R.string.program_detail_pvr_days_to_deletion), untilDeletion);
        } else {
            recordText = null;
        }
        // When 0x40000000 is set the type is read from the item again; otherwise the flag from the
        // first stage is used, so a null item hides the recorded views.
        boolean hideRecordedViews = (dirtyFlags & 0x40000000L) != 0 ? !(itemItem != null ? itemItem.isTypeRecorded() : itemIsTypeRecorded) : itemIsNotTypeRecorded;
        String itemSubtitle = (dirtyFlags & 0x2000000L) != 0 && itemItem != null ? itemItem.getSubtitle() : null;
        if ((dirtyFlags & 0x48f8L) != 0) {
            if (showLocked) {
                // A locked EPG shows the channel_epg_locked string in place of the item title.
                itemTitle = tvTitleItemBottom.getResources().getString(R.string.channel_epg_locked);
            }
        } else {
            itemTitle = null;
        }
        // A started recording that has not ended shows the is-recording string instead of the
        // countdown; without the started bit the text is cleared here.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (!recordEnded) {
                recordText = mboundView8.getResources().getString(R.string.recorded_is_recording);
            }
        } else {
            recordText = null;
        }
        if ((dirtyFlags & 0x50f8L) != 0) {
            if (showLocked) {
                itemSubtitle = tvSubtitleItemBottom.getResources().getString(R.string.channel_epg_locked);
            }
        } else {
            itemSubtitle = null;
        }
        boolean notLiveAndNotRecorded;
        if ((dirtyFlags & 0x20000L) != 0) {
            // This is true only for a non-radio item that is neither live nor recorded, and only
            // then is the search type read.
            notLiveAndNotRecorded = itemIsNotLive ? hideRecordedViews : false;
            dirtyFlags |= notLiveAndNotRecorded ? 0x100000000L : 0x80000000L;
        } else {
            notLiveAndNotRecorded = false;
        }
        // Three outcomes: not started gives will-be-recorded, started and still running gives
        // is-recording, and started and ended gives the deletion countdown.
        String recordStatusText = (dirtyFlags & 0x4772L) != 0
                ? (recordNotStarted ? mboundView8.getResources().getString(R.string.recorded_will_be_recorded) : recordText)
                : null;
        boolean itemIsNotTypeSearch = (dirtyFlags & 0x100000000L) != 0 ? !(itemItem != null ? itemItem.isTypeSearch() : false) : false;
        // A radio channel always hides the subtitle. A non-radio item that is neither live nor
        // recorded hides it unless it is of the search type, and every other item shows it.
        boolean hideSubtitle = (dirtyFlags & 0x4070L) != 0
                ? (channelIsRadio ? true : ((dirtyFlags & 0x20000L) != 0 && notLiveAndNotRecorded ? itemIsNotTypeSearch : false))
                : false;

        if ((dirtyFlags & 0x40f5L) != 0) {
            DataBindingAdaptersKt.setGone(this.ivGridCurrentlyPlaying, hideCurrentlyPlaying);
        }
        if ((dirtyFlags & 0x4070L) != 0) {
            DataBindingAdaptersKt.setGlideImageLogo(this.ivGridLogo, channelLogoUrl);
            // The poster loader gets the lock and radio flags together with the URL, so it can
            // choose what to draw for those cases.
            DataBindingAdaptersKt.setGlidePoster(this.ivItemBottom, epgBestPoster, itemIsLocked, channelIsRadio);
            TextViewBindingAdapter.setText(this.tvRatingItem, epgRatingFormatted);
            DataBindingAdaptersKt.setGone(this.tvSubtitleItemBottom, hideSubtitle);
            DataBindingAdaptersKt.setRatingBackground(this.viewRatingItem, epgRating);
            DataBindingAdaptersKt.setGone(this.viewRatingItem, epgRatingBelowOne);
        }
        if ((dirtyFlags & 0x4050L) != 0) {
            // Logo and live shadow follow the live type, the recorded views follow the recorded
            // type, and the progress bar follows getShouldShowProgress.
            DataBindingAdaptersKt.setGone(this.ivGridLogo, itemIsNotTypeLive);
            DataBindingAdaptersKt.setGone(this.mboundView8, hideRecordedViews);
            DataBindingAdaptersKt.setGone(this.progressItemBottom, itemHidesProgress);
            DataBindingAdaptersKt.setGone(this.viewPosterForegroundShadowLive, itemIsNotTypeLive);
            DataBindingAdaptersKt.setGone(this.viewPosterForegroundShadowRecorded, hideRecordedViews);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // These run only on a full rebind, since none of their inputs change between passes.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.tvTitleItemBottom.setMaxLines(2);
        }
        if ((dirtyFlags & 0x4772L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, recordStatusText);
        }
        if ((dirtyFlags & 0x6050L) != 0) {
            this.progressItemBottom.setProgress(itemProgress);
        }
        if ((dirtyFlags & 0x50f8L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitleItemBottom, itemSubtitle);
        }
        if ((dirtyFlags & 0x48f8L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleItemBottom, itemTitle);
        }
        if ((dirtyFlags & 0x40f8L) != 0) {
            DataBindingAdaptersKt.setDrawables(this.tvTitleItemBottom, 0, titleDrawable, 0, 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.base.GridPresenterInterface presenter = mPresenter;
        // item
        tv.melnolia.android.presentation.model.GridViewModel.Real item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // presenter.onLongItemClick(item.item)
        boolean presenterOnLongItemClickItemItem = false;
        // item.item
        tv.melnolia.android.ui.base.GridItemChannel itemItem = null;
        // presenter != null && item != null
        boolean presenterJavaLangObjectNullItemJavaLangObjectNull = false;



        // The presenter is called only when both it and the item are set; otherwise the long click
        // returns false.
        presenterJavaLangObjectNull = (presenter) != (null);
        itemJavaLangObjectNull = (item) != (null);
        presenterJavaLangObjectNullItemJavaLangObjectNull = presenterJavaLangObjectNull && itemJavaLangObjectNull;
        if (presenterJavaLangObjectNullItemJavaLangObjectNull) {



                    // read item.item
                    itemItem = item.getItem();
                    // read presenter.onLongItemClick(item.item)
                    presenterOnLongItemClickItemItem = presenter.onLongItemClick(itemItem);
        }
        return presenterOnLongItemClickItemItem;
    }
    /**
     * Uses the same null guard as the long-click path; item.getItem() may itself be null and is
     * passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.base.GridPresenterInterface presenter = mPresenter;
        // item
        tv.melnolia.android.presentation.model.GridViewModel.Real item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item.item
        tv.melnolia.android.ui.base.GridItemChannel itemItem = null;
        // presenter != null && item != null
        boolean presenterJavaLangObjectNullItemJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        itemJavaLangObjectNull = (item) != (null);
        presenterJavaLangObjectNullItemJavaLangObjectNull = presenterJavaLangObjectNull && itemJavaLangObjectNull;
        if (presenterJavaLangObjectNullItemJavaLangObjectNull) {



                    // read item.item
                    itemItem = item.getItem();


                presenter.onItemClicked(itemItem);
        }
    }
    // dirty flag: bits 0-13 track observables, variables and field changes, bit 14 requests a full rebind
    private  long mDirtyFlags = 0xffffffff;
}
