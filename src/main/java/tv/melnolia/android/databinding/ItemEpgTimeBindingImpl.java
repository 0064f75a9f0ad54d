/*
 * Binds the EPG time-marker row by writing a DateEPG's timeFormat string into the epgTime text
 * view; an indicator View found by id goes to the base class but is not bound. setItem sets bit
 * 0x2 and invalidateAll sets 0x4, and executeBindings reacts to either through mask 0x6. The
 * DateEPG is not observed, so changes inside it appear only after setItem or invalidateAll.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

public class ItemEpgTimeBindingImpl extends ItemEpgTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indicator is the only view found by id, filling slot 2; the time text at slot 1
        // comes from its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.epg_indicator, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEpgTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the time text at 1 and the indicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEpgTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator's tag is not cleared because no expression binds it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            );
        this.epgTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((tv.melnolia.common.model.entity.DateEPG) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.EpgPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable tv.melnolia.common.model.entity.DateEPG Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item uses 0x2, not 0x1, and the 0x6 mask in executeBindings is built to match
            // that bit plus invalidateAll's 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock lets an item set during binding
            // schedule a fresh pass.
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.DateEPG item = mItem;
        java.lang.String itemTimeFormat = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemTimeFormat null, and that null is passed on to setText
                // for epgTime.
                if (item != null) {
                    // read item.timeFormat
                    itemTimeFormat = item.getTimeFormat();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgTime, itemTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
