/*
 * Keeps the EPG screen's two lists and its loading indicator in step with
 * ObsoleteEpgPresenter.ViewModel, using a bit mask of dirty flags. Setting the view model, a list
 * reporting a change, or the loading property changing each sets a bit through setViewModel or
 * onFieldChange and asks for a rebind. executeBindings later takes and clears the mask under a
 * lock and redraws only the views whose mask overlaps it. Slots 0 and 1 watch the two
 * DiffObservableList values and slot 2 watches the view model. Every pass re-registers the two
 * list slots, so they follow whichever lists the model currently holds.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

/**
 * Binds the EPG screen to ObsoleteEpgPresenter.ViewModel: the day list shows calendarItems, the
 * detail list shows items, and the progress bar shows while loading. The grid (epg_view) is only
 * exposed as a field; ObsoleteEpgFragment drives it.
 */
public class FragmentEpgObsoleteBindingImpl extends FragmentEpgObsoleteBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The grid has an id but no expression, so it is found by id at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.epg_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private because only executeBindings writes to it, through setGone.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentEpgObsoleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the day list at 1, the detail list at 2, the progress bar at 3 and
        // the grid at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEpgObsoleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 calendarItems, 1 items, 2 the view model itself.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (tv.melnolia.common.view.epg.EpgView) bindings[4]
            );
        // mapBindings found these views by their binding tags; once the views are captured, those
        // tags are cleared.
        this.epgCalendarList.setTag(null);
        this.epgListRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-rebind bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this one bit forces the day
                // list, the detail list and the progress bar to update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so the mask alone decides whether anything is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding accepts 16 for presenter and 28 for viewModel. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the presenter, so it is only stored.
     */
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Moves slot 2's listener onto the new model before storing it, so property changes still
     * coming from the old model are ignored. Bit 0x4 then redraws all three views, because 0x25,
     * 0x26 and 0x2c all contain it.
     */
    public void setViewModel(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own properties that viewModel changed; the redraw
        // itself waits for requestRebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the change came from. An unknown slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendarItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.BaseCalendarRVItem>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.EpgDetailRVItem>) object, fieldId);
            case 2 :
                return onChangeViewModel((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.BaseCalendarRVItem> ViewModelCalendarItems, int fieldId) {
        // fieldId 0 means the list itself reported a change, and only that marks the day list
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.EpgDetailRVItem> ViewModelItems, int fieldId) {
        // Same rule as the day list, but it sets bit 0x2 so that only the detail list is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel ViewModel, int fieldId) {
        // 0 is a change of the whole view model, 12 (loading) only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id of the model returns false, so that change triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a change that arrives
            // while views are being set stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // during it.
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<tv.melnolia.android.util.BaseCalendarRVItem> viewModelCalendarItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.BaseCalendarRVItem> viewModelCalendarItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<tv.melnolia.android.util.EpgDetailRVItem> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.EpgDetailRVItem> viewModelItems = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;

        // 0x2f is the union of the three masks below; when none of its bits is set, nothing is
        // read from the model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x25 means a full rebind, a new model or calendarItems. For example, a change to the
            // items list sets only 0x2, and 0x2 & 0x25 is 0, so this block is skipped and the day
            // list keeps its adapter.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendarItemBinding
                        viewModelCalendarItemBinding = viewModel.getCalendarItemBinding();
                        // read viewModel.calendarItems
                        viewModelCalendarItems = viewModel.getCalendarItems();
                    }
                    // Runs even when the model is null, so in that case slot 0 stops following the
                    // previous list.
                    updateRegistration(0, viewModelCalendarItems);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // As with slot 0, the listener follows whichever items list the model now
                    // returns, including none.
                    updateRegistration(1, viewModelItems);
            }
            // 0x2c means a full rebind, a new model or loading. A loading change sets 0x8, and 0x8
            // & 0x25 and 0x8 & 0x26 are both 0, so only this block and the progress bar update
            // run.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // The null adapter, item ids, view holder factory and diff config leave those choices
            // to the library. With a null model, the item binding and the list passed here are
            // null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.epgCalendarList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCalendarItemBinding), viewModelCalendarItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.BaseCalendarRVItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super tv.melnolia.android.util.BaseCalendarRVItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<tv.melnolia.android.util.BaseCalendarRVItem>) null);
        }
        // Guarded by the same mask that read viewModelItems above, so a null list is never passed
        // for a model that has one.
        if ((dirtyFlags & 0x26L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.epgListRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.EpgDetailRVItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super tv.melnolia.android.util.EpgDetailRVItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<tv.melnolia.android.util.EpgDetailRVItem>) null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives the negated flag computed above; with a null model, loading reads as false,
            // so true is passed.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView3, viewModelLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarItems
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
