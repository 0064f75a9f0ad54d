/*
 * Keeps the splash progress bar and offline notice in step with the view model by tracking what
 * changed in a bit mask. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears the mask under a lock, reads only the values
 * behind the set bits, and pushes them to the two views through setGone. Two observable slots are
 * watched: slot 1 holds the view model, and slot 0 holds its isInternetConnected
 * ObservableBoolean, which is registered again on every pass that reads it.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the splash screen to SplashScreenPresenter.SplashScreenViewModel: the progress bar shows
 * while the view model is loading and the offline notice shows while there is no connection.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the progress bar at 1 and the offline notice at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Views are read from bindings by index, and the closing invalidateAll makes the first pass
     * bind everything.
     */
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isInternetConnected and 1 for the view model itself.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, 0xe and 0xb, that executeBindings tests, so this one
                // bit refreshes every view.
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
        // 16 and 28 are the only ids this binding accepts; any other id returns false, so a caller
        // can tell the variable is not part of this layout.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.splash.SplashScreenPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the presenter, so it is only stored.
     */
    public void setPresenter(@Nullable tv.melnolia.android.ui.splash.SplashScreenPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel ViewModel) {
        // Registering slot 1 before storing moves the change listener from the old view model to
        // the new one; bit 0x2 then lies in both masks, so both views re-read the new model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is the same id that setVariable routes to this setter, so observers of the binding
        // learn that the view model was replaced.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which registered object fired; any other slot returns false and
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInternetConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInternetConnected(androidx.databinding.ObservableBoolean ViewModelIsInternetConnected, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which lies only in mask 0xb, so an isInternetConnected
        // change refreshes just the offline notice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel ViewModel, int fieldId) {
        // 0 is a change of the whole view model, 12 (loading) only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0xe, so a loading change redraws the progress bar
                    // and leaves the notice alone.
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsInternetConnected = null;
        boolean viewModelIsInternetConnectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe covers bits 1, 2 and 3. With a null view model loading stays false, so the
            // progress bar's setGone receives true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInternetConnected
                        viewModelIsInternetConnected = viewModel.isInternetConnected();
                    }
                    // Runs even when the observable is null, so switching to a view model with a
                    // different isInternetConnected, or none, moves or drops the slot 0 listener.
                    updateRegistration(0, viewModelIsInternetConnected);


                    if (viewModelIsInternetConnected != null) {
                        // read viewModel.isInternetConnected.get()
                        viewModelIsInternetConnectedGet = viewModelIsInternetConnected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView1, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The notice receives the connection flag itself; with no view model or no observable
            // that flag stays false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView2, viewModelIsInternetConnectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInternetConnected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): null
    flag mapping end*/
}
