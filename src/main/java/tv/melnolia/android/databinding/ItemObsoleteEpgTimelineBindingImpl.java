/*
 * Binds a time label and its opacity from two plain values with no observables, so the views
 * change only through setItem, setIsHalfHour or invalidateAll. Each setter sets its own bit, 0x1
 * for item and 0x2 for isHalfHour, and asks for a rebind. executeBindings takes and clears the
 * bits under the lock. It updates the text and the alpha separately, each when its own bit or the
 * full-refresh bit 0x4 is set.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One mark of the EPG timeline: the formatted time bound as item, drawn at half opacity when
 * isHalfHour is set.
 */
public class ItemObsoleteEpgTimelineBindingImpl extends ItemObsoleteEpgTimelineBinding  {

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
    private final tv.melnolia.common.view.LetterCapTextView mboundView1;

    public ItemObsoleteEpgTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the time label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: a String and a boolean cannot be observed.
        super(bindingComponent, root, 0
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
                // Only 0x4 is assigned, and both masks 0x5 and 0x6 include it, so the first pass
                // sets both the text and the alpha.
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
        // 7: item, 6: isHalfHour
        if (7 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (6 == variableId) {
            // Casting to boolean unboxes a Boolean, so a null value here throws a
            // NullPointerException.
            setIsHalfHour((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsHalfHour(boolean IsHalfHour) {
        this.mIsHalfHour = IsHalfHour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is no case to handle and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        boolean isHalfHour = mIsHalfHour;
        float isHalfHourFloat05fFloat10f = 0f;

        // When neither 0x2 nor 0x4 is set, the alpha stays at its 0f default, but the same mask
        // guards setAlpha, so that value is never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // flags 0x8/0x10 record which branch of isHalfHour was taken
            if((dirtyFlags & 0x6L) != 0) {
                if(isHalfHour) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isHalfHour ? 0.5f : 1.0f
                isHalfHourFloat05fFloat10f = ((isHalfHour) ? (0.5f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setAlpha(isHalfHourFloat05fFloat10f);
        }
        // Example: setItem alone gives 0x1. 0x1 & 0x6 is 0, so the alpha is kept, and 0x1 & 0x5 is
        // 0x1, so the text is replaced.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isHalfHour
        flag 2 (0x4L): null
        flag 3 (0x8L): isHalfHour ? 0.5f : 1.0f
        flag 4 (0x10L): isHalfHour ? 0.5f : 1.0f
    flag mapping end*/
}
