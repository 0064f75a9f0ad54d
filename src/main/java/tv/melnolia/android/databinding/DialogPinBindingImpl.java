/*
 * Binds one text input in both directions to an observable string, pin: the input shows pin's
 * value, and each edit is written back into pin. setPin and the pin change callback set bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings takes the bits to refresh the text and,
 * only on a full invalidation, to attach the text watcher.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class DialogPinBindingImpl extends DialogPinBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    public DialogPinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the constraint layout root and index 1 is the text
        // input. The superclass gets 1 because pin, under local field 0, is the only observed
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation both reloads the text and
                // attaches the watcher.
                mDirtyFlags = 0x2L;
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
        if (15 == variableId) {
            setPin((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPin(@Nullable androidx.databinding.ObservableField<java.lang.String> Pin) {
        // Registering pin under local field 0 routes a later pin.set to onChangePin. Passing a
        // different field moves the observation to it.
        updateRegistration(0, Pin);
        this.mPin = Pin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, which ObservableField.set reports, marks bit 0x1. Other ids return false
     * and cause no rebind.
     */
    private boolean onChangePin(androidx.databinding.ObservableField<java.lang.String> Pin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared together under the lock, so changes arriving during
            // this pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> pin = mPin;
        java.lang.String pinGet = null;

        // Mask 0x3 covers both the pin bit and the invalidation bit. A null pin leaves pinGet
        // null, and null is then passed as the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pin != null) {
                    // read pin.get()
                    pinGet = pin.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pinGet);
        }
        // The watcher is attached only when bit 0x2 is set, so later passes triggered by pin
        // changes do not attach it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // On each edit, copies the input's current text into pin. pin.set then marks bit 0x1, so
        // the next pass writes the same text back. With no pin set, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of pin.get()
            //         is pin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // pin
            androidx.databinding.ObservableField<java.lang.String> pin = mPin;
            // pin != null
            boolean pinJavaLangObjectNull = false;



            pinJavaLangObjectNull = (pin) != (null);
            if (pinJavaLangObjectNull) {




                pin.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pin
        flag 1 (0x2L): null
    flag mapping end*/
}
