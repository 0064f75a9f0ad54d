/*
 * Binds one Epg entry to a root ConstraintLayout and two LetterCapTextViews, and sends clicks on
 * the root to an ObsoleteEpgPresenter. Each setter stores its value, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose mask matches. The Epg is read once per pass and is not observed, so
 * a change inside the same Epg object appears only after setItem or invalidateAll. The click path
 * reads item, line, index and presenter at the moment of the click, so they take effect without a
 * rebind.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One programme cell of the EPG grid: its name and start time, selected while it runs. A click
 * hands the programme with its line and index to presenter.onEpgItemClicked.
 */
public class ItemObsoleteEpgBindingImpl extends ItemObsoleteEpgBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings fills the array only from tagged views.
     */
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
    @NonNull
    private final tv.melnolia.common.view.LetterCapTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemObsoleteEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root, the name at 1 and the start time at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the Epg is not observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared after mapBindings has used it to find the view; setRootTag
        // below then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (tv.melnolia.common.view.LetterCapTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tv.melnolia.common.view.LetterCapTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full refresh already covers every view, so
                // any pending bits can be dropped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4, 0x8 and 0x10, which no view reads, so after
            // setLine this reports pending work until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 7: item, 3: iitem, 10: line, 4: index, 16: presenter
        if (7 == variableId) {
            setItem((tv.melnolia.common.model.entity.Epg) variable);
        }
        else if (3 == variableId) {
            setIitem((tv.melnolia.common.view.epg.GridItem) variable);
        }
        else if (10 == variableId) {
            // Casting to int unboxes an Integer, so a null value here throws a
            // NullPointerException; the same holds for index.
            setLine((int) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the one executeBindings tests with mask 0x21. notifyPropertyChanged(7) then tells
     * listeners on this binding that the item changed, before the pass is scheduled.
     */
    public void setItem(@Nullable tv.melnolia.common.model.entity.Epg Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * No expression reads the grid item, so it is only stored.
     */
    public void setIitem(@Nullable tv.melnolia.common.view.epg.GridItem Iitem) {
        this.mIitem = Iitem;
    }
    public void setLine(int Line) {
        this.mLine = Line;
        synchronized(this) {
            // Only the click reads line, index and presenter; no mask tests 0x4, 0x8 or 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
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
        // Copying and clearing mDirtyFlags in one locked step means a setter that runs during the
        // pass sets fresh bits, and those schedule a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Epg item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemFormattedStart = null;
        boolean itemNow = false;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x21 is nonzero, so the three
        // values are read. After setLine alone the flags are 0x4, 0x4 & 0x21 is 0, and no view is
        // touched.
        if ((dirtyFlags & 0x21L) != 0) {



                // A null item leaves the name and start null and now false, so both texts are
                // cleared and the cell is shown unselected.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.formattedStart
                    itemFormattedStart = item.getFormattedStart();
                    // read item.now
                    itemNow = item.isNow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView0, itemNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedStart);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        tv.melnolia.common.model.entity.Epg item = mItem;
        // line
        int line = mLine;
        // index
        int index = mIndex;
        // presenter
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback41 is the only callback routed here.
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click does nothing. A null item is still passed on unchanged,
        // together with the current line and index.
        if (presenterJavaLangObjectNull) {




            presenter.onEpgItemClicked(item, line, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): iitem
        flag 2 (0x4L): line
        flag 3 (0x8L): index
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
