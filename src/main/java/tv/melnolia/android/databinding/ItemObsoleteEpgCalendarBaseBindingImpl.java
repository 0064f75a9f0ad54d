/*
 * Fills the calendar day cell: the day and day-name text views come from the DateEPG entry, and a
 * click on the root is passed with that entry to the presenter's onDateSelected. Setting the entry
 * or the presenter ORs a dirty bit and schedules a rebind. executeBindings writes the texts only
 * when the entry bit or the full-rebind bit is set. The presenter is never read while binding; the
 * click handler takes it from the field at click time.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;

public class ItemObsoleteEpgCalendarBaseBindingImpl extends ItemObsoleteEpgCalendarBaseBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The linear layout has no binding expression, so it is found by id and placed in slot 3;
        // the two text views take slots 1 and 2 from their binding tags.
        sViewsWithIds.put(R.id.ll_calendar_epg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback33;

    public ItemObsoleteEpgCalendarBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgCalendarBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.dayMonth.setTag(null);
        this.dayWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; bits 0x2 and 0x4 belong to the entry and
                // presenter setters.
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
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.BaseCalendarRVItem) variable);
        }
        else if (5 == variableId) {
            setInner((tv.melnolia.common.model.entity.DateEPG) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.android.util.BaseCalendarRVItem Item) {
        // Stores the item only; no dirty bit is set, and executeBindings never reads it.
        this.mItem = Item;
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.DateEPG Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so this rebind writes no view; the new
            // presenter takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String innerDay = null;
        java.lang.String innerDayName = null;
        tv.melnolia.common.model.entity.DateEPG inner = mInner;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xa is the entry bit 0x2 plus the full bit 0x8. With a null entry both strings stay
        // null, and both text views are given null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (inner != null) {
                    // read inner.day
                    innerDay = inner.getDay();
                    // read inner.dayName
                    innerDayName = inner.getDayName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayMonth, innerDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayWeek, innerDayName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is fixed, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inner
        tv.melnolia.common.model.entity.DateEPG inner = mInner;
        // presenter
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads both fields at click time; a null presenter drops the click, and a null entry is
        // passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onDateSelected(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
