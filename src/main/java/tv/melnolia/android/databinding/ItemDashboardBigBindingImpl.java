/*
 * Binds a large dashboard tile to a TipViewModel.Real item and a DashboardPresenter. Setters set
 * dirty bits and request a rebind. executeBindings takes the bits and clears them under lock, then
 * reads the item's channel and its current EPG and writes the poster, title and rating text. The
 * channel is observed in listener slot 0 so its property changes trigger a rebind. A click on the
 * root view passes the item's channel to presenter.onTipClicked.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.generated.callback.OnClickListener;
import tv.melnolia.android.util.DataBindingAdaptersKt;

/**
 * Dirty bits are 0x1 for a channel change, 0x2 for the item set, 0x4 for the presenter set and 0x8
 * for full invalidation.
 */
public class ItemDashboardBigBindingImpl extends ItemDashboardBigBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry ids but no bound values are mapped to binding positions 4 and 5, so
        // mapBindings can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_poster_large_shadow, 4);
        sViewsWithIds.put(tv.melnolia.android.R.id.item_dashboard_rating, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemDashboardBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected. Positions 0 to 3 hold the bound views whose tags are cleared
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDashboardBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of listener slots: the single channel slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemDashboardBigPoster.setTag(null);
        this.itemDashboardBigTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemDashboardRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // mCallback3 is created first, so the pass triggered by invalidateAll's 0x8 can attach it
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, which is enough because 0x8 is part of
                // both masks tested in executeBindings.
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
        // Id 7 selects the item and 16 the presenter; any other id returns false without changes.
        if (7 == variableId) {
            setItem((tv.melnolia.android.presentation.model.TipViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.TipViewModel.Real Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        // The presenter is read only by the click handler, so its bit 0x4 is in no binding mask.
        // Setting it alone starts a pass that writes no views.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; a channel change reported with fieldId 0 sets 0x1, and other
                // ids return false.
                return onChangeItemItem((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItem(tv.melnolia.common.model.entity.Channel ItemItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemCurrentEpgBestPoster = null;
        java.lang.String itemItemCurrentEpgTitle = null;
        tv.melnolia.android.presentation.model.TipViewModel.Real item = mItem;
        tv.melnolia.common.model.entity.Epg itemItemCurrentEpg = null;
        java.lang.CharSequence itemItemCurrentEpgRatingWithSmallerPercentage = null;
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        tv.melnolia.common.model.entity.Channel itemItem = null;

        // 0xb covers invalidation, item and channel, and leaves out the presenter bit.
        if ((dirtyFlags & 0xbL) != 0) {


            if (item != null) {
                // read item.item
                itemItem = item.getItem();
            }
            // Slot 0 follows the current channel, or null when there is none, so its changes set
            // 0x1.
            updateRegistration(0, itemItem);


            if (itemItem != null) {
                // read item.item.currentEpg
                itemItemCurrentEpg = itemItem.getCurrentEpg();
            }




            // With no channel or no EPG, the poster, title and rating stay null and are passed on
            // as null.
            if (itemItemCurrentEpg != null) {
                // read item.item.currentEpg.ratingWithSmallerPercentage
                itemItemCurrentEpgRatingWithSmallerPercentage = tv.melnolia.android.presentation.adapter.AdapterExtensionsKtKt.getRatingTextWithSmallerPercentage(itemItemCurrentEpg);
                // read item.item.currentEpg.title
                itemItemCurrentEpgTitle = itemItemCurrentEpg.getTitle();
                // read item.item.currentEpg.bestPoster
                itemItemCurrentEpgBestPoster = itemItemCurrentEpg.getBestPoster();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // All three views are set from the same EPG during one pass.
            DataBindingAdaptersKt.setGlidePoster(this.itemDashboardBigPoster, itemItemCurrentEpgBestPoster, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDashboardBigTitle, itemItemCurrentEpgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDashboardRating, itemItemCurrentEpgRatingWithSmallerPercentage);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback3 never changes, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        // item
        tv.melnolia.android.presentation.model.TipViewModel.Real item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // A click does nothing unless both presenter and item are set. The channel is read from
        // the item at click time.
        if ((presenterJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            presenter.onTipClicked(item.getItem());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
