/*
 * Binds a bottom bar that shows recording storage. A progress bar shows the remaining capacity
 * percentage, one text shows used hours and minutes, another shows available hours, and an
 * observable boolean controls the bar's visibility. The view model itself is observed as local
 * field 1 and its shouldBeVisible field as local field 0. Each property change id maps to its own
 * dirty bit, so executeBindings re-reads only the values behind the bits that are set. The setter,
 * the change callbacks and the bind pass share mDirtyFlags under the object's lock, and they share
 * mViewModel, which the bind pass copies to a local.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;

public class RecoringBottomBarBindingImpl extends RecoringBottomBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 is the hours ConstraintLayout. It is looked up by id and passed to the
        // superclass as bindings[4].
        sViewsWithIds.put(R.id.constraint_recording_hours, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecoringBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecoringBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for shouldBeVisible and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecordingProgress.setTag(null);
        this.tvRecordingSum.setTag(null);
        this.tvRecordingUsed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x20. Every mask in executeBindings includes
        // 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Subscribes the new view model as local field 1, so its property notifications arrive in
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask, so a new view model refreshes all four views.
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
        // Marks 0x1, which only the 0x23 mask includes. Toggling visibility therefore re-reads
        // shouldBeVisible without touching the texts or the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.home.HomePresenter.ViewModel ViewModel, int fieldId) {
        // Field id 0 counts as a change of the whole view model and marks the same bit as
        // setViewModel. Ids 20, 25 and 26 mark 0x4, 0x8 and 0x10, and each of those reaches only
        // the masks that read that value. Any other id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a notification that arrives during this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String recordedHoursValue = null;
        long remainingCapacityPercValue = 0;
        long usedHoursValue = 0;
        long usedMinutesValue = 0;
        boolean shouldBeVisibleGet = false;
        tv.melnolia.android.ui.home.HomePresenter.ViewModel viewModel = mViewModel;
        java.lang.String rEdstringRecordedUsedSpaceUsedHoursUsedMinutesJavaLangSt = null;
        androidx.databinding.ObservableBoolean viewModelShouldBeVisible = null;
        long availableHoursValue = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x26 means a full invalidation, a new view model, or bit 0x4 from field id 20.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingCapacityPerc
                        remainingCapacityPercValue = viewModel.getRemainingCapacityPerc();
                    }
            }
            // 0x3a adds bits 0x8 and 0x10, so a change of either used hours or used minutes
            // rebuilds the whole string. Both values, for example 12 and 30, are passed to the
            // recorded_used_space format, and both default to 0 when the view model is null.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedMinutes
                        usedMinutesValue = viewModel.getUsedMinutes();
                        // read viewModel.usedHours
                        usedHoursValue = viewModel.getUsedHours();
                    }

                rEdstringRecordedUsedSpaceUsedHoursUsedMinutesJavaLangSt = java.lang.String.format(tvRecordingUsed.getResources().getString(R.string.recorded_used_space), usedHoursValue, usedMinutesValue);
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableHours
                        availableHoursValue = viewModel.getAvailableHours();
                    }

                // Available hours stay 0 when there is no view model, and the text is still
                // formatted with that 0.
                recordedHoursValue = java.lang.String.format(tvRecordingSum.getResources().getString(R.string.recorded_max_space), availableHoursValue);
            }
            // 0x23 means a full invalidation, a new view model, or a toggle of the observable
            // boolean.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldBeVisible
                        viewModelShouldBeVisible = viewModel.getShouldBeVisible();
                    }
                    // Re-subscribes local field 0 to the observable the current view model
                    // returns, so later toggles set bit 0x1.
                    updateRegistration(0, viewModelShouldBeVisible);


                    // With no view model or no observable, the value stays false and is negated to
                    // true before it reaches setGone. An observed true ends up as false.
                    if (viewModelShouldBeVisible != null) {
                        // read viewModel.shouldBeVisible.get()
                        shouldBeVisibleGet = viewModelShouldBeVisible.get();
                    }


                    // read !viewModel.shouldBeVisible.get()
                    shouldBeVisibleGet = !shouldBeVisibleGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView0, shouldBeVisibleGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Passes the percentage as a long, which is 0 when there is no view model.
            tv.melnolia.android.util.DataBindingAdaptersKt.setProgress(this.tvRecordingProgress, remainingCapacityPercValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordingSum, recordedHoursValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Runs only for bits that affect used hours or minutes, or the view model as a whole.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordingUsed, rEdstringRecordedUsedSpaceUsedHoursUsedMinutesJavaLangSt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldBeVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.remainingCapacityPerc
        flag 3 (0x8L): viewModel.usedHours
        flag 4 (0x10L): viewModel.usedMinutes
        flag 5 (0x20L): null
    flag mapping end*/
}
