/*
 * Binds the live screen's views to a presenter and its view model, and tracks what has changed in
 * a 64-bit dirty mask. Setters and observable callbacks set bits in the mask under the instance
 * lock and then request a rebind. Later, executeBindings takes the mask and clears it, recomputes
 * only the values those bits feed, and pushes them into the search view, the two recycler views
 * and the progress bar. Three observables are watched through registration slots 0 to 2. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    /**
     * Both stay null because the layout has no included layouts and no extra views captured by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views in a fixed order, and the private constructor relies on indexes 0 to
        // 4 matching that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which sizes the registration slots 0 to 2 used by
        // updateRegistration.
        super(bindingComponent, root, 3
            , (tv.melnolia.android.view.live.LiveCoordinatorLayout) bindings[0]
            , (tv.melnolia.android.view.base.search.SearchView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // The views are now held in fields, so the tags that mapBindings used to find them are
        // cleared.
        this.clLive.setTag(null);
        this.flLiveSearch.setTag(null);
        this.liveList.setTag(null);
        this.liveListRadio.setTag(null);
        this.liveLoadingProgress.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting mask is replaced by 0x40
        // before any binding happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone means a full refresh. Every group mask that executeBindings tests
                // against input bits (0x62, 0x5b, 0x46, 0x52) contains it, and it is the only bit
                // that reapplies the search menu.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a bind is in progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 28 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.live.LivePresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.live.LivePresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.live.LivePresenter Presenter) {
        // The presenter itself is not registered as an observable. Only its isRadioGroupSelected
        // value is watched, in slot 0, and only after executeBindings reads it.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x5b group, which redoes the loaded check and the visibility
            // of the two lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.live.LivePresenter.ViewModel ViewModel) {
        // Slot 1 now observes the new view model instead of the old one, so later property changes
        // reach onChangeViewModel.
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
        // The slot number picks the handler. A true result tells the base class a rebind is
        // needed; an unmatched slot or field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsRadioGroupSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.melnolia.android.ui.live.LivePresenter.ViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItemsRadio((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.RadioRVItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsRadioGroupSelected(androidx.databinding.ObservableBoolean PresenterIsRadioGroupSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.live.LivePresenter.ViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole object as changed (bit 0x2, which is in every group). Ids 11
        // and 12 set narrower bits: 0x10 reaches the 0x5b and 0x52 groups, and 0x20 reaches only
        // the loading group 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsRadio(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.RadioRVItem> ViewModelItemsRadio, int fieldId) {
        // Bit 0x4 only reapplies the radio list adapter, through the 0x46 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are being set adds fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;
        tv.melnolia.android.ui.live.LivePresenter.ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<tv.melnolia.android.util.RadioRVItem> viewModelItemRadioBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.RadioRVItem> viewModelItemsRadio = null;
        boolean viewModelNotLoading = false;
        boolean viewModelNotLoaded = false;
        boolean presenterIsRadioGroupSelected = false;
        boolean presenterIsRadioGroupNotSelected = false;
        boolean liveListGone = false;
        boolean liveListRadioGone = false;

        // 0x7f covers every bit that a setter, an observer or invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                boolean viewModelLoading = false;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // read !viewModel.loading
                viewModelNotLoading = !viewModelLoading;
            }
            // Besides reading the loaded value, this block adds derived bits: 0x80 and 0x200 when
            // loaded, 0x100 and 0x400 when not. Only 0x80 and 0x200 are tested later.
            if ((dirtyFlags & 0x5bL) != 0) {
                boolean viewModelLoaded = false;
                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
                // read !viewModel.loaded
                viewModelNotLoaded = !viewModelLoaded;
                if(viewModelNotLoaded) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemRadioBinding
                    viewModelItemRadioBinding = viewModel.getItemRadioBinding();
                    // read viewModel.itemsRadio
                    viewModelItemsRadio = viewModel.getItemsRadio();
                }
                // Slot 2 is re-pointed at the current list, or at null, so item changes keep
                // flowing to onChangeViewModelItemsRadio.
                updateRegistration(2, viewModelItemsRadio);
            }
        }
        // the radio group selection is only needed once the view model has loaded
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.ObservableBoolean presenterRadioGroupSelected = null;
            if (presenter != null) {
                // read presenter.isRadioGroupSelected
                presenterRadioGroupSelected = presenter.isRadioGroupSelected();
            }
            // Slot 0 is rebound to whichever observable the presenter returns, so flipping that
            // observable sets bit 0x1 and reruns the 0x5b group.
            updateRegistration(0, presenterRadioGroupSelected);
            if (presenterRadioGroupSelected != null) {
                presenterIsRadioGroupSelected = presenterRadioGroupSelected.get();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                presenterIsRadioGroupNotSelected = !presenterIsRadioGroupSelected;
            }
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            // Worked case: loaded with the radio group selected gives liveListGone true and
            // liveListRadioGone false, so only the radio list shows. When not loaded, both lists
            // are hidden whatever the presenter holds.
            liveListRadioGone = viewModelNotLoaded ? true : presenterIsRadioGroupNotSelected;
            liveListGone = viewModelNotLoaded ? true : presenterIsRadioGroupSelected;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on a full invalidation, since the resource id never changes.
            tv.melnolia.android.util.DataBindingAdaptersKt.setMenu(this.flLiveSearch, tv.melnolia.android.R.string.search_channels_placeholder);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The search view stays hidden until the view model reports loaded.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.flLiveSearch, viewModelNotLoaded);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.liveList, liveListGone);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.liveListRadio, liveListRadioGone);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Only the item binding and the list are supplied. The null adapter, item ids, view
            // holder factory and differ config leave those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.liveListRadio, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemRadioBinding), viewModelItemsRadio, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.RadioRVItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super tv.melnolia.android.util.RadioRVItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<tv.melnolia.android.util.RadioRVItem>) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The progress bar is hidden whenever loading is false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.liveLoadingProgress, viewModelNotLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
