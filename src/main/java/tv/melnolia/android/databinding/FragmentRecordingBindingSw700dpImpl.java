/*
 * Binds a recordings screen layout to a RecordingPresenter.ViewModel: a search view, a recycler
 * list of GridRVItem, a progress bar and an empty-state text. Setters and observer callbacks never
 * touch views. They OR bits into mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Bit 0x1 marks the items list, 0x2 the view model itself, 0x8 and 0x10 two of its property
 * notifications, and 0x20 a full refresh, while 0x40 and 0x80 exist only inside a pass. The view
 * model is observed in slot 1 and its items list in slot 0, so replacing either moves the matching
 * listener.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import tv.melnolia.android.R;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.util.GridRVItem;

public class FragmentRecordingBindingSw700dpImpl extends FragmentRecordingBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views that
     * mapBindings must find by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecordingBindingSw700dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and 1 to 4 are the list, search view, progress bar and
        // empty text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecordingBindingSw700dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots later used with updateRegistration: slot 0 for the
        // items list and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (tv.melnolia.android.view.base.search.SearchView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each view, so those tags are free again once
        // the fields hold the views.
        this.flLiveSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordingList.setTag(null);
        this.recordingLoadingProgress.setTag(null);
        this.tvRecordingEmpty.setTag(null);
        setRootTag(root);
        // Comes last so the first pass runs with every view field already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in. Every mask in executeBindings includes
     * 0x20, so this one bit reruns every read and view update, including setMenu, which only this
     * bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; the read uses the same lock as the writers.
     */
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
        // 16: presenter, 28: viewModel
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.recording.RecordingPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, and executeBindings never reads mPresenter,
     * so changing it requests no rebind.
     */
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel ViewModel) {
        // Moves the slot-1 property listener to the new view model before the field changes; bit
        // 0x2 below is in every mask, so the next pass rereads everything.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered in; true tells the base class a
        // rebind is needed, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsTablet((DiffObservableList<GridRVItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsTablet(DiffObservableList<GridRVItem> ViewModelItemsTablet, int fieldId) {
        // Only fieldId 0, the whole-object notification, counts; bit 0x1 is tested by masks 0x33
        // and 0x23, which drive the empty text and the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean viewModelLoadedNot = false;
        boolean viewModelLoaded = false;
        boolean viewModelLoading1 = false;
        boolean viewModelLoadingNot = false;
        OnItemBind<GridRVItem> viewModelItemTabletBinding = null;
        DiffObservableList<GridRVItem> viewModelItemsTablet = null;
        int viewModelItemsTabletSize = 0;
        boolean viewModelItemsTabletSizeGt0 = false;

        // 0x3b covers every bit that can be set from outside; the view phase below tests the same
        // masks, so the default locals are never applied to a view whose bit is clear.
        if ((dirtyFlags & 0x3bL) != 0) {

            if((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // read !viewModel.loading
                viewModelLoadingNot = !viewModelLoading;
            }
            if((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
                // read !(viewModel.loaded)
                viewModelLoadedNot = !viewModelLoaded;
            }
            if((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsTablet
                        viewModelItemsTablet = viewModel.getItemsTablet();
                    }
                    updateRegistration(0, viewModelItemsTablet);


                    // A null view model or null list leaves the size at 0, so sizeGt0 is false and
                    // the empty-state branch follows.
                    if (viewModelItemsTablet != null) {
                        // read viewModel.itemsTablet.size()
                        viewModelItemsTabletSize = viewModelItemsTablet.size();
                    }
                // read viewModel.itemsTablet.size() > 0
                viewModelItemsTabletSizeGt0 = (viewModelItemsTabletSize) > (0);
                // 0x80 and 0x40 go only into the local copy and record whether the list has items,
                // so the extra loading read below runs only when it matters.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelItemsTabletSizeGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemTabletBinding
                        viewModelItemTabletBinding = viewModel.getItemTabletBinding();
                    }
            }
        }
        // Loading is read a second time only for an empty list, because the ternary that follows
        // ignores it when items exist.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
        }
        // read !(viewModel.itemsTablet.size() > 0) ? viewModel.loading : true
        boolean viewModelItemsTabletSizeGt0ViewModelLoading = ((dirtyFlags & 0x33L) != 0) ? (!viewModelItemsTabletSizeGt0 ? viewModelLoading1 : true) : false;

        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh (bit 0x20), so the search placeholder is set once per
            // invalidateAll and not on data changes.
            DataBindingAdaptersKt.setMenu(this.flLiveSearch, R.string.search_recordings_placeholder);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both views get the negated loaded flag; a null view model counts as not loaded, so
            // both receive true.
            DataBindingAdaptersKt.setGone(this.flLiveSearch, viewModelLoadedNot);
            DataBindingAdaptersKt.setGone(this.recordingList, viewModelLoadedNot);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Bit 0x1 is in this mask, so swapping the items list rebuilds the adapter just as
            // replacing the view model does.
            BindingRecyclerViewAdapters.setAdapter(this.recordingList, BindingCollectionAdapters.toItemBinding(viewModelItemTabletBinding), viewModelItemsTablet, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingAdaptersKt.setGone(this.recordingLoadingProgress, viewModelLoadingNot);
        }
        // Example: 3 items pass true whatever loading is; 0 items while loading pass true; 0 items
        // and not loading pass false, the only case that hands false to setGone for the empty
        // text.
        if ((dirtyFlags & 0x33L) != 0) {

            DataBindingAdaptersKt.setGone(this.tvRecordingEmpty, viewModelItemsTabletSizeGt0ViewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
