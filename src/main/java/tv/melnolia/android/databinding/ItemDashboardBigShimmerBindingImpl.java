/*
 * Binds a dashboard placeholder layout: three ShimmerView children are found by id and handed to
 * the base class, and the root ConstraintLayout is kept here. The item variable is stored, but no
 * view reads it. The constructor maps four views, clears the root tag and schedules a rebind.
 * executeBindings only clears the dirty flags, so hasPendingBindings reports false after the first
 * pass until invalidateAll runs again.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

public class ItemDashboardBigShimmerBindingImpl extends ItemDashboardBigShimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is a slot in the bindings array that mapBindings fills: poster goes to slot
        // 1, title to 2 and subtitle to 3, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.item_dashboard_big_poster, 1);
        sViewsWithIds.put(R.id.item_dashboard_big_title, 2);
        sViewsWithIds.put(R.id.item_dashboard_big_subtitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDashboardBigShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root at slot 0 plus the three id-mapped shimmer views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardBigShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (tv.melnolia.common.view.ShimmerView) bindings[1]
            , (tv.melnolia.common.view.ShimmerView) bindings[3]
            , (tv.melnolia.common.view.ShimmerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; being nonzero, it keeps
                // hasPendingBindings true until executeBindings zeroes it.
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
        // 7: item
        if (7 == variableId) {
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Object Item) {
        // No dirty bit is set and no rebind is requested, because no view expression reads the
        // item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
