/*
 * Binds one programme row of the EPG list from an Epg: the title shows the name, the subtitle
 * joins the start time and description, and the root is marked selected when the programme is
 * current. The Epg is not registered for observation, so only setItem (bit 0x1) or invalidateAll
 * (bit 0x4) cause a refresh. Changes made inside an Epg after it is set appear only after one of
 * these runs. The presenter is only stored.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEpgEpgBindingImpl extends ItemEpgEpgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEpgEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the subtitle at 2; the subtitle is passed
        // first to follow the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEpgEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            );
        this.epgSubtitle.setTag(null);
        this.epgTitle.setTag(null);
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
        // 7: item, 16: presenter
        if (7 == variableId) {
            setItem((tv.melnolia.common.model.entity.Epg) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.EpgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.common.model.entity.Epg Item) {
        // The value is stored and flagged without updateRegistration, so the Epg's own
        // notifications are not observed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7, the item, changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.EpgPresenter Presenter) {
        this.mPresenter = Presenter;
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
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Epg item = mItem;
        java.lang.String itemFormattedStart = null;
        java.lang.String itemName = null;
        java.lang.String itemDescriptionToShow = null;
        // itemNow defaults to false, so a null item leaves the row unselected.
        boolean itemNow = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.formattedStart
                    itemFormattedStart = item.getFormattedStart();
                    // read item.name
                    itemName = item.getName();
                    // read item.descriptionToShow
                    itemDescriptionToShow = item.getDescriptionToShow();
                    // read item.now
                    itemNow = item.isNow();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // String.format writes a null argument as "null", so a null item gives "null null" and
            // a missing description gives, for example, "20:00 null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgSubtitle, String.format("%s %s", itemFormattedStart, itemDescriptionToShow));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgTitle, itemName);
            // The selected state goes on the root layout and follows item.isNow().
            tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView0, itemNow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
