/*
 * Two-way binds a search field to the presenter's ObservableField query and swaps the trailing
 * icon between a search glyph and a delete glyph. setPresenter and query changes set bits in
 * mDirtyFlags: 0x1 for the query value, 0x2 for the presenter and 0x4 for a full invalidate.
 * executeBindings then pushes the query text into the EditText and picks the icon from the text
 * length. The inverse listener writes what the user types back into the query field. Clicking the
 * icon reaches presenter.onClearClick through the callback created in the constructor.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface;

public class ViewSearchBindingImpl extends ViewSearchBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the icon during the first
     * full bind; its clicks land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchBarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes, via the text watcher installed in
        // executeBindings. It copies the current text into presenter.query.
        @Override
        public void onChange() {
            // Inverse of presenter.query
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchBar);
            // localize variables for thread safety
            SearchViewPresenterInterface presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.query.set((java.lang.String) callbackArg_0)
            boolean presenterQueryJavaLangObjectNull = false;
            // presenter.query
            androidx.databinding.ObservableField<java.lang.String> presenterQuery = null;

            presenterJavaLangObjectNull = (presenter != null);
            // A null presenter or a null query field silently drops the typed text.
            if (presenterJavaLangObjectNull) {
                presenterQuery = presenter.getQuery();

                presenterQueryJavaLangObjectNull = (presenterQuery) != (null);
                if (presenterQueryJavaLangObjectNull) {

                    // Setting the observable fires its callback into onChangePresenterQuery, which
                    // schedules a rebind that refreshes the icon for the new length.
                    presenterQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three bound views: the frame (index 0), the EditText (index 1) and
        // the icon image (index 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which executeBindings points at the presenter's query
        // field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.etSearchBar.setTag(null);
        this.flSearch.setTag(null);
        // The icon is not a base-class field, so this class holds it itself in order to set its
        // drawable and click listener.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x7 and the 0x4 masks, so the first pass sets the text
                // and icon and also installs the listeners.
                mDirtyFlags = 0x4L;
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
        // Only variable id 16 (the presenter) is accepted; any other id returns false without
        // change.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.view.base.search.SearchViewPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.view.base.search.SearchViewPresenterInterface Presenter) {
        // The presenter itself is not registered as an observable; only its query field is, and
        // that happens in executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterQuery(androidx.databinding.ObservableField<java.lang.String> PresenterQuery, int fieldId) {
        // Only fieldId 0, a change of the query value, schedules a rebind.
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
        // The bits are copied and cleared under one lock, so changes during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> presenterQuery = null;
        tv.melnolia.android.view.base.search.SearchViewPresenterInterface presenter = mPresenter;
        java.lang.String presenterQueryGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLengthINTPresenterQueryGetLength0 = false;

        // Any of the query, presenter or invalidate bits re-reads the query.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.query
                    presenterQuery = presenter.getQuery();
                }
                // Registers the current query field in slot 0, or nothing when it is null, so
                // later edits to it trigger rebinds.
                updateRegistration(0, presenterQuery);


                // A null field or a null value counts as length 0. For example, "" or null gives
                // empty and the search icon, while "abc" gives length 3 and the delete icon.
                if (presenterQuery != null) {
                    // read presenter.query.get()
                    presenterQueryGet = presenterQuery.get();
                }


                // read presenter.query.get().length()
                androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLength = (presenterQueryGet) == null ? 0 : presenterQueryGet.length();

                // read presenter.query.get().length() == 0
                androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLengthINTPresenterQueryGetLength0 = androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLength == 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLengthINTPresenterQueryGetLength0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchBar, presenterQueryGet);
            // An empty query shows ic_search; anything else shows ic_search_delete.
            DataBindingAdaptersKt.setResource(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIntPresenterQueryGetLengthINTPresenterQueryGetLength0 ? R.drawable.ic_search : R.drawable.ic_search_delete);
        }
        // This runs only on a full invalidate, so the watcher and click listener are set at
        // construction or on invalidateAll, not on each keystroke.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change inverse listener is passed; the before, on and after text
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchBar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchBarandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback35);
        }
    }

    /**
     * sourceId is not checked because only one click callback exists. Clicks do nothing while the
     * presenter is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SearchViewPresenterInterface presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClearClick();
        }
    }
}
