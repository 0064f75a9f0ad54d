/*
 * Binds the home screen layout to a HomePresenter and its ViewModel: it keeps the layout's views,
 * clears their binding tags, routes four click listeners back to presenter methods, and recomputes
 * view state in executeBindings. Each observable the ViewModel exposes is registered under a local
 * field id, and a change to it sets one bit in mDirtyFlags through onFieldChange; the variable
 * setters and invalidateAll set further bits and request a rebind. executeBindings takes and
 * clears those bits, reads only the observables that the dirty bits (or branch bits derived from
 * them) call for, and combines them into visibility, tint, scroll-flag, text and adapter values.
 * It then applies only the views touched by those bits. The included bottom bar binding receives
 * the same ViewModel and lifecycle owner, and it runs after this layout's own bindings.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.util.GroupRVItem;

/**
 * Implements the click callback interface so that each wrapped OnClickListener, built with a
 * numeric source id, calls back into _internalCallbackOnClick with that id and the clicked view.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the 19-slot bindings array that mapBindings fills; it is built once in the
     * static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings still needs them so the
     * superclass constructor can receive them by slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 12, the bottom navigation LinearLayout, holds the recoring_bottom_bar layout, and
        // that layout's binding is stored at slot 13 rather than 12.
        sIncludes.setIncludes(12, 
            new String[] {"recoring_bottom_bar"},
            new int[] {13},
            new int[] {tv.melnolia.android.R.layout.recoring_bottom_bar});
        // These ids are mapped to slots 14 through 18, after the include, so they never collide
        // with the slots of views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.melnolia.android.R.id.home_constraint, 14);
        sViewsWithIds.put(tv.melnolia.android.R.id.home_container, 15);
        sViewsWithIds.put(tv.melnolia.android.R.id.app_bar_layout, 16);
        sViewsWithIds.put(tv.melnolia.android.R.id.home_toolbar, 17);
        sViewsWithIds.put(tv.melnolia.android.R.id.home_bottom_navigation, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included bottom bar. Its invalidation, pending-state check, lifecycle
     * owner and execution are each driven from this binding's matching method.
     */
    @NonNull
    private final tv.melnolia.android.databinding.RecoringBottomBarBinding mboundView12;
    /**
     * Toolbar at slot 5, kept here because executeBindings both hides it and sets its layout
     * scroll flags.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Field names and source ids do not line up by suffix alone: mCallback51 carries id 1,
     * mCallback52 id 2, mCallback53 id 3 and mCallback54 id 4, and the id chooses the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated root and fills a 19-entry array using the include and id
     * tables above; the private constructor then takes each view from that array by slot.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of local observable slots, 0 through 15, that
        // onFieldChange can receive. Every cast index must match the slot mapBindings assigned, or
        // the cast throws ClassCastException at runtime or the wrong view gets bound.
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (tv.melnolia.android.view.base.search.SearchView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (tv.melnolia.android.view.home.HomeContainerFrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding markers that mapBindings used to locate each view, leaving the view
        // tags free for other use.
        this.backToolbar.setTag(null);
        this.coordinatorLayoutHome.setTag(null);
        this.flLiveSearch.setTag(null);
        this.groupsSearch.setTag(null);
        this.groupsToolbar.setTag(null);
        this.homeOfflineIndicator.setTag(null);
        this.homePlayer.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.llHomeBottomNavigation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include binding comes from slot 13; setContainedBinding records it as a child of
        // this binding.
        this.mboundView12 = (tv.melnolia.android.databinding.RecoringBottomBarBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView5 = (androidx.appcompat.widget.Toolbar) bindings[5];
        this.mboundView5.setTag(null);
        this.rvGroups.setTag(null);
        this.tvHomeToolbar.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback52 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback54 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        mCallback53 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        mCallback51 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listeners, the
        // live-search menu and every value, even before any variable has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40000 is the catch-all bit: every mask tested in executeBindings contains
                // it, so setting it alone forces a full pass. Assigning instead of OR-ing drops
                // other pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x40000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that writers of mDirtyFlags use, then falls back to asking the
        // included bottom bar whether it has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 16 sets the presenter and 28 sets the view model. Any other
        // id leaves state untouched and returns false. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.home.HomePresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.home.HomePresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.home.HomePresenter Presenter) {
        // The presenter object is not registered for change tracking; only bit 0x10000 is set.
        // That bit drives the feature-flag visibility of the search and groups buttons and every
        // value that depends on its isRadioPlaying observable.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.home.HomePresenter.ViewModel ViewModel) {
        // Registering at local slot 15 subscribes to property changes on the view model itself and
        // replaces whatever was registered at that slot before, so swapping view models stops
        // tracking the old one. Bit 0x8000 appears in nearly every mask, so a new view model leads
        // to almost every value being re-read.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner on so that the included binding follows the same lifecycle as this one.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so each cast here must
        // match the type registered at that slot. Returning true marks the change as relevant and
        // leads to a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsRadioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsGenre((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSimilar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPortrait((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsInternetConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsVideoSmall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsGroupsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsEpg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelLastTab((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsEpisodes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.GroupRVItem>) object, fieldId);
            case 15 :
                return onChangeViewModel((tv.melnolia.android.ui.home.HomePresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below react only to fieldId 0, the id these field and list observables report
     * changes with. Each handler sets the single bit for its slot, slot n setting 1 << n: slot 0
     * sets 0x1, slot 7 sets 0x80 and slot 14 sets 0x4000.
     */
    private boolean onChangePresenterIsRadioPlaying(androidx.databinding.ObservableBoolean PresenterIsRadioPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayerVisible(androidx.databinding.ObservableBoolean ViewModelIsPlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGenre(androidx.databinding.ObservableBoolean ViewModelIsGenre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.databinding.ObservableBoolean ViewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSimilar(androidx.databinding.ObservableBoolean ViewModelIsSimilar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPortrait(androidx.databinding.ObservableBoolean ViewModelIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInternetConnected(androidx.databinding.ObservableBoolean ViewModelIsInternetConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoSmall(androidx.databinding.ObservableBoolean ViewModelIsVideoSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetail(androidx.databinding.ObservableBoolean ViewModelIsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroupsSelected(androidx.databinding.ObservableBoolean ViewModelIsGroupsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEpg(androidx.databinding.ObservableBoolean ViewModelIsEpg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastTab(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelLastTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEpisodes(androidx.databinding.ObservableBoolean ViewModelIsEpisodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<tv.melnolia.android.util.GroupRVItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model reports two kinds of change. fieldId 0 (a whole-object notification) sets
     * 0x8000, the same bit a new view model sets. fieldId 11 sets 0x20000, whose only specific use
     * is the 0x68400 path that reads getLoaded() and decides live-search visibility.
     */
    private boolean onChangeViewModel(tv.melnolia.android.ui.home.HomePresenter.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means that a change arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePresenter presenter = mPresenter;
        HomePresenter.ViewModel viewModel = mViewModel;
        boolean presenterIsFeatureSearchEnabledInv;
        boolean presenterIsFeatureChannelGroupsEnabledInv;
        // 0x50000 means presenter or catch-all. With no presenter, both features count as
        // disabled, so both inverted flags are true and both buttons are hidden. Example: search
        // enabled and groups disabled gives searchInv false and groupsInv true, so search shows
        // and groups is hidden.
        if ((dirtyFlags & 0x50000L) != 0) {
            boolean presenterIsFeatureSearchEnabled;
            boolean presenterIsFeatureChannelGroupsEnabled;
            if (presenter != null) {
                presenterIsFeatureSearchEnabled = presenter.isFeatureSearchEnabled();
                presenterIsFeatureChannelGroupsEnabled = presenter.isFeatureChannelGroupsEnabled();
            }
            else {
                presenterIsFeatureSearchEnabled = false;
                presenterIsFeatureChannelGroupsEnabled = false;
            }
            presenterIsFeatureSearchEnabledInv = !presenterIsFeatureSearchEnabled;
            presenterIsFeatureChannelGroupsEnabledInv = !presenterIsFeatureChannelGroupsEnabled;
        }
        else {
            presenterIsFeatureSearchEnabledInv = false;
            presenterIsFeatureChannelGroupsEnabledInv = false;
        }
        boolean viewModelLoaded;
        ObservableBoolean viewModelIsPlayerVisible;
        OnItemBind<GroupRVItem> viewModelItemBinding;
        boolean viewModelIsSearchGet;
        int viewModelIsSearchTint;
        boolean viewModelIsDetailGet;
        boolean viewModelIsDetailGetInv;
        boolean viewModelLastTabNotEmpty;
        DiffObservableList<GroupRVItem> viewModelItems;
        boolean viewModelIsPlayerVisibleGetInv;
        int viewModelIsGroupsSelectedTint;
        boolean viewModelIsPlayerVisibleGet;
        boolean viewModelIsInternetConnectedGet;
        String viewModelToolbarTitleGet;
        ObservableBoolean viewModelIsSearch;
        // 0x7ffff covers all 19 external bits, so this block runs whenever anything is pending;
        // each inner test then narrows to the inputs it needs.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // 0x68400 is catch-all, the loaded property (0x20000), view model (0x8000) or isEpg
            // (0x400). Loaded true sets branch bit 0x1000000000 and false sets 0x800000000; only
            // the true branch later reads isEpg.
            if ((dirtyFlags & 0x68400L) != 0) {
                if (viewModel != null) {
                    viewModelLoaded = viewModel.getLoaded();
                }
                else {
                    viewModelLoaded = false;
                }
                if ((dirtyFlags & 0x68400L) != 0) {
                    if (viewModelLoaded) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            else {
                viewModelLoaded = false;
            }
            // Player visibility feeds keep-screen-on, the player frame, the toolbar and the bottom
            // navigation, hence the wide mask 0x580a3. updateRegistration runs even with null, so
            // a stale subscription at slot 1 is dropped once the view model goes away.
            if ((dirtyFlags & 0x580a3L) != 0) {
                if (viewModel != null) {
                    viewModelIsPlayerVisible = viewModel.isPlayerVisible();
                }
                else {
                    viewModelIsPlayerVisible = null;
                }
                updateRegistration(1, viewModelIsPlayerVisible);
                if (viewModelIsPlayerVisible != null) {
                    viewModelIsPlayerVisibleGet = viewModelIsPlayerVisible.get();
                }
                else {
                    viewModelIsPlayerVisibleGet = false;
                }
                // Visible sets 0x4000000000, the only bit that lets isPortrait be read; with the
                // player hidden, the landscape test is false without consulting orientation.
                if ((dirtyFlags & 0x1000200580a3L) != 0) {
                    if (viewModelIsPlayerVisibleGet) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x48002L) != 0) {
                    viewModelIsPlayerVisibleGetInv = !viewModelIsPlayerVisibleGet;
                }
                else {
                    viewModelIsPlayerVisibleGetInv = false;
                }
            }
            else {
                viewModelIsPlayerVisible = null;
                viewModelIsPlayerVisibleGet = false;
                viewModelIsPlayerVisibleGetInv = false;
            }
            // Items and item binding are fetched together because the adapter call needs both.
            // Only the items list is registered, so a changed item binding is picked up only
            // through a new view model or a full invalidation.
            if ((dirtyFlags & 0x4c000L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelItems = viewModel.getItems();
                }
                else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(14, viewModelItems);
            }
            else {
                viewModelItems = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x48008L) != 0) {
                if (viewModel != null) {
                    viewModelIsSearch = viewModel.isSearch();
                }
                else {
                    viewModelIsSearch = null;
                }
                updateRegistration(3, viewModelIsSearch);
                if (viewModelIsSearch != null) {
                    viewModelIsSearchGet = viewModelIsSearch.get();
                }
                else {
                    viewModelIsSearchGet = false;
                }
                if ((dirtyFlags & 0x48008L) != 0) {
                    // Records the search result as a branch bit even though the search-dependent
                    // chain below may re-read it; both reads set the same pair of bits.
                    dirtyFlags |= viewModelIsSearchGet ? 0x10000000000000L : 0x8000000000000L;
                }
                // An active search colours the button with colorAccent, otherwise
                // colorTextInactive; the 0 default below is never applied, because setTint runs
                // under this same mask.
                viewModelIsSearchTint = viewModelIsSearchGet ? R.color.colorAccent : R.color.colorTextInactive;
            }
            else {
                viewModelIsSearch = null;
                viewModelIsSearchTint = 0;
                viewModelIsSearchGet = false;
            }
            // The offline indicator takes isInternetConnected directly as its gone flag: it is
            // hidden while connected and shown otherwise, including when the observable or view
            // model is null, since that reads as false.
            if ((dirtyFlags & 0x48040L) != 0) {
                ObservableBoolean viewModelIsInternetConnected;
                if (viewModel != null) {
                    viewModelIsInternetConnected = viewModel.isInternetConnected();
                }
                else {
                    viewModelIsInternetConnected = null;
                }
                updateRegistration(6, viewModelIsInternetConnected);
                if (viewModelIsInternetConnected != null) {
                    viewModelIsInternetConnectedGet = viewModelIsInternetConnected.get();
                }
                else {
                    viewModelIsInternetConnectedGet = false;
                }
            }
            else {
                viewModelIsInternetConnectedGet = false;
            }
            // isDetail leads the chain that places the back button and logo, and it also gates the
            // toolbar scroll flags, so it is read for the union of those masks. The branch bits
            // set here tell later steps whether isGenre, the radio state and orientation still
            // matter.
            if ((dirtyFlags & 0x5913fL) != 0) {
                ObservableBoolean viewModelIsDetail;
                if (viewModel != null) {
                    viewModelIsDetail = viewModel.isDetail();
                }
                else {
                    viewModelIsDetail = null;
                }
                updateRegistration(8, viewModelIsDetail);
                if (viewModelIsDetail != null) {
                    viewModelIsDetailGet = viewModelIsDetail.get();
                }
                else {
                    viewModelIsDetailGet = false;
                }
                if ((dirtyFlags & 0x4911cL) != 0) {
                    dirtyFlags |= viewModelIsDetailGet ? 0x4000000L : 0x2000000L;
                }
                viewModelIsDetailGetInv = !viewModelIsDetailGet;
                if ((dirtyFlags & 0x4911cL) != 0) {
                    if (viewModelIsDetailGetInv) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x58123L) != 0) {
                    dirtyFlags |= viewModelIsDetailGetInv ? 0x100000000000L : 0x80000000000L;
                }
            }
            else {
                viewModelIsDetailGet = false;
                viewModelIsDetailGetInv = false;
            }
            // The groups button tint mirrors the search tint, keyed on isGroupsSelected.
            if ((dirtyFlags & 0x48200L) != 0) {
                ObservableBoolean viewModelIsGroupsSelected;
                if (viewModel != null) {
                    viewModelIsGroupsSelected = viewModel.isGroupsSelected();
                }
                else {
                    viewModelIsGroupsSelected = null;
                }
                updateRegistration(9, viewModelIsGroupsSelected);
                boolean viewModelIsGroupsSelectedGet;
                if (viewModelIsGroupsSelected != null) {
                    viewModelIsGroupsSelectedGet = viewModelIsGroupsSelected.get();
                }
                else {
                    viewModelIsGroupsSelectedGet = false;
                }
                if ((dirtyFlags & 0x48200L) != 0) {
                    dirtyFlags |= viewModelIsGroupsSelectedGet ? 0x400000000000L : 0x200000000000L;
                }
                if (viewModelIsGroupsSelectedGet) {
                    viewModelIsGroupsSelectedTint = R.color.colorAccent;
                }
                else {
                    viewModelIsGroupsSelectedTint = R.color.colorTextInactive;
                }
            }
            else {
                viewModelIsGroupsSelectedTint = 0;
            }
            // lastTab is reduced to a non-empty test, and a null list counts as empty. Empty sets
            // 0x20000000, which lets the bottom-navigation rule go on to check landscape playback;
            // non-empty sets 0x40000000, which alone is enough to hide the bottom navigation.
            if ((dirtyFlags & 0x588a3L) != 0) {
                ObservableArrayList<Integer> viewModelLastTab;
                if (viewModel != null) {
                    viewModelLastTab = viewModel.getLastTab();
                }
                else {
                    viewModelLastTab = null;
                }
                updateRegistration(11, viewModelLastTab);
                viewModelLastTabNotEmpty = (viewModelLastTab != null ? viewModelLastTab.size() : 0) != 0;
                if ((dirtyFlags & 0x588a3L) != 0) {
                    if (viewModelLastTabNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            else {
                viewModelLastTabNotEmpty = false;
            }
            // A null view model or title observable yields null text for the toolbar title.
            if ((dirtyFlags & 0x4a000L) != 0) {
                ObservableField<String> viewModelToolbarTitle;
                if (viewModel != null) {
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                else {
                    viewModelToolbarTitle = null;
                }
                updateRegistration(13, viewModelToolbarTitle);
                if (viewModelToolbarTitle != null) {
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
                else {
                    viewModelToolbarTitleGet = null;
                }
            }
            else {
                viewModelToolbarTitleGet = null;
            }
        }
        else {
            // Nothing external is pending, so every value takes a default. No view setter below
            // runs in this case, because each setter is guarded by a mask inside 0x7ffff.
            viewModelLastTabNotEmpty = false;
            viewModelIsGroupsSelectedTint = 0;
            viewModelToolbarTitleGet = null;
            viewModelIsInternetConnectedGet = false;
            viewModelIsSearch = null;
            viewModelIsSearchTint = 0;
            viewModelLoaded = false;
            viewModelIsPlayerVisible = null;
            viewModelIsPlayerVisibleGetInv = false;
            viewModelIsDetailGet = false;
            viewModelIsPlayerVisibleGet = false;
            viewModelItemBinding = null;
            viewModelIsSearchGet = false;
            viewModelIsDetailGetInv = false;
            viewModelItems = null;
        }
        boolean viewModelIsEpgGet;
        boolean viewModelIsGenreGetInv;
        boolean viewModelIsGenreGet;
        // Second-stage reads driven by branch bits: 0x100020000000 (lastTab empty or detail false)
        // may still need player visibility, 0x102000000 (detail false) needs isGenre, and
        // 0x1000000000 (loaded true) needs isEpg.
        if ((dirtyFlags & 0x101122000000L) != 0) {
            // Re-reads player visibility when only lastTab or isDetail changed, because the first
            // read under 0x580a3 does not test those bits. With a null view model, the earlier
            // null stays in place.
            if ((dirtyFlags & 0x100020000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsPlayerVisible = viewModel.isPlayerVisible();
                }
                updateRegistration(1, viewModelIsPlayerVisible);
                if (viewModelIsPlayerVisible != null) {
                    viewModelIsPlayerVisibleGet = viewModelIsPlayerVisible.get();
                }
                if ((dirtyFlags & 0x1000200580a3L) != 0) {
                    if (viewModelIsPlayerVisibleGet) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // isGenre is read only when isDetail is false; with detail true, detail-or-genre is
            // already true and not-detail-and-not-genre is already false.
            if ((dirtyFlags & 0x102000000L) != 0) {
                ObservableBoolean viewModelIsGenre;
                if (viewModel != null) {
                    viewModelIsGenre = viewModel.isGenre();
                }
                else {
                    viewModelIsGenre = null;
                }
                updateRegistration(2, viewModelIsGenre);
                if (viewModelIsGenre != null) {
                    viewModelIsGenreGet = viewModelIsGenre.get();
                }
                else {
                    viewModelIsGenreGet = false;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    viewModelIsGenreGetInv = !viewModelIsGenreGet;
                }
                else {
                    viewModelIsGenreGetInv = false;
                }
            }
            else {
                viewModelIsGenreGet = false;
                viewModelIsGenreGetInv = false;
            }
            // isEpg is consulted only when loaded is true; when loaded is false, live search is
            // hidden whatever isEpg holds.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                ObservableBoolean viewModelIsEpg;
                if (viewModel != null) {
                    viewModelIsEpg = viewModel.isEpg();
                }
                else {
                    viewModelIsEpg = null;
                }
                updateRegistration(10, viewModelIsEpg);
                if (viewModelIsEpg != null) {
                    viewModelIsEpgGet = viewModelIsEpg.get();
                }
                else {
                    viewModelIsEpgGet = false;
                }
            }
            else {
                viewModelIsEpgGet = false;
            }
        }
        else {
            viewModelIsGenreGet = false;
            viewModelIsGenreGetInv = false;
            viewModelIsEpgGet = false;
        }
        boolean detailOrGenre;
        boolean notDetailAndNotGenre;
        // Example: detail false and genre true gives detailOrGenre true and notDetailAndNotGenre
        // false. Bits 0x40000000000000 and 0x800000000000 record this, so isSearch need not be
        // re-read for the chain.
        if ((dirtyFlags & 0x4911cL) != 0) {
            detailOrGenre = viewModelIsDetailGet || viewModelIsGenreGet;
            notDetailAndNotGenre = viewModelIsDetailGetInv && viewModelIsGenreGetInv;
            if ((dirtyFlags & 0x4911cL) != 0) {
                dirtyFlags |= detailOrGenre ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x4911cL) != 0) {
                dirtyFlags |= notDetailAndNotGenre ? 0x1000000000000L : 0x800000000000L;
            }
        }
        else {
            detailOrGenre = false;
            notDetailAndNotGenre = false;
        }
        // live search is hidden unless the list is loaded and the EPG is shown
        boolean flLiveSearchGone = (dirtyFlags & 0x68400L) != 0 ? !(viewModelLoaded && viewModelIsEpgGet) : false;
        // isSearch is re-read when detail and genre are both false, since only then does it decide
        // the back-button and logo chain; the first read happens only under the 0x48008 mask.
        boolean viewModelIsSearchGetInv;
        if ((dirtyFlags & 0x21000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsSearch = viewModel.isSearch();
            }
            updateRegistration(3, viewModelIsSearch);
            if (viewModelIsSearch != null) {
                viewModelIsSearchGet = viewModelIsSearch.get();
            }
            if ((dirtyFlags & 0x48008L) != 0) {
                dirtyFlags |= viewModelIsSearchGet ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                viewModelIsSearchGetInv = !viewModelIsSearchGet;
            }
            else {
                viewModelIsSearchGetInv = false;
            }
        }
        else {
            viewModelIsSearchGetInv = false;
        }
        boolean viewModelIsPortraitGetInv;
        // Orientation is read only when the player is visible; isPortrait false makes the inverse
        // true, meaning landscape.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableBoolean viewModelIsPortrait;
            if (viewModel != null) {
                viewModelIsPortrait = viewModel.isPortrait();
            }
            else {
                viewModelIsPortrait = null;
            }
            updateRegistration(5, viewModelIsPortrait);
            viewModelIsPortraitGetInv = !(viewModelIsPortrait != null ? viewModelIsPortrait.get() : false);
        }
        else {
            viewModelIsPortraitGetInv = false;
        }
        boolean playerVisibleInLandscape;
        // Example: player visible and isPortrait false gives true, which sets 0x1000000 (read
        // radio state) and 0x4000000000000 (read isVideoSmall).
        if ((dirtyFlags & 0x1000200580a3L) != 0) {
            playerVisibleInLandscape = viewModelIsPlayerVisibleGet && viewModelIsPortraitGetInv;
            if ((dirtyFlags & 0x100020000000L) != 0) {
                if (playerVisibleInLandscape) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x580a3L) != 0) {
                dirtyFlags |= playerVisibleInLandscape ? 0x4000000000000L : 0x2000000000000L;
            }
        }
        else {
            playerVisibleInLandscape = false;
        }
        boolean notDetailGenreOrSearch;
        boolean detailGenreOrSearch;
        if ((dirtyFlags & 0x4911cL) != 0) {
            notDetailGenreOrSearch = notDetailAndNotGenre && viewModelIsSearchGetInv;
            detailGenreOrSearch = detailOrGenre || viewModelIsSearchGet;
            if ((dirtyFlags & 0x4911cL) != 0) {
                dirtyFlags |= notDetailGenreOrSearch ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x4911cL) != 0) {
                dirtyFlags |= detailGenreOrSearch ? 0x400000000L : 0x200000000L;
            }
        }
        else {
            notDetailGenreOrSearch = false;
            detailGenreOrSearch = false;
        }
        boolean presenterIsRadioPlayingGet;
        ObservableBoolean presenterIsRadioPlaying;
        boolean presenterIsRadioPlayingGetInv;
        // Radio state is read only when the landscape-player branch bit is set; otherwise its
        // inverse defaults to false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (presenter != null) {
                presenterIsRadioPlaying = presenter.isRadioPlaying();
            }
            else {
                presenterIsRadioPlaying = null;
            }
            updateRegistration(0, presenterIsRadioPlaying);
            if (presenterIsRadioPlaying != null) {
                presenterIsRadioPlayingGet = presenterIsRadioPlaying.get();
            }
            else {
                presenterIsRadioPlayingGet = false;
            }
            presenterIsRadioPlayingGetInv = !presenterIsRadioPlayingGet;
        }
        else {
            presenterIsRadioPlaying = null;
            presenterIsRadioPlayingGetInv = false;
            presenterIsRadioPlayingGet = false;
        }
        boolean viewModelIsSimilarGetInv;
        boolean viewModelIsSimilarGet;
        // isSimilar is read only while detail, genre and search leave the chain undecided,
        // signalled by 0x10000000000 or 0x200000000.
        if ((dirtyFlags & 0x10200000000L) != 0) {
            ObservableBoolean viewModelIsSimilar;
            if (viewModel != null) {
                viewModelIsSimilar = viewModel.isSimilar();
            }
            else {
                viewModelIsSimilar = null;
            }
            updateRegistration(4, viewModelIsSimilar);
            if (viewModelIsSimilar != null) {
                viewModelIsSimilarGet = viewModelIsSimilar.get();
            }
            else {
                viewModelIsSimilarGet = false;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                viewModelIsSimilarGetInv = !viewModelIsSimilarGet;
            }
            else {
                viewModelIsSimilarGetInv = false;
            }
        }
        else {
            viewModelIsSimilarGet = false;
            viewModelIsSimilarGetInv = false;
        }
        boolean viewModelIsVideoSmallGet;
        ObservableBoolean viewModelIsVideoSmall;
        boolean viewModelIsVideoSmallGetInv;
        // isVideoSmall is read only when the player is visible in landscape.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsVideoSmall = viewModel.isVideoSmall();
            }
            else {
                viewModelIsVideoSmall = null;
            }
            updateRegistration(7, viewModelIsVideoSmall);
            if (viewModelIsVideoSmall != null) {
                viewModelIsVideoSmallGet = viewModelIsVideoSmall.get();
            }
            else {
                viewModelIsVideoSmallGet = false;
            }
            viewModelIsVideoSmallGetInv = !viewModelIsVideoSmallGet;
        }
        else {
            viewModelIsVideoSmall = null;
            viewModelIsVideoSmallGetInv = false;
            viewModelIsVideoSmallGet = false;
        }
        boolean landscapePlayerNoRadio;
        boolean landscapePlayerNoRadioInv;
        if ((dirtyFlags & 0x100020000000L) != 0) {
            // Landscape playback without radio. Under an empty lastTab it sets 0x400000, which
            // re-reads isVideoSmall for the bottom-navigation rule; when detail is false, its
            // inverse feeds the toolbar scroll flags.
            landscapePlayerNoRadio = playerVisibleInLandscape && presenterIsRadioPlayingGetInv;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= landscapePlayerNoRadio ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                landscapePlayerNoRadioInv = !landscapePlayerNoRadio;
            }
            else {
                landscapePlayerNoRadioInv = false;
            }
        }
        else {
            landscapePlayerNoRadio = false;
            landscapePlayerNoRadioInv = false;
        }
        boolean detailGenreSearchOrSimilar;
        boolean notDetailGenreSearchOrSimilar;
        if ((dirtyFlags & 0x4911cL) != 0) {
            detailGenreSearchOrSimilar = detailGenreOrSearch || viewModelIsSimilarGet;
            notDetailGenreSearchOrSimilar = notDetailGenreOrSearch && viewModelIsSimilarGetInv;
            if ((dirtyFlags & 0x4911cL) != 0) {
                dirtyFlags |= detailGenreSearchOrSimilar ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x4911cL) != 0) {
                dirtyFlags |= notDetailGenreSearchOrSimilar ? 0x10000000L : 0x8000000L;
            }
        }
        else {
            detailGenreSearchOrSimilar = false;
            notDetailGenreSearchOrSimilar = false;
        }
        boolean landscapePlayerLargeVideo;
        if ((dirtyFlags & 0x580a3L) != 0) {
            // A landscape player whose video is not small; true sets 0x40000000000, so radio state
            // gets read for the toolbar rule.
            landscapePlayerLargeVideo = playerVisibleInLandscape && viewModelIsVideoSmallGetInv;
            if ((dirtyFlags & 0x580a3L) != 0) {
                dirtyFlags |= landscapePlayerLargeVideo ? 0x40000000000L : 0x20000000000L;
            }
        }
        else {
            landscapePlayerLargeVideo = false;
        }
        boolean toolbarScrollFlags;
        if ((dirtyFlags & 0x58123L) != 0) {
            // Scroll flags are on only when no detail is shown and the screen is not a landscape
            // player without radio. Example: detail false, player visible in landscape and radio
            // off gives an inverse of false, so the flags are off.
            toolbarScrollFlags = viewModelIsDetailGetInv && landscapePlayerNoRadioInv;
        }
        else {
            toolbarScrollFlags = false;
        }
        // Reads radio state for the toolbar rule when the large-video branch is set; if the
        // observable is null, the earlier value is used.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (presenter != null) {
                presenterIsRadioPlaying = presenter.isRadioPlaying();
            }
            updateRegistration(0, presenterIsRadioPlaying);
            presenterIsRadioPlayingGetInv = !(presenterIsRadioPlaying != null ? presenterIsRadioPlaying.get() : presenterIsRadioPlayingGet);
        }
        // Re-reads isVideoSmall for the bottom-navigation rule when lastTab is empty and a
        // landscape player without radio is active.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelIsVideoSmall = viewModel.isVideoSmall();
            }
            updateRegistration(7, viewModelIsVideoSmall);
            viewModelIsVideoSmallGetInv = !(viewModelIsVideoSmall != null ? viewModelIsVideoSmall.get() : viewModelIsVideoSmallGet);
        }
        boolean viewModelIsEpisodesGet;
        boolean viewModelIsEpisodesGetInv;
        // isEpisodes is the last operand of the back-button and logo chain and is read only while
        // that chain is still undecided.
        if ((dirtyFlags & 0x10080000L) != 0) {
            ObservableBoolean viewModelIsEpisodes;
            if (viewModel != null) {
                viewModelIsEpisodes = viewModel.isEpisodes();
            }
            else {
                viewModelIsEpisodes = null;
            }
            updateRegistration(12, viewModelIsEpisodes);
            if (viewModelIsEpisodes != null) {
                viewModelIsEpisodesGet = viewModelIsEpisodes.get();
            }
            else {
                viewModelIsEpisodesGet = false;
            }
            viewModelIsEpisodesGetInv = (dirtyFlags & 0x10000000L) != 0 ? !viewModelIsEpisodesGet : false;
        }
        else {
            viewModelIsEpisodesGetInv = false;
            viewModelIsEpisodesGet = false;
        }
        boolean backToolbarGone;
        boolean ivHomeLogoGone;
        // The two results are opposites: the back button shows when any of detail, genre, search,
        // similar or episodes is true, and the logo shows only when all of them are false.
        // Example: search alone true gives backToolbarGone false and ivHomeLogoGone true.
        if ((dirtyFlags & 0x4911cL) != 0) {
            backToolbarGone = notDetailGenreSearchOrSimilar && viewModelIsEpisodesGetInv;
            ivHomeLogoGone = detailGenreSearchOrSimilar || viewModelIsEpisodesGet;
        }
        else {
            ivHomeLogoGone = false;
            backToolbarGone = false;
        }
        // The isVideoSmall inverse is reused for the bottom-navigation rule. It keeps its value
        // only for an empty lastTab with a landscape player and no radio, and is otherwise forced
        // false. This step has to follow landscapePlayerLargeVideo, which consumed the earlier
        // value.
        if ((dirtyFlags & 0x20000000L) == 0 || !landscapePlayerNoRadio) {
            viewModelIsVideoSmallGetInv = false;
        }
        boolean toolbarGone;
        if ((dirtyFlags & 0x580a3L) != 0) {
            // The main toolbar hides only for a visible landscape player showing a large video
            // with no radio playing.
            toolbarGone = landscapePlayerLargeVideo && presenterIsRadioPlayingGetInv;
        }
        else {
            toolbarGone = false;
        }
        // Hidden if lastTab has entries, or, with lastTab empty, when a landscape player without
        // radio shows a video that is not small. Example: lastTab empty, player visible,
        // landscape, radio off and video not small gives true.
        boolean bottomNavigationGone = (dirtyFlags & 0x588a3L) != 0 ? (viewModelLastTabNotEmpty || viewModelIsVideoSmallGetInv) : false;
        // Applied only on the catch-all bit: the click listeners and the live-search menu depend
        // on no variable.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.backToolbar.setOnClickListener(mCallback51);
            DataBindingAdaptersKt.setMenu(this.flLiveSearch, R.string.search_channels_placeholder);
            this.groupsSearch.setOnClickListener(mCallback53);
            this.groupsToolbar.setOnClickListener(mCallback54);
            this.ivHomeLogo.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x4911cL) != 0) {
            // Each setter runs under the same mask its value was computed with, so a view is
            // touched only when one of its inputs may have changed.
            DataBindingAdaptersKt.setGone(this.backToolbar, backToolbarGone);
            DataBindingAdaptersKt.setGone(this.ivHomeLogo, ivHomeLogoGone);
        }
        if ((dirtyFlags & 0x48002L) != 0) {
            // The screen stays on while the player is visible, and the player frame is hidden
            // otherwise.
            this.coordinatorLayoutHome.setKeepScreenOn(viewModelIsPlayerVisibleGet);
            DataBindingAdaptersKt.setGone(this.homePlayer, viewModelIsPlayerVisibleGetInv);
        }
        if ((dirtyFlags & 0x68400L) != 0) {
            DataBindingAdaptersKt.setGone(this.flLiveSearch, flLiveSearchGone);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            DataBindingAdaptersKt.setGone(this.groupsSearch, presenterIsFeatureSearchEnabledInv);
            DataBindingAdaptersKt.setGone(this.groupsToolbar, presenterIsFeatureChannelGroupsEnabledInv);
        }
        if ((dirtyFlags & 0x48008L) != 0) {
            DataBindingAdaptersKt.setTint(this.groupsSearch, viewModelIsSearchTint);
        }
        if ((dirtyFlags & 0x48200L) != 0) {
            DataBindingAdaptersKt.setTint(this.groupsToolbar, viewModelIsGroupsSelectedTint);
        }
        if ((dirtyFlags & 0x48040L) != 0) {
            DataBindingAdaptersKt.setGone(this.homeOfflineIndicator, viewModelIsInternetConnectedGet);
        }
        if ((dirtyFlags & 0x588a3L) != 0) {
            DataBindingAdaptersKt.setGone(this.llHomeBottomNavigation, bottomNavigationGone);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // The bottom bar gets the same view model whenever it is replaced or everything is
            // invalidated.
            this.mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x580a3L) != 0) {
            DataBindingAdaptersKt.setGone(this.mboundView5, toolbarGone);
        }
        if ((dirtyFlags & 0x58123L) != 0) {
            DataBindingAdaptersKt.setLayoutScrollFlags(this.mboundView5, toolbarScrollFlags);
        }
        if ((dirtyFlags & 0x4c000L) != 0) {
            // Passing null for the adapter, item ids, view-holder factory and differ config leaves
            // those choices to the adapter helper.
            BindingRecyclerViewAdapters.setAdapter(this.rvGroups, BindingCollectionAdapters.toItemBinding(viewModelItemBinding),
                    viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x4a000L) != 0) {
            // TextViewBindingAdapter compares against the current text first, so an unchanged
            // title does not reset the view.
            TextViewBindingAdapter.setText(this.tvHomeToolbar, viewModelToolbarTitleGet);
        }
        // The included binding runs its own pending work after this layout, including the view
        // model it was just given.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter
        tv.melnolia.android.ui.home.HomePresenter presenter = mPresenter;



        // Source ids match those given to the click wrappers: 1 is the back button, 2 the logo, 3
        // the search button and 4 the groups button. mPresenter is read once per click, and a
        // click with no presenter set does nothing.
        switch(sourceId) {
            // The chained flags all reduce to one test, presenter != null.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                presenterJavaLangObjectNull3 = ((presenter) != (null)) && (presenterJavaLangObjectNull);
                // presenter != null
                presenterJavaLangObjectNull1 = ((presenter) != (null)) && (presenterJavaLangObjectNull3);
                if(presenterJavaLangObjectNull1) {
                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if(presenterJavaLangObjectNull2) {
                    presenter.onLogoClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if(presenterJavaLangObjectNull1) {
                    presenter.onSearchClicked();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if(presenterJavaLangObjectNull) {
                    presenter.onGroupsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
