/*
 * Binds an EPG channel row by showing a Channel's name in the LetterCapTextView held at slot 1.
 * setItem registers the Channel in observer slot 0, so both a new item and any change the channel
 * reports set bit 0x1 and schedule a rebind; the presenter is only stored. executeBindings
 * re-reads the name under mask 0x5, which also covers the 0x4 bit set by invalidateAll.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEpgChannelBindingImpl extends ItemEpgChannelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; both views come from binding tags, so there is no id map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final tv.melnolia.common.view.LetterCapTextView mboundView1;

    public ItemEpgChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEpgChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views are passed to the base class; the text view is kept privately as
        // mboundView1.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tv.melnolia.common.view.LetterCapTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the item bit 0x1, but executeBindings masks with 0x5, so
                // either one triggers the name update.
                mDirtyFlags = 0x4L;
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
        // 16: presenter, 7: item
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.EpgPresenter) variable);
        }
        else if (7 == variableId) {
            setItem((tv.melnolia.common.model.entity.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.EpgPresenter Presenter) {
        // No bit is set because no binding expression reads the presenter.
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable tv.melnolia.common.model.entity.Channel Item) {
        // Moves observer slot 0 from any previous Channel to this one before storing it, so
        // notifications from a replaced channel no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(tv.melnolia.common.model.entity.Channel Item, int fieldId) {
        // 0: any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Any property change on the registered channel marks the name stale,
                    // whichever property it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Channel item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemName null, and that null is passed on to setText.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
