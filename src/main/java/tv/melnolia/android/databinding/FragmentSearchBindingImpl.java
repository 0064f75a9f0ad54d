/*
 * Binds a search screen layout to a SearchPresenter.ViewModel: a checkbox, a search view, a
 * recycler list of SearchRVItem, a progress bar, and an empty-state title whose text and
 * visibility follow the data. The checkbox is two-way. executeBindings pushes onlyToPlay into it,
 * and chbSearchCheckedAttrChanged writes the user's choice back. Four observer slots are used (0
 * notAnyResultsFound, 1 onlyToPlay, 2 the view model, 3 items), and their callbacks only OR bits
 * 0x1, 0x2, 0x4 and 0x8 into mDirtyFlags, with 0x20 and 0x40 for two view-model property ids and
 * 0x80 for a full refresh. executeBindings takes and clears those bits, computes values, then
 * updates only the views whose masks match.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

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
import tv.melnolia.android.util.SearchRVItem;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * There are no included layouts; search_tab has no binding expression, so it is found by id
     * and stored at index 6, after the tagged views 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_tab, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Reads isChecked and stores it in viewModel.onlyToPlay, and does nothing if either the view
     * model or that field is null. The write notifies slot 1, which schedules a pass that feeds
     * the same value back through setChecked.
     */
    private androidx.databinding.InverseBindingListener chbSearchCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            boolean OnlyToPlaynull = chbSearch.isChecked();
            // viewModel is not null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.onlyToPlay != null
            boolean viewModelOnlyToPlayJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.search.SearchPresenter.ViewModel viewModel = mViewModel;
            // viewModel.onlyToPlay
            androidx.databinding.ObservableBoolean viewModelOnlyToPlay = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOnlyToPlay = viewModel.getOnlyToPlay();

                viewModelOnlyToPlayJavaLangObjectNull = (viewModelOnlyToPlay) != (null);
                if (viewModelOnlyToPlayJavaLangObjectNull) {




                    viewModelOnlyToPlay.set(((boolean) (OnlyToPlaynull)));
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the tagged views, and 6 is search_tab, found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching the localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (tv.melnolia.android.view.base.search.SearchView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view; invalidateAll runs last so the first
        // pass sees every field assigned.
        this.chbSearch.setTag(null);
        this.flLiveSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchList.setTag(null);
        this.searchLoadingProgress.setTag(null);
        this.searchTitleEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80. Every mask in executeBindings includes it, and the checkbox listener hookup
     * and setMenu run on this bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 16: presenter, 28: viewModel
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.search.SearchPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.search.SearchPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and executeBindings never reads mPresenter,
     * so no rebind follows.
     */
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.search.SearchPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.search.SearchPresenter.ViewModel ViewModel) {
        // Moves the slot-2 listener to the new view model. Slots 0, 1 and 3 are re-registered
        // inside executeBindings, so they follow the new view model only after that pass.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot; true asks the base class for a rebind, and false ignores
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotAnyResultsFound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyToPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((tv.melnolia.android.ui.search.SearchPresenter.ViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((DiffObservableList<SearchRVItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears only in mask 0x85, so it refreshes just the empty title's text.
     */
    private boolean onChangeViewModelNotAnyResultsFound(androidx.databinding.ObservableBoolean ViewModelNotAnyResultsFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x86, so it reruns setChecked and nothing else.
     */
    private boolean onChangeViewModelOnlyToPlay(androidx.databinding.ObservableBoolean ViewModelOnlyToPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.search.SearchPresenter.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x8c, 0xac, 0xcc and 0xec, so a list change refreshes the adapter and both
     * size-driven visibilities.
     */
    private boolean onChangeViewModelItems(DiffObservableList<SearchRVItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during the
        // pass set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNotAnyResultsFound = null;
        tv.melnolia.android.ui.search.SearchPresenter.ViewModel viewModel = mViewModel;
        int stringResIdViewModelNotAnyResultsFoundViewModelNoMatchStateViewModelEmpty = 0;
        androidx.databinding.ObservableBoolean viewModelOnlyToPlay = null;
        boolean viewModelLoaded = false;
        DiffObservableList<SearchRVItem> viewModelItems = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        boolean viewModelNotAnyResultsFoundGet = false;
        boolean viewModelOnlyToPlayGet = false;
        int viewModelItemsSize = 0;
        boolean viewModelItemsSizeEq0 = false;
        boolean viewModelItemsSizeGt0 = false;
        OnItemBind<SearchRVItem> viewModelItemBinding = null;
        boolean viewModelLoading1 = false;

        // 0xef covers every bit the setters, callbacks and invalidateAll can set.
        if ((dirtyFlags & 0xefL) != 0) {

            if((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // read !viewModel.loading
                viewModelLoadingNot = !viewModelLoading;
            }
            if((dirtyFlags & 0x8cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            }
            if((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notAnyResultsFound
                    viewModelNotAnyResultsFound = viewModel.getNotAnyResultsFound();
                }
                // Re-registering slot 0 on each run moves the listener to whatever
                // notAnyResultsFound object the view model now holds; a null one reads as false.
                updateRegistration(0, viewModelNotAnyResultsFound);


                if (viewModelNotAnyResultsFound != null) {
                    // read viewModel.notAnyResultsFound.get()
                    viewModelNotAnyResultsFoundGet = viewModelNotAnyResultsFound.get();
                }
                if(viewModelNotAnyResultsFoundGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read viewModel.notAnyResultsFound.get() ? R.string.search_no_match_state : R.string.search_empty
                stringResIdViewModelNotAnyResultsFoundViewModelNoMatchStateViewModelEmpty = ((viewModelNotAnyResultsFoundGet) ? (R.string.search_no_match_state) : (R.string.search_empty));
            }
            if((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlyToPlay
                    viewModelOnlyToPlay = viewModel.getOnlyToPlay();
                }
                // A null onlyToPlay, or a null view model, reads as false, so the checkbox ends up
                // unchecked.
                updateRegistration(1, viewModelOnlyToPlay);


                if (viewModelOnlyToPlay != null) {
                    // read viewModel.onlyToPlay.get()
                    viewModelOnlyToPlayGet = viewModelOnlyToPlay.get();
                }
            }
            // 0xec is the union of the two size tests below plus the list-change bits, so the size
            // is read whenever either test will run; a null list gives size 0.
            if((dirtyFlags & 0xecL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(3, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }
                // Each comparison runs only when its own consumer is dirty. The local bits
                // 0x200/0x100 and 0x800/0x400 record the outcome and decide which extra property
                // read follows.
                if((dirtyFlags & 0xacL) != 0) {
                    // read viewModel.items.size() == 0
                    viewModelItemsSizeEq0 = viewModelItemsSize == 0;
                    if(viewModelItemsSizeEq0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xccL) != 0) {
                    // read viewModel.items.size() > 0
                    viewModelItemsSizeGt0 = (viewModelItemsSize) > (0);
                    if(viewModelItemsSizeGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Loading is read again only when the list is empty (0x400), and loaded only when it is
        // not (0x100), because each ternary below ignores the other case.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
        }
        // read viewModel.items.size() == 0 ? true : !viewModel.loaded
        boolean viewModelItemsSizeEq0ViewModelLoaded = ((dirtyFlags & 0xacL) != 0) ? (viewModelItemsSizeEq0 ? true : !viewModelLoaded) : false;
        // read !(viewModel.items.size() > 0) ? viewModel.loading : true
        boolean viewModelItemsSizeGt0ViewModelLoading = ((dirtyFlags & 0xccL) != 0) ? (!viewModelItemsSizeGt0 ? viewModelLoading1 : true) : false;

        // Runs when the view model or onlyToPlay changed, or on a full refresh.
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chbSearch, viewModelOnlyToPlayGet);
        }
        // Runs only on a full refresh, attaching the inverse listener and setting the search
        // placeholder once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chbSearch, (CompoundButton.OnCheckedChangeListener) null, chbSearchCheckedAttrChanged);
            DataBindingAdaptersKt.setMenu(this.flLiveSearch, R.string.search_hint);
        }
        // Example: 0 items pass true to setGone; 5 items with loaded pass false; 5 items not yet
        // loaded pass true.
        if ((dirtyFlags & 0xacL) != 0) {

            DataBindingAdaptersKt.setGone(this.searchList, viewModelItemsSizeEq0ViewModelLoaded);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Bit 0x8 is in this mask, so replacing the items list rebuilds the adapter, as does a
            // new view model.
            BindingRecyclerViewAdapters.setAdapter(this.searchList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            DataBindingAdaptersKt.setGone(this.searchLoadingProgress, viewModelLoadingNot);
        }
        // True in notAnyResultsFound picks search_no_match_state; false or a null observable picks
        // search_empty.
        if ((dirtyFlags & 0x85L) != 0) {

            this.searchTitleEmpty.setText(stringResIdViewModelNotAnyResultsFoundViewModelNoMatchStateViewModelEmpty);
        }
        // Example: 5 items pass true; 0 items while loading pass true; 0 items and not loading
        // pass false, the only case handing false to setGone for the title.
        if ((dirtyFlags & 0xccL) != 0) {

            DataBindingAdaptersKt.setGone(this.searchTitleEmpty, viewModelItemsSizeGt0ViewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
