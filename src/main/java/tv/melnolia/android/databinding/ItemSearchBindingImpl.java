/*
 * Binds one search result row: an EPG entry (inner) fills the title, two subtitles, poster and
 * rating badge, and a click on the inner layout hands the entry to the presenter. Setters OR bits
 * into mDirtyFlags and request a rebind; executeBindings takes and clears them and writes the
 * views when the entry bit (0x2) or the full-rebind bit (0x8) is set. Nothing is observed, so a
 * change inside an entry shows only after setInner is called again.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.android.util.SearchRVItem;
import tv.melnolia.android.util.ipresenter.ISearchSimilar;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;

public class ItemSearchBindingImpl extends ItemSearchBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The poster container has an id but no binding, at index 7, the last of eight slots.
        sViewsWithIds.put(R.id.search_poster_constraint, 7);
    }
    // views
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Click callback with source id 1, attached to mboundView1 on a full rebind.
     */
    private final View.OnClickListener mCallback16;

    public ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (LetterCapTextView) bindings[5]
            , (LetterCapTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (LetterCapTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchDescription.setTag(null);
        this.searchDescription2.setTag(null);
        this.searchPoster.setTag(null);
        this.searchTitle.setTag(null);
        this.tvRatingSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which covers both the entry views and the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((SearchRVItem) variable);
        }
        else if (5 == variableId) {
            setInner((Epg) variable);
        }
        else if (16 == variableId) {
            setPresenter((ISearchSimilar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SearchRVItem Item) {
        // Stores the item only; no bit is set, and executeBindings never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setInner(Epg Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ISearchSimilar Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no view mask, so a new presenter changes no view; the click callback reads
            // mPresenter when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String innerSearchSubtitle = null;
        String innerBestPoster = null;
        Epg inner = mInner;
        ISearchSimilar presenter = mPresenter;
        String innerRatingFormatted = null;
        int innerRating = 0;
        boolean ratingMissing = false;
        String innerSearchSubtitle2 = null;
        String innerProgramTitle = null;

        // 0xa is entry changed or full rebind; a null entry leaves every text and the poster null
        // and the rating 0.
        if ((dirtyFlags & 0xaL) != 0) {


                if (inner != null) {
                    // read inner.searchSubtitle
                    innerSearchSubtitle = inner.getSearchSubtitle();
                    // read inner.rating_formatted
                    innerRatingFormatted = inner.getRating_formatted();
                    // read inner.rating
                    innerRating = inner.getRating();
                    // read inner.programTitle
                    innerProgramTitle = inner.getProgramTitle();
                    // read inner.bestPoster
                    innerBestPoster = inner.getBestPoster();
                    // read inner.searchSubtitle2
                    innerSearchSubtitle2 = inner.getSearchSubtitle2();
                }


                // read inner.rating < 1
                ratingMissing = innerRating < 1;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.searchDescription, innerSearchSubtitle);
            TextViewBindingAdapter.setText(this.searchDescription2, innerSearchSubtitle2);
            DataBindingAdaptersKt.setGlideImage(this.searchPoster, innerBestPoster);
            TextViewBindingAdapter.setText(this.searchTitle, innerProgramTitle);
            // The badge is hidden when the rating is below 1; for example 0, which a null entry
            // also gives, hides it.
            DataBindingAdaptersKt.setRatingBackground(this.tvRatingSearch, innerRating);
            TextViewBindingAdapter.setText(this.tvRatingSearch, innerRatingFormatted);
            DataBindingAdaptersKt.setGone(this.tvRatingSearch, ratingMissing);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // inner
        Epg inner = mInner;
        // presenter
        ISearchSimilar presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);


        // With no presenter the click is dropped; otherwise the current entry, possibly null, goes
        // to onResultClicked.
        if (presenterJavaLangObjectNull) {

            presenter.onResultClicked(inner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable is ever registered here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
