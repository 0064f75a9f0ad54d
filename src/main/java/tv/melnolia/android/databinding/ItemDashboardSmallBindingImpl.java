/*
 * Binds a small dashboard card to a Channel, filling the title, rating text and background, poster
 * and watch-progress bar from the channel's current EPG entry. setInner registers the Channel in
 * observer slot 0, so any change it reports reaches onFieldChange, sets bit 0x1 and leads to a
 * rebind; item and presenter are only stored. executeBindings takes a snapshot of the dirty flags,
 * reads the EPG fields with null checks, then turns two threshold tests into extra local bits that
 * decide whether the rating and progress views are hidden.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

public class ItemDashboardSmallBindingImpl extends ItemDashboardSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the card container is looked up by id, into slot 5; the views in slots 1 to 4 come
        // from the layout's binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.card_item_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDashboardSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4, and the card at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDashboardSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the Channel passed to setInner.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivItemBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressItemBottom.setTag(null);
        this.tvRatingItemBottom.setTag(null);
        this.tvTitleItemBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh because executeBindings tests mask 0x9, which
                // includes it, so every view is rewritten from the current mInner.
                mDirtyFlags = 0x8L;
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
        // 7: item, 16: presenter, 5: inner
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.DashboardSmallRVItem) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else if (5 == variableId) {
            setInner((tv.melnolia.common.model.entity.Channel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.android.util.DashboardSmallRVItem Item) {
        // Item and presenter are kept only for the getters; neither marks a bit nor requests a
        // rebind, since executeBindings reads neither.
        this.mItem = Item;
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        // Moves observer slot 0 to the new Channel, dropping the listener on any previous one, so
        // later property changes reach onFieldChange.
        updateRegistration(0, Inner);
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The bit is set before requestRebind, so the scheduled executeBindings sees 0x1 and
        // recomputes every derived value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInner((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInner(tv.melnolia.common.model.entity.Channel Inner, int fieldId) {
        // 0: any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; a specific nonzero property
            // id returns false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Channel inner = mInner;
        java.lang.String innerCurrentEpgRatingFormatted = null;
        java.lang.String innerCurrentEpgBestPoster = null;
        // These defaults stand for a missing channel or EPG: rating 0 and lastPositionUpdate 0 are
        // both below 1, so a null inner hides the rating and the progress bar, while text and
        // poster receive null.
        int innerCurrentEpgRating = 0;

        long innerCurrentEpgLastPositionUpdate = 0;
        boolean ratingIsGone = false;
        boolean innerCurrentEpgLastPositionUpdateLessThanOne = false;
        tv.melnolia.common.model.entity.Epg innerCurrentEpg = null;
        java.lang.String innerCurrentEpgName = null;
        int innerCurrentEpgLastPositionProgress = 0;

        // Mask 0x9 matches 0x1 (Channel set or changed) or 0x8 (invalidateAll).
        if ((dirtyFlags & 0x9L) != 0) {



                    // read inner
                    innerCurrentEpg = null;
                if (inner != null) {
                    // read inner.currentEpg
                    innerCurrentEpg = inner.getCurrentEpg();
                }


                if (innerCurrentEpg != null) {
                    // read inner.currentEpg.rating_formatted
                    innerCurrentEpgRatingFormatted = innerCurrentEpg.getRating_formatted();
                    // read inner.currentEpg.lastPositionUpdate
                    innerCurrentEpgLastPositionUpdate = innerCurrentEpg.getLastPositionUpdate();
                    // read inner.currentEpg.bestPoster
                    innerCurrentEpgBestPoster = innerCurrentEpg.getBestPoster();
                    // read inner.currentEpg.rating
                    innerCurrentEpgRating = innerCurrentEpg.getRating();
                    // read inner.currentEpg.name
                    innerCurrentEpgName = innerCurrentEpg.getName();
                    // read inner.currentEpg.lastPositionProgress
                    innerCurrentEpgLastPositionProgress = innerCurrentEpg.getLastPositionProgress();
                }


                // read inner.currentEpg.rating < 1
                ratingIsGone = (innerCurrentEpgRating) < (1);
            // the visibility outcomes are recorded as extra dirty bits (0x10-0x80)
            if((dirtyFlags & 0x9L) != 0) {
                if(ratingIsGone) {
                        // Example: rating 0 makes ratingIsGone true and sets 0x20, hiding the
                        // rating; rating 7 sets 0x10 and shows it. Exactly one of the pair is set
                        // whenever this block runs.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read inner.currentEpg.lastPositionUpdate < 1
                innerCurrentEpgLastPositionUpdateLessThanOne = (innerCurrentEpgLastPositionUpdate) < (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(innerCurrentEpgLastPositionUpdateLessThanOne) {
                        // A lastPositionUpdate of 0 sets 0x80 and hides the progress bar; any
                        // value of 1 or more sets 0x40 and shows it.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The visibility bits live only in the local dirtyFlags, never in mDirtyFlags, so
        // visibility is reapplied only on passes where the channel was re-read.
        if ((dirtyFlags & 0x80L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.progressItemBottom, true);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.progressItemBottom, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The background is chosen from the numeric rating, while the label shows the
            // formatted string; both are written even when the rating view is then hidden.
            tv.melnolia.android.util.DataBindingAdaptersKt.setRatingBackground(this.tvRatingItemBottom, innerCurrentEpgRating);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlidePoster(this.ivItemBottom, innerCurrentEpgBestPoster, false, false);
            // Progress is written even when 0x80 hides the bar, so the value is current if a later
            // pass shows it.
            this.progressItemBottom.setProgress(innerCurrentEpgLastPositionProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingItemBottom, innerCurrentEpgRatingFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleItemBottom, innerCurrentEpgName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvRatingItemBottom, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvRatingItemBottom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
