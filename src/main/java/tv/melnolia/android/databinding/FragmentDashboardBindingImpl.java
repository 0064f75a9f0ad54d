/*
 * Binds a dashboard screen: the top margin of a tips list follows the presenter's observable
 * isPlayerVisible flag, and clicks on two title views are forwarded to the presenter. setPresenter
 * sets bit 0x4 and requests a rebind, changes to isPlayerVisible set 0x1, and invalidateAll sets
 * 0x8. executeBindings turns these bits into a margin update and, on full invalidation, into click
 * listener setup. Clicks reach _internalCallbackOnClick through two OnClickListener objects, each
 * built with source id 1 or 2.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bindings take indexes 4–10 in the array from mapBindings.
        // Those indexes follow the root at 0 and the bound views at 1–3.
        sViewsWithIds.put(R.id.title_tips, 4);
        sViewsWithIds.put(R.id.title_recently_watched, 5);
        sViewsWithIds.put(R.id.recently_watched_list, 6);
        sViewsWithIds.put(R.id.best_rated_list, 7);
        sViewsWithIds.put(R.id.title_genre, 8);
        sViewsWithIds.put(R.id.genre_list, 9);
        sViewsWithIds.put(R.id.recorded_list, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentDashboardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of views mapped, indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for presenter.isPlayerVisible and 1 for the
        // view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[8]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[5]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three views with bindings (tipsList, titleBestRatedTv and
        // titleRecorded) have their mapping tags cleared.
        this.tipsList.setTag(null);
        this.titleBestRatedTv.setTag(null);
        this.titleRecorded.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback22 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the margin mask 0xd and is the only bit that attaches the click
                // listeners.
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
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new presenter re-reads and re-registers
            // isPlayerVisible and recomputes the margin.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isPlayerVisible and 1 is the view model. For each, only property id 0
        // sets its bit (0x1 or 0x2) and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsPlayerVisible(androidx.databinding.ObservableBoolean PresenterIsPlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel ViewModel, int fieldId) {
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
            // Clearing the flags in the same locked step as the copy keeps changes made during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        float periodScrollerTipsOffsetPresenterIsPlayerVisibleViewGetResourcesGetDimensionTipsMarginTopTipsMarginTop = 0.0F;
        androidx.databinding.ObservableBoolean presenterIsPlayerVisible = null;
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        boolean presenterIsPlayerVisibleGet = false;

        // 0xd combines isPlayerVisible's bit 0x1, the presenter bit 0x4 and the invalidation bit
        // 0x8. The inner check repeats the same mask.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (presenter != null) {
                        // read presenter.isPlayerVisible
                        presenterIsPlayerVisible = presenter.isPlayerVisible();
                    }
                    // Slot 0 is re-pointed at the current presenter's flag. A null presenter
                    // leaves the flag null, its value false and the margin 0.
                    updateRegistration(0, presenterIsPlayerVisible);


                    if (presenterIsPlayerVisible != null) {
                        // read presenter.isPlayerVisible.get()
                        presenterIsPlayerVisibleGet = presenterIsPlayerVisible.get();
                    }
                // Records the branch taken in the local copy of the flags: 0x20 when the player is
                // visible, 0x10 when it is not.
                if((dirtyFlags & 0xdL) != 0) {
                    if(presenterIsPlayerVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read presenter.isPlayerVisible.get() ? @dimen/margin_generic : 0
                periodScrollerTipsOffsetPresenterIsPlayerVisibleViewGetResourcesGetDimensionTipsMarginTopTipsMarginTop = ((presenterIsPlayerVisibleGet) ? (tipsList.getResources().getDimension(R.dimen.margin_generic)) : (0.0F));
            }
        }
        // Example: with the player visible, the margin is margin_generic as a pixel float from
        // tipsList's resources; with it hidden, the margin is 0.0. Either value goes only to
        // setMarginTop on tipsList.
        if ((dirtyFlags & 0xdL) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setMarginTop(this.tipsList, periodScrollerTipsOffsetPresenterIsPlayerVisibleViewGetResourcesGetDimensionTipsMarginTopTipsMarginTop);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation. The listeners read mPresenter at click time, so
            // a later setPresenter takes effect without attaching them again.
            this.titleBestRatedTv.setOnClickListener(mCallback21);
            this.titleRecorded.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter when the click happens and ignores the click while it is
        // null. Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBestRatedTitleClicked();
                }
                break;
            }
            case 2: {
                // presenter
                tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRecordedTitleClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isPlayerVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter.isPlayerVisible.get() ? @dimen/margin_generic : 0 (false branch)
        flag 5 (0x20L): presenter.isPlayerVisible.get() ? @dimen/margin_generic : 0 (true branch)
    flag mapping end*/
}
