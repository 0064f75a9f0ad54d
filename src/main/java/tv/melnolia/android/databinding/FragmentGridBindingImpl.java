/*
 * Keeps the grid header title in step with GridPresenter.ViewModel.title and sends back-arrow
 * clicks to the presenter. A new view model or a title change sets a dirty bit and asks for a
 * rebind. executeBindings takes and clears the mask under a lock, re-registers the title field and
 * sets the text. The click listener is created once in the constructor and reads the presenter
 * only when a click arrives, so the presenter can be set at any time without a rebind.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

/**
 * Binds the grid screen: the header shows viewModel.title and its back arrow calls
 * presenter.onGridBackClicked(). The grid list itself is filled by GridFragment.
 */
public class FragmentGridBindingImpl extends FragmentGridBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has an id but no expression, so it is found by id at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The back arrow; the first full bind attaches the click listener to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * The header title; only executeBindings sets its text.
     */
    @NonNull
    private final tv.melnolia.common.view.LetterCapTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Four slots: the root at 0, the back arrow at 1, the title at 2 and grid_list at 3.
     */
    public FragmentGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.title and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tv.melnolia.common.view.LetterCapTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x8. Both the listener mask 0x8 and the title mask 0xb contain
        // it, so the first pass attaches the click and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This binding accepts 16 for presenter and 28 for viewModel. Any other id returns false,
        // so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.grid.GridPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.grid.GridPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tv.melnolia.android.ui.grid.GridPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the click reads the presenter, at the moment of the click; no mask tests 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Slot 1 now watches the new model. Bit 0x2 is in mask 0xb, so the next pass reads the title
     * again and moves slot 0 to the new model's field.
     */
    public void setViewModel(@Nullable tv.melnolia.android.ui.grid.GridPresenter.ViewModel ViewModel) {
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
        // localFieldId is the slot that reported the change; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.melnolia.android.ui.grid.GridPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the ObservableField's value changed, which marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.grid.GridPresenter.ViewModel ViewModel, int fieldId) {
        // Only whole-model changes count; any other property id returns false and triggers no
        // rebind.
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
            // Reading and clearing together under the lock keeps any change that arrives mid-pass
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.grid.GridPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0xb covers a full rebind, a new model and a title change. For example, a title change
        // sets 0x1: 0x1 & 0xb is nonzero but 0x1 & 0x8 is 0, so the text is set and the listener
        // is left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even with a null model, so in that case slot 0 stops following the previous
                // title field.
                updateRegistration(0, viewModelTitle);


                // With no model or no field, viewModelTitleGet stays null, and that null is what
                // the title view receives.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.grid.GridPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback, with id 1. The
        // presenter is read at click time, so a null presenter makes the click do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onGridBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
