/*
 * Binds a home view model to a recording bar made of a constraint layout, a progress bar and two
 * text views, hiding the layout from an observable boolean. setViewModel and the change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, and writes only the views whose masks match. The bits are: 0x1 for the
 * shouldBeVisible value, 0x2 for the view model itself, 0x4, 0x8 and 0x10 for view-model field ids
 * 20, 25 and 26, and 0x20 for a full invalidate.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.view.LetterCapTextView;

public class RecoringBottomBarBindingSw700dpImpl extends RecoringBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecoringBottomBarBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the four bound views into an array; the private
        // constructor casts indices 0 to 3 into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecoringBottomBarBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for shouldBeVisible and slot 1 for the
        // view model, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (LetterCapTextView) bindings[3]
            , (LetterCapTextView) bindings[2]
            );
        this.constraintRecordingHours.setTag(null);
        this.tvRecordingProgress.setTag(null);
        this.tvRecordingSum.setTag(null);
        this.tvRecordingUsed.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 appears in every mask that
                // executeBindings tests, so all four views are refreshed.
                mDirtyFlags = 0x20L;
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
        // Only variable id 28 (the view model) is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.home.HomePresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.home.HomePresenter.ViewModel ViewModel) {
        // Registers the new view model in slot 1 so its property changes reach onChangeViewModel,
        // replacing whatever was registered there before.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask, so swapping the view model refreshes visibility, progress and
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldBeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.melnolia.android.ui.home.HomePresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldBeVisible(androidx.databinding.ObservableBoolean ViewModelShouldBeVisible, int fieldId) {
        // fieldId 0 is the only property id this slot reacts to on the boolean; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.home.HomePresenter.ViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model as changed (0x2). Ids 20, 25 and 26 mark only the
        // views that read that property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldBeVisible = false;
        ObservableBoolean viewModelShouldBeVisible = null;
        java.lang.String viewModelAvailableMinutesAndroidStringRecordedUsedSpaceViewModelUsedHoursViewModelUsedMinutes = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingCapacityPerc = 0;
        java.lang.String viewModelAvailableHoursAndroidStringRecordedMaxSpaceViewModelAvailableHours = null;
        long viewModelUsedMinutes = 0;
        long viewModelRemainingCapacityPerc = 0;
        long viewModelUsedHours = 0;
        long viewModelAvailableHours = 0;
        tv.melnolia.android.ui.home.HomePresenter.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x26 covers field id 20 (0x4), a view-model swap (0x2) and invalidate (0x20); the
            // remaining capacity stays 0 when the view model is null.
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainingCapacityPerc
                        viewModelRemainingCapacityPerc = viewModel.getRemainingCapacityPerc();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingCapacityPerc = viewModelRemainingCapacityPerc;
            }
            // 0x3a covers field ids 25 and 26 (0x8, 0x10) plus swap and invalidate; used hours and
            // minutes both feed the same string, so either change reformats it.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedMinutes
                        viewModelUsedMinutes = viewModel.getUsedMinutes();
                        // read viewModel.usedHours
                        viewModelUsedHours = viewModel.getUsedHours();
                    }


                    // Used hours and minutes fill the recorded_used_space pattern in that order.
                    // For example, 3 hours and 15 minutes pass (3, 15); a null view model passes
                    // (0, 0).
                    viewModelAvailableMinutesAndroidStringRecordedUsedSpaceViewModelUsedHoursViewModelUsedMinutes = java.lang.String.format(tvRecordingUsed.getResources().getString(R.string.recorded_used_space), viewModelUsedHours, viewModelUsedMinutes);
            }
            // 0x22 has no field-specific bit, so available hours are re-read only on a view-model
            // swap, a fieldId 0 notification, or invalidate.
            if ((dirtyFlags & 0x22L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.availableHours
                        viewModelAvailableHours = viewModel.getAvailableHours();
                    }


                    // The single argument is availableHours, or 0 when the view model is null.
                    viewModelAvailableHoursAndroidStringRecordedMaxSpaceViewModelAvailableHours = java.lang.String.format(tvRecordingSum.getResources().getString(R.string.recorded_max_space), viewModelAvailableHours);
            }
            // 0x23 covers the boolean's own change (0x1) plus swap and invalidate.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldBeVisible
                    viewModelShouldBeVisible = viewModel.getShouldBeVisible();
                }
                // Points slot 0 at the current ObservableBoolean, or at nothing when it is null,
                // so flips of the boolean set bit 0x1.
                updateRegistration(0, viewModelShouldBeVisible);


                // A null view model or null observable leaves false, which the following negation
                // turns into true; the value used below is always the inverse of shouldBeVisible.
                if (viewModelShouldBeVisible != null) {
                    // read viewModel.shouldBeVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShouldBeVisible = viewModelShouldBeVisible.get();
                }


                // read !viewModel.shouldBeVisible.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldBeVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelShouldBeVisible;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // setGone receives the negated flag, so shouldBeVisible true passes false and false
            // passes true.
            DataBindingAdaptersKt.setGone(this.constraintRecordingHours, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldBeVisible);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Progress is taken from remainingCapacityPerc, or 0 when there is no view model.
            DataBindingAdaptersKt.setProgress(this.tvRecordingProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingCapacityPerc);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordingSum, viewModelAvailableHoursAndroidStringRecordedMaxSpaceViewModelAvailableHours);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordingUsed, viewModelAvailableMinutesAndroidStringRecordedUsedSpaceViewModelUsedHoursViewModelUsedMinutes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
