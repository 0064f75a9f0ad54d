/*
 * Binds an Epg entry to the epg detail layout. The name and detail text come from the Epg, a
 * subtitle line is built from the Epg with the presenter's Resources, and a click on the root
 * layout is passed to the presenter. Setters store a variable, set its dirty bit under the
 * object's lock and request a rebind. executeBindings later clears the bits and updates only the
 * views whose inputs changed, following the flag mapping at the bottom. Construction maps the
 * views, installs the click callback and calls invalidateAll, so the first pass writes every view.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

public class FragmentEpgDetailBindingImpl extends FragmentEpgDetailBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // epg_detail_arrow has an id but no expression, so mapBindings finds it through this table
        // and places it in slot 4, after the root in slot 0 and the three bound views in slots 1
        // to 3.
        sViewsWithIds.put(R.id.epg_detail_arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback3;

    public FragmentEpgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array from the binding tags and the id
        // table before the private constructor hands those views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEpgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            );
        // Clears the tags that marked these views for mapping, leaving each view's tag free once
        // the views are captured in fields.
        this.epgDetailContent.setTag(null);
        this.epgDetailDuration.setTag(null);
        this.epgDetailName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback3 exists, because the first executeBindings attaches that
        // listener to rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x8 alone reaches every mask in
                // executeBindings, for example 0x8 & 0xa = 0x8 and 0x8 & 0xe = 0x8, so all texts
                // and the listener are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts with all bits set, so an
            // instance counts as pending until its first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; an id the layout does not use leaves variableSet false,
        // which tells the caller that nothing was stored.
        if (7 == variableId) {
            setItem((tv.melnolia.android.util.EpgDetailRVItem) variable);
        }
        else if (5 == variableId) {
            setInner((tv.melnolia.common.model.entity.Epg) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.EpgDetailRVItem Item) {
        // Only stores the item; unlike setInner and setPresenter, it sets no dirty bit and
        // requests no rebind.
        this.mItem = Item;
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.Epg Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // Bit 0x2 falls in both 0xa (name and content) and 0xe (subtitle), since all three
            // texts read inner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xe, so a new presenter recomputes the subtitle but
            // leaves the name and content untouched: 0x4 & 0xa = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes a local field count of 0,
        // so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Epg inner = mInner;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;

        java.lang.String presenterGetResourcesOneInnerEpgDetailSubtitlePresenterGetResources = null;
        java.lang.String innerGetEpgDetailText = null;
        java.lang.String innerGetName = null;
        android.content.res.Resources presenterGetResources = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // With a null presenter, presenterGetResources stays null and that null is still
                // passed to epgDetailSubtitle whenever inner is set.
                if (presenter != null) {
                    // read presenter.getResources()
                    presenterGetResources = presenter.getResources();
                }
                if (inner != null) {
                    // read inner.epgDetailSubtitle(presenter.getResources())
                    presenterGetResourcesOneInnerEpgDetailSubtitlePresenterGetResources = inner.epgDetailSubtitle(presenterGetResources);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // When inner is null, both strings stay null and the two views receive null text.
                if (inner != null) {
                    // read inner.getEpgDetailText()
                    innerGetEpgDetailText = inner.getEpgDetailText();
                    // read inner.getName()
                    innerGetName = inner.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText leaves a view unchanged when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgDetailContent, innerGetEpgDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgDetailName, innerGetName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation
            // (bit 0x8) and never by the setters.
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgDetailDuration, presenterGetResourcesOneInnerEpgDetailSubtitlePresenterGetResources);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tv.melnolia.common.model.entity.Epg inner = mInner;
        // presenter
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterNull = false;

        // Uses the values read into locals at the start. A click with no presenter does nothing,
        // while a null inner is still passed on to onEpgDetailClicked.
        androidDatabindingViewDataBindingSafeUnboxPresenterNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxPresenterNull) {


            presenter.onEpgDetailClicked(inner);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): inner
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
