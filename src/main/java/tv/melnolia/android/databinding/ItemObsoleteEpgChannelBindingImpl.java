/*
 * Shows a Channel's logo in an AppCompatImageView inside a ConstraintLayout and keeps it current
 * as the Channel changes. setItem registers the Channel in observable slot 0. A whole-object
 * notification from the Channel lands in onChangeItem, which sets bit 0x1 and lets ViewDataBinding
 * schedule a rebind. executeBindings then reads logoUrl and hands it to setGlideImageLogo, so the
 * image follows both a new Channel and a change inside the current one.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row head of the EPG grid: the logo of the Channel bound as item.
 */
public class ItemObsoleteEpgChannelBindingImpl extends ItemObsoleteEpgChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemObsoleteEpgChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes the Channel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 in executeBindings accepts either this bit
                // or the item bit.
                mDirtyFlags = 0x2L;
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
        // Only id 7, item, is accepted; any other id returns false.
        if (7 == variableId) {
            setItem((tv.melnolia.common.model.entity.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.common.model.entity.Channel Item) {
        // Registering before storing drops the listener on the previous Channel, so a replaced
        // Channel no longer triggers rebinds of this row; passing null only unregisters.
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
        // Field id 0 is the whole-object notification. A change announced for a single property id
        // returns false and causes no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Channel item = mItem;
        java.lang.String itemLogoUrl = null;

        // Example: setItem gives flags 0x1, and 0x1 & 0x3 is nonzero, so the logo is set again. A
        // null Channel passes a null URL to setGlideImageLogo.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.logoUrl
                    itemLogoUrl = item.getLogoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImageLogo(this.mboundView1, itemLogoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
