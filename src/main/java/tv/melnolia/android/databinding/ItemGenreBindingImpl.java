/*
 * Binds one genre tile to a TagViewModel.Real item and a DashboardPresenter: it shows the tag's
 * name and its poster in grayscale, and forwards a tap on the root to the presenter's
 * onTagItemClicked. Setters OR bits into mDirtyFlags (0x1 item, 0x2 presenter, 0x4 full rebind)
 * and request a rebind, and executeBindings applies only the views those bits affect. No fields
 * are observed, so a change inside the tag shows only after setItem or invalidateAll.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Tag;

public class ItemGenreBindingImpl extends ItemGenreBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The inner layout and the card have ids but no expressions; they take indices 3 and 4 of
        // the 5-slot bindings array.
        sViewsWithIds.put(R.id.layout_item_genre_main, 3);
        sViewsWithIds.put(R.id.card_item_bottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivItemBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleItemBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, so the first bind fills the title and image and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setItem((tv.melnolia.android.presentation.model.TagViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.TagViewModel.Real Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 0x1 bit matches the 0x5 mask, so a new item refreshes the title and image but not
        // the listener.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x2 bit matches no mask in executeBindings. The presenter is used only when a
            // click happens, so replacing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        tv.melnolia.android.presentation.model.TagViewModel.Real item = mItem;
        Tag itemItem = null;
        java.lang.String title = null;
        java.lang.String itemItemPosterUrl = null;

        // 0x5 means an item change or a full rebind. With a null item or a null tag, both title
        // and poster URL stay null and are written to the views as null.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.item
                        itemItem = item.getItem();
                    }


                    if (itemItem != null) {
                        // read item.item.name
                        title = itemItem.getName();
                        // read item.item.posterUrl
                        itemItemPosterUrl = itemItem.getPosterUrl();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdaptersKt.setGlideGrayscaleImage(this.ivItemBottom, itemItemPosterUrl);
            this.tvTitleItemBottom.setText(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only under the full-rebind bit.
            this.mboundView0.setOnClickListener(mCallback50);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __internalCallbackSourceId, android.view.View callbackArg_0) {
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        tv.melnolia.android.presentation.model.TagViewModel.Real item = mItem;
        // Both the presenter and the item must be set for the click to be forwarded. The tag is
        // read at click time and may itself be null.
        if(((presenter) != (null)) && ((item) != (null))) {
            // read presenter.onTagItemClicked(item.item)
            presenter.onTagItemClicked(item.getItem());
        }
    }
}
