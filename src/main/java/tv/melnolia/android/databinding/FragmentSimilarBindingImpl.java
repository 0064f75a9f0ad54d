/*
 * Fills the similar-title layout from a SimilarPresenter.ViewModel and the presenter's isPortrait
 * flag: poster images, name and rating text, rating backgrounds, and which poster and rating views
 * are shown for the current orientation, loading and loaded state. The same isPortrait observable
 * is registered in two slots, 1 and 3, so the large-poster views (bit 0x2) and the small poster
 * and rating views (bit 0x8) are recomputed separately. Setters and listeners OR bits into
 * mDirtyFlags: 0x1 display attributes, 0x4 view model, 0x10 presenter, 0x20 and 0x40 view-model
 * fields 11 and 12, 0x80 full refresh. executeBindings consumes them and adds derived rating bits
 * from 0x100 up.
 */
package tv.melnolia.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.SimilarDisplayAttributes;
import tv.melnolia.android.ui.detail.SimilarPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;

public class FragmentSimilarBindingImpl extends FragmentSimilarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the poster shadow is found by id, at index 10 of the bindings array.
        sViewsWithIds.put(R.id.iv_similar_poster_shadow, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final ProgressBar loadingProgress;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public FragmentSimilarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven views: indexes 0 to 9 by tag and the shadow at 10. The root layout at 0 and the
        // progress bar at 9 are kept in private fields rather than passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSimilarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[5]
            , (View) bindings[10]
            , (RecyclerView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.ivSimilarPoster.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[9];
        this.loadingProgress.setTag(null);
        this.similarList.setTag(null);
        this.similarPosterLarge.setTag(null);
        this.similarPosterLargeShadow.setTag(null);
        this.similarRatingLandscape.setTag(null);
        this.similarViewHelperLandscape.setTag(null);
        this.tvSimilarRating.setTag(null);
        this.tvSimilarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that tests incoming bits, so it alone forces a full bind.
                mDirtyFlags = 0x80L;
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
        if (16 == variableId) {
            setPresenter((SimilarPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((SimilarPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SimilarPresenter Presenter) {
        this.mPresenter = Presenter;
        // executeBindings reads the presenter for isPortrait, so setting it raises 0x10 and
        // requests a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(SimilarPresenter.ViewModel ViewModel) {
        // Slot 2 follows the view model, so changes to its fields 11 and 12 reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls: display attributes, isPortrait, the
        // view model, isPortrait again. A true result tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayAttributes((ObservableField<SimilarDisplayAttributes>) object, fieldId);
            case 1 :
                return onChangePresenterIsPortrait((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((SimilarPresenter.ViewModel) object, fieldId);
            case 3 :
                return onChangePresenterIsPortraitAgain((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAttributes(ObservableField<SimilarDisplayAttributes> ViewModelDisplayAttributes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPortrait(ObservableBoolean PresenterIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SimilarPresenter.ViewModel ViewModel, int fieldId) {
        // Field id 11 raises 0x20, which gates the list visibility (mask 0xa4); 12 raises 0x40,
        // which gates the progress bar (mask 0xc4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPortraitAgain(ObservableBoolean PresenterIsPortraitAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-bind set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SimilarPresenter presenter = mPresenter;
        SimilarPresenter.ViewModel viewModel = mViewModel;
        // Starts at 0, so a null ObservableField or null attributes yields rating 0, which counts
        // as missing below.
        int viewModelDisplayAttributesRating = 0;
        boolean presenterIsPortraitGet;
        ObservableBoolean presenterIsPortraitAgain;
        boolean presenterIsPortraitAgainGet;
        boolean presenterIsPortraitAgainGetNot;

        // 0x9a covers the presenter, both isPortrait slots and a full refresh; a null presenter or
        // a null observable reads as false.
        if ((dirtyFlags & 0x9aL) != 0) {
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableBoolean presenterIsPortrait;
                if (presenter != null) {
                    presenterIsPortrait = presenter.isPortrait();
                } else {
                    presenterIsPortrait = null;
                }
                // Slot 1 drives only the large poster, its shadow and the landscape helper view.
                updateRegistration(1, presenterIsPortrait);
                if (presenterIsPortrait != null) {
                    presenterIsPortraitGet = presenterIsPortrait.get();
                } else {
                    presenterIsPortraitGet = false;
                }
            } else {
                presenterIsPortraitGet = false;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (presenter != null) {
                    presenterIsPortraitAgain = presenter.isPortrait();
                } else {
                    presenterIsPortraitAgain = null;
                }
                // Slot 3 feeds the small poster's visibility and the choice between the two rating
                // views.
                updateRegistration(3, presenterIsPortraitAgain);
                if (presenterIsPortraitAgain != null) {
                    presenterIsPortraitAgainGet = presenterIsPortraitAgain.get();
                } else {
                    presenterIsPortraitAgainGet = false;
                }
                presenterIsPortraitAgainGetNot = !presenterIsPortraitAgainGet;
            } else {
                presenterIsPortraitAgain = null;
                presenterIsPortraitAgainGet = false;
                presenterIsPortraitAgainGetNot = false;
            }
        } else {
            presenterIsPortraitGet = false;
            presenterIsPortraitAgain = null;
            presenterIsPortraitAgainGet = false;
            presenterIsPortraitAgainGetNot = false;
        }
        boolean viewModelDisplayAttributesRatingMissing;
        String viewModelDisplayAttributesPosterUrl;
        SpannableString viewModelDisplayAttributesRatingWithSmallerPercentage;
        boolean viewModelLoadingNot;
        boolean viewModelLoadedNot;
        String viewModelDisplayAttributesName;
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                // A null view model reads as neither loading nor loaded, so the progress bar and
                // the list both get true.
                viewModelLoadingNot = !(viewModel != null ? viewModel.getLoading() : false);
            } else {
                viewModelLoadingNot = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                viewModelLoadedNot = !(viewModel != null ? viewModel.getLoaded() : false);
            } else {
                viewModelLoadedNot = false;
            }
            long displayAttributesFlags = dirtyFlags & 0x9dL;
            if (displayAttributesFlags != 0) {
                ObservableField<SimilarDisplayAttributes> viewModelDisplayAttributes;
                if (viewModel != null) {
                    viewModelDisplayAttributes = viewModel.getDisplayAttributes();
                } else {
                    viewModelDisplayAttributes = null;
                }
                updateRegistration(0, viewModelDisplayAttributes);
                SimilarDisplayAttributes viewModelDisplayAttributesGet;
                if (viewModelDisplayAttributes != null) {
                    viewModelDisplayAttributesGet = viewModelDisplayAttributes.get();
                } else {
                    viewModelDisplayAttributesGet = null;
                }
                if (viewModelDisplayAttributesGet != null) {
                    viewModelDisplayAttributesRating = viewModelDisplayAttributesGet.getRating();
                }
                // Ratings below 1 count as missing. Example: rating 0 sets 0x200|0x800, while
                // rating 75 sets 0x100|0x400; the present bits trigger the orientation re-read
                // below.
                viewModelDisplayAttributesRatingMissing = viewModelDisplayAttributesRating < 1;
                if (displayAttributesFlags != 0) {
                    if (viewModelDisplayAttributesRatingMissing) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // Name, rating text and poster URL are read only under 0x85; otherwise they stay
                // null, and the views that use them are not touched, because the last 0x85 block
                // uses the same mask.
                if ((dirtyFlags & 0x85L) != 0 && viewModelDisplayAttributesGet != null) {
                    viewModelDisplayAttributesRatingWithSmallerPercentage = viewModelDisplayAttributesGet.getRatingWithSmallerPercentage();
                    viewModelDisplayAttributesName = viewModelDisplayAttributesGet.getName();
                    viewModelDisplayAttributesPosterUrl = viewModelDisplayAttributesGet.getPosterUrl();
                } else {
                    viewModelDisplayAttributesRatingWithSmallerPercentage = null;
                    viewModelDisplayAttributesPosterUrl = null;
                    viewModelDisplayAttributesName = null;
                }
            } else {
                viewModelDisplayAttributesRatingWithSmallerPercentage = null;
                viewModelDisplayAttributesPosterUrl = null;
                viewModelDisplayAttributesRating = 0;
                viewModelDisplayAttributesName = null;
                viewModelDisplayAttributesRatingMissing = false;
            }
        } else {
            viewModelDisplayAttributesRatingWithSmallerPercentage = null;
            viewModelDisplayAttributesPosterUrl = null;
            viewModelLoadingNot = false;
            viewModelDisplayAttributesRating = 0;
            viewModelDisplayAttributesName = null;
            viewModelDisplayAttributesRatingMissing = false;
            viewModelLoadedNot = false;
        }
        // With a rating present, the orientation is needed even when only 0x1 was dirty, because
        // the 0x98 block then left presenterIsPortraitAgainGet false. Example: only the attributes
        // changed, rating 75, portrait true; the re-read gives tvSimilarRatingGone false and
        // similarRatingLandscapeGone true.
        if ((dirtyFlags & 0x500L) != 0) {
            if (presenter != null) {
                presenterIsPortraitAgain = presenter.isPortrait();
            }
            updateRegistration(3, presenterIsPortraitAgain);
            if (presenterIsPortraitAgain != null) {
                presenterIsPortraitAgainGet = presenterIsPortraitAgain.get();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                presenterIsPortraitAgainGetNot = !presenterIsPortraitAgainGet;
            }
        }
        // a missing rating hides both rating views, otherwise the orientation picks one
        long ratingFlags = dirtyFlags & 0x9dL;
        boolean tvSimilarRatingGone;
        boolean similarRatingLandscapeGone;
        if (ratingFlags != 0) {
            tvSimilarRatingGone = viewModelDisplayAttributesRatingMissing ? true : presenterIsPortraitAgainGetNot;
            similarRatingLandscapeGone = viewModelDisplayAttributesRatingMissing ? true : presenterIsPortraitAgainGet;
        } else {
            similarRatingLandscapeGone = false;
            tvSimilarRatingGone = false;
        }

        if ((dirtyFlags & 0x85L) != 0) {
            // Both poster views get the same URL, and both rating views get the same background
            // and text; only their visibility, set below, differs.
            DataBindingAdaptersKt.setGlideImage(this.ivSimilarPoster, viewModelDisplayAttributesPosterUrl);
            DataBindingAdaptersKt.setGlideImage(this.similarPosterLarge, viewModelDisplayAttributesPosterUrl);
            DataBindingAdaptersKt.setRatingBackground(this.similarRatingLandscape, viewModelDisplayAttributesRating);
            TextViewBindingAdapter.setText(this.similarRatingLandscape, viewModelDisplayAttributesRatingWithSmallerPercentage);
            DataBindingAdaptersKt.setRatingBackground(this.tvSimilarRating, viewModelDisplayAttributesRating);
            TextViewBindingAdapter.setText(this.tvSimilarRating, viewModelDisplayAttributesRatingWithSmallerPercentage);
            TextViewBindingAdapter.setText(this.tvSimilarTitle, viewModelDisplayAttributesName);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // The small poster gets true when not portrait, through setInvisible rather than
            // setGone, unlike the other views.
            DataBindingAdaptersKt.setInvisible(this.ivSimilarPoster, presenterIsPortraitAgainGetNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The progress bar gets !loading and the list gets !loaded. Each is re-evaluated only
            // when its own field bit, the view model or a full refresh is dirty.
            DataBindingAdaptersKt.setGone(this.loadingProgress, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            DataBindingAdaptersKt.setGone(this.similarList, viewModelLoadedNot);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The three large-poster views share the slot-1 portrait value, so they are flagged
            // gone together in portrait.
            DataBindingAdaptersKt.setGone(this.similarPosterLarge, presenterIsPortraitGet);
            DataBindingAdaptersKt.setGone(this.similarPosterLargeShadow, presenterIsPortraitGet);
            DataBindingAdaptersKt.setGone(this.similarViewHelperLandscape, presenterIsPortraitGet);
        }
        if (ratingFlags != 0) {
            DataBindingAdaptersKt.setGone(this.similarRatingLandscape, similarRatingLandscapeGone);
            DataBindingAdaptersKt.setGone(this.tvSimilarRating, tvSimilarRatingGone);
        }
    }
}
