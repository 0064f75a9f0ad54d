/*
 * Binds a four-field PIN entry screen in both directions: each of four edit texts shows one of the
 * view model's observable strings, and typing into an edit text writes its text back into that
 * string (etPin1 to p1, etPin2 to p2, and so on). Pending work is kept as bits in mDirtyFlags.
 * Setters and the onFieldChange callbacks set bits and request a rebind. executeBindings later
 * takes the bits to decide which strings to re-read and which views to update. The model is
 * observed under local field id 4 and its four strings under ids 0–3, so replacing the model or
 * changing one string triggers only the updates that depend on it.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityUnlockBindingImpl extends ActivityUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityUnlockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five views of the layout into one array: the scroll view at
        // index 0 and the four edit texts at indexes 1–4. The private constructor then unpacks
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the superclass is the number of observable slots this binding uses, local
        // field ids 0–4. These match the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Clears the tags the views carried for mapping, now that each view is held in a field.
        this.etPin1.setTag(null);
        this.etPin2.setTag(null);
        this.etPin3.setTag(null);
        this.etPin4.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass fills in all four texts and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40, rather than OR-ing it, replaces the all-ones starting value.
                // 0x40 appears in every mask executeBindings tests (0x5f, 0x51, 0x52, 0x54, 0x58
                // and 0x40 itself), so a full invalidation refreshes all four texts and reattaches
                // all four watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // applied. The read is locked because change callbacks write the same field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled here returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.unlock.UnlockScreenPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tv.melnolia.android.ui.unlock.UnlockScreenPresenter Presenter) {
        mPresenter = Presenter;
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel ViewModel) {
        // Registers the new model under local field 4, so its own change notifications reach
        // onChangeViewModel. The slot moves from any earlier model to this one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four text masks. A new model therefore makes executeBindings
            // re-read p1–p4, re-register each of them and rewrite every edit text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration: 0 is p2, 1 is p1, 2 is p4, 3 is
        // p3 and 4 is the model. Returning true means a bit was set and a rebind is due. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelP2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelP1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelP4((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelP3((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelP2(androidx.databinding.ObservableField<String> ViewModelP2, int fieldId) {
        // ObservableField.set reports its change with property id 0, so only that id marks p2's
        // bit 0x1. The three handlers below follow the same pattern with bits 0x2 (p1), 0x4 (p4)
        // and 0x8 (p3).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelP1(androidx.databinding.ObservableField<String> ViewModelP1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelP4(androidx.databinding.ObservableField<String> ViewModelP4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelP3(androidx.databinding.ObservableField<String> ViewModelP3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel ViewModel, int fieldId) {
        // For the model, only a notification with id 0 marks bit 0x10. Notifications for single
        // properties under other ids are ignored and return false.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelP4Get = null;
        java.lang.String viewModelP2Get = null;
        java.lang.String viewModelP1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelP3 = null;
        tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel = mViewModel;
        java.lang.String viewModelP3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelP2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelP1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelP4 = null;

        // 0x5f is the union of the four text masks. When none of those bits is set, no string is
        // read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 combines p2's bit 0x1, the model bit 0x10 and the full-invalidation bit 0x40.
            // For example, typing in etPin2 calls p2.set, which sets 0x1, and only this block and
            // the etPin2 setText below run.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.p2
                        viewModelP2 = viewModel.getP2();
                    }
                    // Re-pointing slot 0 at the current p2 keeps notifications coming from the
                    // right field after the model or the field has been replaced. With a null
                    // model, p2 stays null and slot 0 observes nothing.
                    updateRegistration(0, viewModelP2);


                    if (viewModelP2 != null) {
                        // read viewModel.p2.get()
                        viewModelP2Get = viewModelP2.get();
                    }
            }
            // 0x52 selects p1 through bit 0x2. The same read, register and get steps follow for p4
            // under 0x54 and p3 under 0x58.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.p1
                        viewModelP1 = viewModel.getP1();
                    }
                    updateRegistration(1, viewModelP1);


                    if (viewModelP1 != null) {
                        // read viewModel.p1.get()
                        viewModelP1Get = viewModelP1.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.p4
                        viewModelP4 = viewModel.getP4();
                    }
                    updateRegistration(2, viewModelP4);


                    if (viewModelP4 != null) {
                        // read viewModel.p4.get()
                        viewModelP4Get = viewModelP4.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.p3
                        viewModelP3 = viewModel.getP3();
                    }
                    updateRegistration(3, viewModelP3);


                    if (viewModelP3 != null) {
                        // read viewModel.p3.get()
                        viewModelP3Get = viewModelP3.get();
                    }
            }
        }
        // Text is written only for strings whose bits were set, so a change to p1 leaves the other
        // three edit texts untouched. A null model or field passes null as the text.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin1, viewModelP1Get);
        }
        // Watchers are attached only when bit 0x40 is set, that is, on the first pass after
        // construction or after invalidateAll. The listener fields are not reassigned in this
        // class, so later passes keep the watchers already attached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin2, viewModelP2Get);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin3, viewModelP3Get);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin4, viewModelP4Get);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etPin1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPin1 and stores the current text in viewModel.p1, doing
        // nothing when the model or p1 is null. The set fires onChangeViewModelP1, so the next
        // executeBindings pass writes the same text back into etPin1.
        @Override
        public void onChange() {
            // Inverse of viewModel.p1.get()
            //         is viewModel.p1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.p1 != null
            boolean viewModelP1JavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel = mViewModel;
            // viewModel.p1
            androidx.databinding.ObservableField<java.lang.String> viewModelP1 = null;



            // mViewModel is read when the edit happens, not when the watcher was attached, so
            // edits go to whichever model is set at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelP1 = viewModel.getP1();

                viewModelP1JavaLangObjectNull = (viewModelP1) != (null);
                if (viewModelP1JavaLangObjectNull) {




                    viewModelP1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPin2androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for etPin2 and viewModel.p2: the set marks bit 0x1 and the text is rewritten
        // under mask 0x51.
        @Override
        public void onChange() {
            // Inverse of viewModel.p2.get()
            //         is viewModel.p2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel = mViewModel;
            // viewModel.p2 != null
            boolean viewModelP2JavaLangObjectNull = false;
            // viewModel.p2
            androidx.databinding.ObservableField<java.lang.String> viewModelP2 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelP2 = viewModel.getP2();

                viewModelP2JavaLangObjectNull = (viewModelP2) != (null);
                if (viewModelP2JavaLangObjectNull) {




                    viewModelP2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPin3androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for etPin3 and viewModel.p3: the set marks bit 0x8 and the text is rewritten
        // under mask 0x58.
        @Override
        public void onChange() {
            // Inverse of viewModel.p3.get()
            //         is viewModel.p3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin3);
            // viewModel.p3 != null
            boolean viewModelP3JavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel = mViewModel;
            // viewModel.p3
            androidx.databinding.ObservableField<java.lang.String> viewModelP3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelP3 = viewModel.getP3();

                viewModelP3JavaLangObjectNull = (viewModelP3) != (null);
                if (viewModelP3JavaLangObjectNull) {




                    viewModelP3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPin4androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for etPin4 and viewModel.p4: the set marks bit 0x4 and the text is rewritten
        // under mask 0x54.
        @Override
        public void onChange() {
            // Inverse of viewModel.p4.get()
            //         is viewModel.p4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin4);
            // viewModel.p4 != null
            boolean viewModelP4JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel = mViewModel;
            // viewModel.p4
            androidx.databinding.ObservableField<java.lang.String> viewModelP4 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelP4 = viewModel.getP4();

                viewModelP4JavaLangObjectNull = (viewModelP4) != (null);
                if (viewModelP4JavaLangObjectNull) {




                    viewModelP4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.p2
        flag 1 (0x2L): viewModel.p1
        flag 2 (0x4L): viewModel.p4
        flag 3 (0x8L): viewModel.p3
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
