/*
 * Keeps one radio cell in step with its Channel. Setting inner registers for that channel's change
 * events, marks bit 0x1 dirty and asks for a rebind. executeBindings later takes the dirty bits,
 * reads the logo URL and name only when inner changed or on a full rebind, and pushes them into
 * the image and text views. A click on the root goes through mCallback42 into
 * _internalCallbackOnClick, which reads presenter and inner at click time. A presenter set later
 * therefore takes effect without any rebind. Every method reads and writes the dirty bits under
 * the object lock.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One cell of the radio grid: the logo and name of the Channel bound as inner. A click hands the
 * channel to presenter.onChannelClicked.
 */
public class ItemRadioBindingImpl extends ItemRadioBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final tv.melnolia.common.view.LetterCapTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ItemRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root, the logo at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes inner.
        super(bindingComponent, root, 1
            );
        // bindings[0] is the root itself; each view's layout tag is cleared once the view has been
        // taken from the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tv.melnolia.common.view.LetterCapTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback42 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback42 is assigned, because the first pass attaches that listener.
        // The 1 given to the callback comes back as sourceId on each click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x8 falls inside
                // every mask executeBindings tests, so it alone forces a full pass; a pending 0x1,
                // for example, becomes 0x8 and the logo and name are still rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x4 from setPresenter, which binds
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not use leaves every field as it was and returns false.
        boolean variableSet = true;
        // 7: item, 16: presenter, 5: inner
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.RadioRVItem) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.live.LivePresenter) variable);
        }
        else if (5 == variableId) {
            setInner((tv.melnolia.common.model.entity.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the item, so it is only stored.
     */
    public void setItem(@Nullable tv.melnolia.android.util.RadioRVItem Item) {
        // Unlike the other setters it sets no dirty bit, sends no property change and asks for no
        // rebind, so bit 0x2 stays clear.
        this.mItem = Item;
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.live.LivePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the click reads the presenter; no mask tests 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that presenter changed, then schedules a pass even
        // though no view depends on it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        // Moves the slot-0 listener from the previous channel to the new one before the field is
        // written, so later changes to this channel reach onFieldChange.
        updateRegistration(0, Inner);
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInner((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInner(tv.melnolia.common.model.entity.Channel Inner, int fieldId) {
        // Only field id 0 from the channel marks inner dirty; any other id returns false and
        // leaves the views as they are.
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
        // Copies and clears the bits under the lock. A setter that runs during binding then leaves
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Channel inner = mInner;
        java.lang.String innerLogoUrl = null;
        java.lang.String innerName = null;

        // 0x9 means inner (0x1) or a full rebind (0x8). After setInner the bits are 0x1, and 0x1 &
        // 0x9 = 0x1, so the name and logo are read; 0x1 & 0x8 = 0, so the listener is not
        // reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null channel both values stay null, and those nulls are still pushed into
                // the views below.
                if (inner != null) {
                    // read inner.logoUrl
                    innerLogoUrl = inner.getLogoUrl();
                    // read inner.name
                    innerName = inner.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Shares the mask of the reads above, so the views change only when their values were
            // just recomputed.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImageLogo(this.mboundView1, innerLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, innerName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.common.model.entity.Channel inner = mInner;
        // presenter
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not read, since this binding has one callback. A null presenter makes the
        // click do nothing, while a null inner is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onChannelClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inner
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
