/*
 * Keeps the search layout in step with a SearchPresenter.ViewModel. The checkbox is bound both
 * ways to onlyToPlay, and the RecyclerView gets an adapter over itemsTablet. The progress bar, the
 * empty-state title and the list are shown or hidden from loading, loaded, list size and
 * notAnyResultsFound. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the lock and touches only the
 * views whose masks they hit. Bits 0x1, 0x2, 0x4 and 0x8 track notAnyResultsFound, the item list,
 * onlyToPlay and the view model, 0x20 and 0x40 its fields 11 and 12, and 0x80 a full refresh.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.search.SearchPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.util.GridRVItem;
import tv.melnolia.android.view.base.search.SearchView;
import tv.melnolia.common.view.LetterCapTextView;

public class FragmentSearchBindingSw700dpImpl extends FragmentSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only search_tab is looked up by id; it lands at index 6 of the bindings array, which the
        // private constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_tab, 6);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // writes the checkbox state back into viewModel.getOnlyToPlay()
    private InverseBindingListener chbSearchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = chbSearch.isChecked();
            // localize variables for thread safety
            SearchPresenter.ViewModel viewModel = mViewModel;

            // A null view model or a null onlyToPlay turns the user's toggle into a no-op instead
            // of a crash.
            if (viewModel != null) {
                ObservableBoolean viewModelOnlyToPlay = viewModel.getOnlyToPlay();
                if (viewModelOnlyToPlay != null) {
                    viewModelOnlyToPlay.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a pending check reports work before the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;
    public FragmentSearchBindingSw700dpImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected: the tagged ones at indexes 0 to 5 and search_tab at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingSw700dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatCheckBox) bindings[2]
            , (SearchView) bindings[1]
            , (RecyclerView) bindings[3]
            , (ProgressBar) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (LetterCapTextView) bindings[4]
            );
        // The binding tags on the bound views are cleared once the views are in the array, and the
        // root gets the binding's own tag instead.
        this.chbSearch.setTag(null);
        this.flLiveSearch.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchList.setTag(null);
        this.searchLoadingProgress.setTag(null);
        this.searchTitleEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full refresh because every mask tested on the incoming bits
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 16 and 28 are accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (16 == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((SearchPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setViewModel(SearchPresenter.ViewModel ViewModel) {
        // Moves the slot-3 listener from the old view model to this one, so its field changes
        // reach onChangeViewModel; bit 0x8 then makes every binding derived from the view model
        // recompute.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 notAnyResultsFound, 1
        // itemsTablet, 2 onlyToPlay, 3 the view model. A true result tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotAnyResultsFound((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItemsTablet((DiffObservableList<GridRVItem>) object, fieldId);
            case 2 :
                return onChangeViewModelOnlyToPlay((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((SearchPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotAnyResultsFound(ObservableBoolean ViewModelNotAnyResultsFound, int fieldId) {
        // Only field id 0 marks a change here; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsTablet(DiffObservableList<GridRVItem> ViewModelItemsTablet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyToPlay(ObservableBoolean ViewModelOnlyToPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchPresenter.ViewModel ViewModel, int fieldId) {
        // Field ids 11 and 12 set 0x20 and 0x40. Of the masks below, only the list-visibility
        // masks include 0x20 and only the loading masks include 0x40, so such a change skips the
        // adapter and checkbox work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchPresenter.ViewModel viewModel = mViewModel;
        boolean titleEmptyGone = true;
        boolean viewModelLoading;
        boolean loadingNot;
        OnItemBind<GridRVItem> viewModelItemTabletBinding;
        int titleEmptyText;
        boolean viewModelItemsTabletEmpty;
        boolean viewModelItemsTabletNotEmpty;
        boolean viewModelOnlyToPlayGet;
        DiffObservableList<GridRVItem> viewModelItemsTablet;

        // 0xef is every incoming bit except 0x10; if none of them is set, every derived value
        // keeps the defaults in the else branch.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xc8 covers a full refresh, field 12 and a new view model; a null view model reads
            // as not loading.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = false;
                }
                loadingNot = !viewModelLoading;
            } else {
                viewModelLoading = false;
                loadingNot = false;
            }
            viewModelItemTabletBinding = (dirtyFlags & 0x8aL) != 0 && viewModel != null ? viewModel.getItemTabletBinding() : null;
            long notAnyResultsFlags = dirtyFlags & 0x89L;
            if (notAnyResultsFlags != 0) {
                ObservableBoolean viewModelNotAnyResultsFound;
                if (viewModel != null) {
                    viewModelNotAnyResultsFound = viewModel.getNotAnyResultsFound();
                } else {
                    viewModelNotAnyResultsFound = null;
                }
                // Registering slot 0 again on each pass moves the listener to the current view
                // model's observable, or drops it when that is null.
                updateRegistration(0, viewModelNotAnyResultsFound);
                boolean viewModelNotAnyResultsFoundGet;
                if (viewModelNotAnyResultsFound != null) {
                    viewModelNotAnyResultsFoundGet = viewModelNotAnyResultsFound.get();
                } else {
                    viewModelNotAnyResultsFoundGet = false;
                }
                if (notAnyResultsFlags != 0) {
                    dirtyFlags |= viewModelNotAnyResultsFoundGet ? 0x2000L : 0x1000L;
                }
                // Example: notAnyResultsFound true picks search_no_match_state; false, or a
                // missing observable, picks search_empty.
                titleEmptyText = viewModelNotAnyResultsFoundGet ? R.string.search_no_match_state : R.string.search_empty;
            } else {
                titleEmptyText = 0;
            }
            if ((dirtyFlags & 0xeaL) != 0) {
                if (viewModel != null) {
                    viewModelItemsTablet = viewModel.getItemsTablet();
                } else {
                    viewModelItemsTablet = null;
                }
                updateRegistration(1, viewModelItemsTablet);
                long itemsEmptyFlags = dirtyFlags & 0xaaL;
                if (itemsEmptyFlags != 0) {
                    // A null list counts as size 0, so it is treated as empty; 0x200 or 0x100
                    // records the result for the list-visibility step below.
                    viewModelItemsTabletEmpty = (viewModelItemsTablet != null ? viewModelItemsTablet.size() : 0) == 0;
                    if (itemsEmptyFlags != 0) {
                        if (viewModelItemsTabletEmpty) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                    viewModelItemsTabletEmpty = false;
                }
                long itemsNotEmptyFlags = dirtyFlags & 0xcaL;
                if (itemsNotEmptyFlags != 0) {
                    // The same size check is kept separately for the empty-title step, recorded as
                    // 0x800 when there are items or 0x400 when there are none.
                    viewModelItemsTabletNotEmpty = (viewModelItemsTablet != null ? viewModelItemsTablet.size() : 0) != 0;
                    if (itemsNotEmptyFlags != 0) {
                        if (viewModelItemsTabletNotEmpty) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                } else {
                    viewModelItemsTabletNotEmpty = false;
                }
            } else {
                viewModelItemsTablet = null;
                viewModelItemsTabletEmpty = false;
                viewModelItemsTabletNotEmpty = false;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableBoolean viewModelOnlyToPlay;
                if (viewModel != null) {
                    viewModelOnlyToPlay = viewModel.getOnlyToPlay();
                } else {
                    viewModelOnlyToPlay = null;
                }
                updateRegistration(2, viewModelOnlyToPlay);
                if (viewModelOnlyToPlay != null) {
                    viewModelOnlyToPlayGet = viewModelOnlyToPlay.get();
                } else {
                    viewModelOnlyToPlayGet = false;
                }
            } else {
                viewModelOnlyToPlayGet = false;
            }
        } else {
            viewModelLoading = false;
            loadingNot = false;
            viewModelOnlyToPlayGet = false;
            titleEmptyText = 0;
            viewModelItemTabletBinding = null;
            viewModelItemsTabletEmpty = false;
            viewModelItemsTabletNotEmpty = false;
            viewModelItemsTablet = null;
        }
        // Loading matters for the empty title only when the list is empty (0x400). If just the
        // list changed, the 0xc8 block left viewModelLoading false, so it is read again here.
        if ((dirtyFlags & 0x400L) != 0 && viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }
        // list is hidden while empty or not loaded yet
        boolean searchListGone = (dirtyFlags & 0x100L) != 0 ? !(viewModel != null ? viewModel.getLoaded() : false) : false;
        // Example: 3 items with loaded false sets 0x100, so searchListGone is true; 0 items makes
        // it true through the empty check; with no list-related bit the list is not touched.
        long searchListFlags = dirtyFlags & 0xaaL;
        if (searchListFlags != 0) {
            if (viewModelItemsTabletEmpty) {
                searchListGone = true;
            }
        } else {
            searchListGone = false;
        }
        // empty title is hidden while there are items or while loading
        long titleEmptyFlags = dirtyFlags & 0xcaL;
        // Example: 0 items with loading true keeps the title gone, and 0 items with loading false
        // shows it; any items keep the initial true.
        if (titleEmptyFlags != 0) {
            if (!viewModelItemsTabletNotEmpty) {
                titleEmptyGone = viewModelLoading;
            }
        } else {
            titleEmptyGone = false;
        }

        if ((dirtyFlags & 0x8cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chbSearch, viewModelOnlyToPlayGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The two-way listener and the search hint are set only on a full refresh (0x80),
            // since neither depends on the view model.
            CompoundButtonBindingAdapter.setListeners(this.chbSearch, (CompoundButton.OnCheckedChangeListener)null, chbSearchandroidCheckedAttrChanged);
            DataBindingAdaptersKt.setMenu(this.flLiveSearch, R.string.search_hint);
        }
        if (searchListFlags != 0) {
            DataBindingAdaptersKt.setGone(this.searchList, searchListGone);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The adapter is bound again whenever the list, the item binding or the view model
            // changes.
            BindingRecyclerViewAdapters.setAdapter(this.searchList, BindingCollectionAdapters.toItemBinding(viewModelItemTabletBinding), viewModelItemsTablet, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The progress bar gets loadingNot, so it is flagged gone whenever loading is false,
            // including when there is no view model.
            DataBindingAdaptersKt.setGone(this.searchLoadingProgress, loadingNot);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // titleEmptyText is 0 only when this same mask is clear, so a resource id of 0 is
            // never applied.
            this.searchTitleEmpty.setText(titleEmptyText);
        }
        if (titleEmptyFlags != 0) {
            DataBindingAdaptersKt.setGone(this.searchTitleEmpty, titleEmptyGone);
        }
    }
}
