/*
 * Binds one series row. It shows the episode name, marks the row selected when the presenter's
 * observed selected number equals the item's number, and reports clicks on the row to the
 * presenter. The item and presenter setters set dirty bits. The presenter's observable field is
 * subscribed as local field 0, so a change of selection sets its own bit and rebinds each row
 * bound to that field. executeBindings copies and clears the bits under the lock. It then
 * reapplies the selection state on any bit, and the title only when the item changed or on a full
 * invalidation.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSeriesBindingImpl extends ItemSeriesBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both bound views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, index 0, which holds the presenter's selected number.
        super(bindingComponent, root, 1
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seriesTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8 only. Every mask in executeBindings
        // includes 0x8, so the first pass sets the listener, the selection and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.SeriesPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel.Real Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside both 0xf and 0xa, so a new item refreshes both the title and the
            // selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.SeriesPresenterInterface Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xf mask. A new presenter makes the pass re-read its
            // observable and the selection, but leaves the title as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only subscribed observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSelectedSeriesNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSelectedSeriesNumber(androidx.databinding.ObservableField<java.lang.Integer> PresenterSelectedSeriesNumber, int fieldId) {
        // Only field id 0 is handled. It marks bit 0x1, and returning true lets the library
        // schedule a rebind.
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
        java.lang.Integer presenterSelectedSeriesNumberJavaLangObjectNull = null;
        java.lang.Integer itemItemNumber = null;
        java.lang.String itemItemName = null;
        tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel.Real item = mItem;
        boolean presenterSelectedSeriesNumberJavaLangObjectNullAndequalsItemItemNumber = false;
        androidx.databinding.ObservableField<java.lang.Integer> presenterSelectedSeriesNumber = null;
        tv.melnolia.android.presentation.model.EpisodeSeriesItemAttributes itemItem = null;
        tv.melnolia.android.ui.detail.SeriesPresenterInterface presenter = mPresenter;

        // 0xf covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }
                if (presenter != null) {
                    // read presenter.selectedSeriesNumber
                    presenterSelectedSeriesNumber = presenter.getSelectedSeriesNumber();
                }
                // Re-subscribes local field 0 to whichever observable the presenter returns now,
                // so switching presenters moves the subscription to the new selection field.
                updateRegistration(0, presenterSelectedSeriesNumber);


                if (itemItem != null) {
                    // read item.item.number
                    itemItemNumber = itemItem.getNumber();
                }
                // Integer.equals compares values. A selection of 3 against an item number of 3
                // gives true. A null selection, a null presenter or a null item number gives
                // false.
                if (presenterSelectedSeriesNumber != null) {
                    // read presenter.selectedSeriesNumber.get()
                    presenterSelectedSeriesNumberJavaLangObjectNull = presenterSelectedSeriesNumber.get();
                }


                // read presenter.selectedSeriesNumber.get() != null ? presenter.selectedSeriesNumber.get().equals(item.item.number) : false
                presenterSelectedSeriesNumberJavaLangObjectNullAndequalsItemItemNumber = ((presenterSelectedSeriesNumberJavaLangObjectNull) != (null))
                        ? presenterSelectedSeriesNumberJavaLangObjectNull.equals(itemItemNumber)
                        : false;
                // The name is read only on an item change or a full invalidation (0x8 or 0x2),
                // since a change of selection alone cannot alter it.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (itemItem != null) {
                            // read item.item.name
                            itemItemName = itemItem.getName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once, on full invalidation.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any bit re-runs the selection adapter, because the selection and the item number can
            // each change on their own.
            tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView0, presenterSelectedSeriesNumberJavaLangObjectNullAndequalsItemItemNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitle, itemItemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.detail.SeriesPresenterInterface presenter = mPresenter;
        // item
        tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel.Real item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Copies the presenter and the item to locals first. Only the presenter is checked, and
        // the view-model wrapper is passed on as it is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSeriesClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.selectedSeriesNumber
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
