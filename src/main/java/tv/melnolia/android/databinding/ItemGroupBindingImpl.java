/*
 * Binds one group menu row from a GroupCh entry: a type icon, a title and a selected marker. Row
 * clicks go to the HomePresenter. Setting the presenter or the entry ORs a dirty bit and schedules
 * a rebind, and a change of the presenter's observable selected group sets bit 0x1 through
 * onFieldChange. executeBindings reads the flags, recomputes only what those bits touch, and
 * writes the icon, title and marker, while the click path reads the current fields directly.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;

public class ItemGroupBindingImpl extends ItemGroupBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: all four views carry binding tags, so mapBindings finds them by
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the presenter's selectedGroup observable once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivGroupMenuIcon.setTag(null);
        this.ivSelectedGroupMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupMenuTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and each view-writing mask in executeBindings
                // includes it, so every view is written on the first pass.
                mDirtyFlags = 0x10L;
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
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.GroupRVItem) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.home.HomePresenter) variable);
        }
        else if (5 == variableId) {
            setInner((tv.melnolia.common.model.entity.GroupCh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item; it sets no dirty bit, and executeBindings never reads it.
     */
    public void setItem(@Nullable tv.melnolia.android.util.GroupRVItem Item) {
        this.mItem = Item;
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.home.HomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.GroupCh Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSelectedGroup((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableLong reports set() with field id 0, so any new selected-group value sets bit
     * 0x1, and the true return schedules a rebind.
     */
    private boolean onChangePresenterSelectedGroup(androidx.databinding.ObservableLong PresenterSelectedGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        HomePresenter presenter = mPresenter;
        java.lang.String innerName = null;
        int innerIdIcon = 0;
        int innerIdRadioIcon = 0;
        java.lang.Long innerId = null;
        boolean presenterSelectedGroupInnerId = false;
        long presenterSelectedGroupLong = 0;
        androidx.databinding.ObservableLong presenterSelectedGroup = null;
        tv.melnolia.common.model.entity.GroupCh inner = mInner;
        long innerIdLong = 0;
        boolean innerIdLong1 = false;
        boolean innerIdLong2 = false;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                if (presenter != null) {
                    // read presenter.selectedGroup
                    presenterSelectedGroup = presenter.getSelectedGroup();
                }
                // Moves the slot-0 listener to the presenter's current observable, or drops it
                // when the presenter is null, so later selections reach onFieldChange.
                updateRegistration(0, presenterSelectedGroup);


                if (inner != null) {
                    // read inner.id
                    innerId = inner.getId();
                }


                if (presenterSelectedGroup != null) {
                    // read presenter.selectedGroup.value
                    presenterSelectedGroupLong = presenterSelectedGroup.get();
                }


                // read safeUnbox(inner.id)
                innerIdLong = androidx.databinding.ViewDataBinding.safeUnbox(innerId);


                // read presenter.selectedGroup.value != safeUnbox(inner.id)
                presenterSelectedGroupInnerId = (presenterSelectedGroupLong) != (innerIdLong);
            // Icon and title depend only on the entry, so they are recomputed only when the entry
            // changed (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(inner.id) == 1
                innerIdLong1 = (innerIdLong) == (1L);
                // Bits 0x40 and 0x20 record which branch the id took; 0x20 lets the next block
                // test for id 2 only when the id is not 1.
                if(innerIdLong1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                if (inner != null) {
                    // read inner.name
                    innerName = inner.getName();
                }
            }
        }
        // Example: id 2 sets 0x20, then innerIdLong2 is true and the radio drawable is chosen; any
        // other id except 1 gets the transparent color.
        if ((dirtyFlags & 0x20L) != 0) {
            // read safeUnbox(inner.id) == 2
            innerIdLong2 = (innerIdLong) == (2L);
            if(innerIdLong2) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }


                // read (safeUnbox(inner.id) == 2) ? @drawable/ic_group_radio : @android:color/transparent
                innerIdRadioIcon = ((innerIdLong2) ? (R.drawable.ic_group_radio) : (android.R.color.transparent));
        }

        // Id 1 gives the tv drawable; otherwise the value picked in the 0x20 block is used, and
        // that block always ran in this case.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (safeUnbox(inner.id) == 1) ? @drawable/ic_group_tv : (radio icon or transparent)
                innerIdIcon = (innerIdLong1) ? (R.drawable.ic_group_tv) : (innerIdRadioIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            DataBindingAdaptersKt.setResource(this.ivGroupMenuIcon, innerIdIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupMenuTitle, innerName);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes true when the selected group differs from this entry's id. For example,
            // selected 3 with id 3 passes false, and a null id unboxes to 0 and matches only a
            // selection of 0.
            DataBindingAdaptersKt.setInvisible(this.ivSelectedGroupMenu, presenterSelectedGroupInnerId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inner
        tv.melnolia.common.model.entity.GroupCh inner = mInner;
        // presenter
        tv.melnolia.android.ui.home.HomePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both fields are read at click time, so the latest presenter and entry are used even
        // before a pending rebind runs. With no presenter the click is dropped, while a null entry
        // is passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onGroupItemClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
