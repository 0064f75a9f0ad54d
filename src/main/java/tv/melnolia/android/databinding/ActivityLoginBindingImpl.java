/*
 * Keeps the login views in step with LoginPresenter.ViewModel through a bit set of dirty flags.
 * Setters and observer callbacks OR bits into mDirtyFlags under the instance lock and request a
 * rebind; executeBindings then takes and clears the bits and rereads and rewrites only the views
 * whose mask they hit. updateRegistration keeps observer slots 0 to 3 on the current view model
 * and its three observable fields, while edits flow back through two InverseBindingListeners and
 * clicks through _internalCallbackOnClick.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tv.melnolia.android.R;

/**
 * Binds the login form (layout/activity_login) to LoginPresenter.ViewModel: the two fields are
 * bound two ways to userName and password, the login button calls presenter.onLoginClick() and
 * gives way to the progress bar while loading, and the offline notice follows isInternetConnected.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, found by id at slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_top_bg, 6);
        sViewsWithIds.put(R.id.login_top_iv, 7);
        sViewsWithIds.put(R.id.login_subtitle, 8);
        sViewsWithIds.put(R.id.login_username_layout, 9);
        sViewsWithIds.put(R.id.login_password_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * mapBindings walks root once and fills 11 slots: 0 to 5 are the views with expressions, found
     * by their tags, and 6 to 10 are the id-only views listed in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching base-class parameter, so a layout whose view
     * at a slot has another type fails here with ClassCastException.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 userName, 1 password, 2 isInternetConnected, 3 the view model.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, leaving those tags free once
        // mapping is done.
        this.loginButton.setTag(null);
        this.loginOffline.setTag(null);
        this.loginPasswordField.setTag(null);
        this.loginProgress.setTag(null);
        this.loginUsernameField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback43 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // The click listener forwards to _internalCallbackOnClick with source id 1. invalidateAll
        // runs last, after every field is set, and its bit 0x40 lies in every mask of
        // executeBindings, so the first pass reads all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone selects every block, so bits set earlier
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the presenter bit 0x10 is set, although that pass changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 28 are BR.presenter and BR.viewModel; any other id, for example BR.item (7),
        // returns false to tell the caller this layout has no such variable.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.login.LoginPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.login.LoginPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new presenter takes effect at the next click, since _internalCallbackOnClick reads
     * mPresenter then; null makes clicks do nothing.
     */
    public void setPresenter(@Nullable tv.melnolia.android.ui.login.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the click reads the presenter, at the moment of the click; no mask tests 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.login.LoginPresenter.ViewModel ViewModel) {
        // Moves the slot-3 observer from the old view model to this one, or drops it for null, so
        // notices from a replaced model no longer reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four read masks, so a new view model rereads every value and points
            // slots 0 to 2 at its own observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an object observed in a slot notifies; true means a bit
        // was set and a rebind should follow, false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInternetConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((tv.melnolia.android.ui.login.LoginPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // ObservableField.set notifies with fieldId 0, BR._all, so any new username text arrives
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same as the username case, for the password field's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInternetConnected(androidx.databinding.ObservableBoolean ViewModelIsInternetConnected, int fieldId) {
        // ObservableBoolean.set also notifies with 0; the bit 0x4 rereads only the offline notice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.login.LoginPresenter.ViewModel ViewModel, int fieldId) {
        // 0 is a change of the whole view model, 12 (loading) only the button and progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // Example: the view model notifies BR.loading, mDirtyFlags becomes 0x20, and
                    // of all the blocks only the 0x68 pair for the button and progress bar runs.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once and every null check below uses this copy; with no view model
        // the defaults stand: null texts, offline false, loading false.
        tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelIsInternetConnected = null;
        boolean viewModelIsInternetConnectedGet = false;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;

        // 0x6f is every bit but the presenter's 0x10, so a presenter-only change reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x49 is full rebind, view model or userName. Example: typing a username sets only
            // 0x1, which enters this block and the username setText, and no other block.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Runs even with null, so a missing view model or field leaves slot 0
                    // unobserved instead of watching an old field.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0x4a is full rebind, view model or password's 0x2.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0x4c is full rebind, view model or isInternetConnected's 0x4.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInternetConnected
                        viewModelIsInternetConnected = viewModel.isInternetConnected();
                    }
                    updateRegistration(2, viewModelIsInternetConnected);


                    if (viewModelIsInternetConnected != null) {
                        // read viewModel.isInternetConnected.get()
                        viewModelIsInternetConnectedGet = viewModelIsInternetConnected.get();
                    }
            }
            // 0x68 is full rebind, view model or the loading notice 0x20; loading comes from a
            // plain getter, so between view-model changes only a BR.loading notice from the view
            // model reaches this block.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The button gets loading and the progress bar its negation, so exactly one of them is
            // passed true; loading true gives the button true and the progress bar false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.loginButton, viewModelLoading);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.loginProgress, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners never change, so they are attached only on a full rebind; the text is
            // pushed below before a watcher can write it back.
            this.loginButton.setOnClickListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUsernameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUsernameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Gets isInternetConnected's value as it is; with no view model or field it is false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.loginOffline, viewModelIsInternetConnectedGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Null text when the view model or its password field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordField, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUsernameField, viewModelUserNameGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener loginPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on each password edit and copies the field's text into
        // viewModel.password; with no view model or field the edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswordField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies slot 1, so a later pass writes the same text back through
                    // setText.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener loginUsernameFieldandroidTextAttrChanged = new InverseBindingListener() {
        // The username counterpart: each edit in the username field goes into viewModel.userName,
        // and its notice sets 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUsernameField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.login.LoginPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, as 1 is the only id this binding's click listener uses.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The presenter is called without the clicked view or any field values.
            presenter.onLoginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.isInternetConnected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): null
    flag mapping end*/
}
