/*
 * Binds one search-result card. It fills the title, two subtitle lines, the poster and a rating
 * badge from the item's attributes, and sends clicks on the inner layout to the presenter. Setting
 * the item or the presenter sets a dirty bit and asks for a rebind. executeBindings later copies
 * and clears those bits under the object's lock, then updates only the views that the set bits
 * cover. The item and presenter fields are shared by the setters, the bind pass and the click
 * callback, which reads both when the click happens rather than at bind time.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

public class ItemSearchSimilarBindingImpl extends ItemSearchSimilarBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 7 is a view that has an id but no binding expression. mapBindings stores it at
        // bindings[7], which the constructor passes to the superclass as the poster
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_poster_constraint, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemSearchSimilarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7, are mapped from the root, and every cast in the next
        // constructor depends on that index layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchSimilarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (tv.melnolia.common.view.LetterCapTextView) bindings[5]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find each view, now that the views are
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchDescription.setTag(null);
        this.searchDescription2.setTag(null);
        this.searchPoster.setTag(null);
        this.searchTitle.setTag(null);
        this.tvRatingSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set all dirty bits; this replaces them with 0x4 alone.
        // Because both masks in executeBindings include 0x4, the first pass still attaches the
        // listener and fills every text and image view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because the single 0x4 bit already stands for everything.
     */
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
        // 7 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (7 == variableId) {
            setItem((tv.melnolia.android.presentation.model.SearchSimilarItemViewModel.Real) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.base.SearchSimilarPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.presentation.model.SearchSimilarItemViewModel.Real Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new item refreshes every text, image and
            // rating view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.base.SearchSimilarPresenterInterface Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings. The presenter is only read when a click
            // arrives, so setting it changes no view.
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
        // Copy and clear under the lock, so that a setter running during this pass leaves its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.presentation.model.SearchSimilarItemViewModel.Real item = mItem;
        tv.melnolia.android.ui.base.SearchSimilarPresenterInterface presenter = mPresenter;
        java.lang.String itemItemFirstSubtitle = null;
        int itemItemRating = 0;
        java.lang.String itemItemName = null;
        java.lang.String itemItemPosterUrl = null;
        java.lang.String itemItemSecondSubtitle = null;
        boolean itemItemRatingLtEqInt0MTItemRating0 = false;
        java.lang.String itemItemRatingFormatted = null;
        tv.melnolia.android.presentation.model.SearchSimilarItemAttributes itemItem = null;

        // The reads happen only when the item changed or a full invalidation is pending. With a
        // null item or null attributes, every string stays null and the rating stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.firstSubtitle
                    itemItemFirstSubtitle = itemItem.getFirstSubtitle();
                    // read item.item.rating
                    itemItemRating = itemItem.getRating();
                    // read item.item.name
                    itemItemName = itemItem.getName();
                    // read item.item.posterUrl
                    itemItemPosterUrl = itemItem.getPosterUrl();
                    // read item.item.secondSubtitle
                    itemItemSecondSubtitle = itemItem.getSecondSubtitle();
                    // read item.item.ratingFormatted
                    itemItemRatingFormatted = itemItem.getRatingFormatted();
                }


                // read (item.item.rating) <= (0)
                itemItemRatingLtEqInt0MTItemRating0 = (itemItemRating) <= (0);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener; later item or presenter changes keep
            // the same instance.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchDescription, itemItemFirstSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchDescription2, itemItemSecondSubtitle);
            // Poster loading is handed to the setGlideImage adapter along with the URL, which is
            // null when no attributes are bound.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImage(this.searchPoster, itemItemPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTitle, itemItemName);
            // The badge background comes from the integer rating, while the badge text on the next
            // line comes from the preformatted string.
            tv.melnolia.android.util.DataBindingAdaptersKt.setRatingBackground(this.tvRatingSearch, itemItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingSearch, itemItemRatingFormatted);
            // Hides the badge when the rating is zero or negative. A rating of 0, which is also
            // the default when no item is bound, passes true; a rating of 7 passes false and shows
            // the formatted text.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvRatingSearch, itemItemRatingLtEqInt0MTItemRating0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.ui.base.SearchSimilarPresenterInterface presenter = mPresenter;
        // item
        tv.melnolia.android.presentation.model.SearchSimilarItemViewModel.Real item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both references were copied to locals, so the checks and the call see one consistent
        // pair even if a setter runs meanwhile. The click is dropped if either reference is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // Passes the inner attributes object, not the view-model wrapper.
                presenter.onResultClicked(item.getItem());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
