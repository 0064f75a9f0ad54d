/*
 * Binds the recording list screen. A view model with loading and loaded flags and an observable
 * items list controls the visibility of the search view, list, progress bar and empty text, and
 * feeds the list into a RecyclerView adapter. setViewModel and the observable callbacks set bits
 * in mDirtyFlags (0x1 view model, 0x2 items, 0x8 loaded, 0x10 loading, 0x20 initial bind) and
 * request a rebind. executeBindings snapshots and clears those bits, recomputes only the values
 * whose masks match, and writes them to the views.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.util.MutableDiffObservableList;

public class FragmentRecordingBindingImpl extends FragmentRecordingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used: 0 for the view model and 1 for its items list.
        super(bindingComponent, root, 2
            , (tv.melnolia.android.view.base.search.SearchView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            );
        this.flLiveSearch.setTag(null);
        // mboundView0 is the root constraint layout, held here rather than in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordingList.setTag(null);
        this.recordingLoadingProgress.setTag(null);
        this.tvRecordingEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested against the snapshot, so a full invalidation
                // recomputes every value. It is also the only bit that sets the search
                // placeholder.
                mDirtyFlags = 0x20L;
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

    public void setPresenter(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter Presenter) {
        // Only stores the presenter; no bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel ViewModel) {
        // Registering in slot 0 makes the view model's own notifications arrive at
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((tv.melnolia.android.util.MutableDiffObservableList<tv.melnolia.android.util.RecordingRVItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new view model, so everything is re-read. Any field id
        // other than 0, 11 or 12 returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // viewModel.loaded
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // viewModel.loading
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(tv.melnolia.android.util.MutableDiffObservableList<tv.melnolia.android.util.RecordingRVItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean viewModelLoadingNot = false;
        boolean viewModelLoadedNot = false;
        boolean viewModelItemsNotEmpty = false;
        boolean viewModelItemsNotEmptyViewModelLoaded = false;
        boolean emptyTextGone = false;
        int viewModelItemsSize = 0;
        MutableDiffObservableList viewModelItems = null;
        RecordingPresenter.ViewModel viewModel = mViewModel;
        OnItemBind viewModelItemBinding = null;
        boolean viewModelLoaded = false;
        boolean viewModelLoading = false;

        // 0x3b covers every input: view model, items, loaded, loading and the initial bind.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }


                    // read !viewModel.loaded
                    viewModelLoadedNot = !viewModelLoaded;
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
            }
            // Items are re-read when the view model, list, loaded or initial bits change. Slot 1
            // is re-registered to the current list so its change notifications reach
            // onChangeViewModelItems.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }


                    updateRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.size
                        viewModelItemsSize = viewModelItems.getSize();
                    }


                    // read viewModel.items.size != 0
                    viewModelItemsNotEmpty = viewModelItemsSize != 0;
                // flags 0x100/0x200 record which branch of the items check was taken
                if((dirtyFlags & 0x2bL) != 0) {
                    if(viewModelItemsNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // loaded is read here only for a non-empty list, because the && below needs it only then.
        // The 0x29 block may already have read it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                // read viewModel.items.size != 0 && viewModel.loaded
                viewModelItemsNotEmptyViewModelLoaded = viewModelItemsNotEmpty ? viewModelLoaded : false;
            // flags 0x40/0x80 record which branch of the empty-text condition was taken
            if((dirtyFlags & 0x2bL) != 0) {
                if(viewModelItemsNotEmptyViewModelLoaded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // When the && is false, the empty text depends on !loaded, so loaded is read for that case
        // too.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }


                // read !viewModel.loaded
                viewModelLoadedNot = !viewModelLoaded;
        }
        // Example: loaded true with 3 items makes the && true, so the empty text is gone. Loaded
        // true with 0 items gives false and then !loaded is false, so the text shows. Loaded false
        // hides it whatever the count.
        if ((dirtyFlags & 0x2bL) != 0) {

                // read viewModel.items.size != 0 && viewModel.loaded ? true : !viewModel.loaded
                emptyTextGone = viewModelItemsNotEmptyViewModelLoaded ? true : viewModelLoadedNot;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            DataBindingAdaptersKt.setMenu(this.flLiveSearch, R.string.search_recordings_placeholder);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // While the screen is not loaded, the search view and the list are both gone.
            DataBindingAdaptersKt.setGone(this.flLiveSearch, viewModelLoadedNot);
            DataBindingAdaptersKt.setGone(this.recordingList, viewModelLoadedNot);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs only for the view model, items or initial bits, so a change to loaded or
            // loading alone leaves the adapter untouched.
            BindingRecyclerViewAdapters.setAdapter(this.recordingList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar shows only while loading is true.
            DataBindingAdaptersKt.setGone(this.recordingLoadingProgress, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            DataBindingAdaptersKt.setGone(this.tvRecordingEmpty, emptyTextGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
