/*
 * Keeps the day cell's selection in step with observables: slot 1 watches the presenter's
 * ViewModel and slot 0 watches its ObservableLong selectedDay. onFieldChange turns their
 * notifications into dirty bits 0x2 and 0x1. Setters and these callbacks only set bits and ask for
 * a rebind. executeBindings then re-reads the chain from presenter to selectedDay, re-registers
 * both slots and compares the value with inner.time. It then forwards the changed variables to the
 * child binding and runs the child's pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all reach the child as well, so parent and child behave as one unit.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The calendar item for today, shaped like item_obsolete_epg_calendar: it wraps the base calendar
 * item in a FrameLayout, passes the variables on to it, and marks the root selected when the view
 * model's selectedDay equals inner.time.
 */
public class ItemObsoleteEpgCalendarTodayBindingImpl extends ItemObsoleteEpgCalendarTodayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The base layout is included at root index 0 and its binding sits in slot 1. Size 2
        // matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"item_obsolete_epg_calendar_base"}
            , new int[] {1}
            , new int[] {tv.melnolia.android.R.layout.item_obsolete_epg_calendar_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding for the included base layout, taken from slot 1 of the mapped array; it
     * receives inner, item and presenter from this binding.
     */
    @NonNull
    private final tv.melnolia.android.databinding.ItemObsoleteEpgCalendarBaseBinding mboundView01;

    public ItemObsoleteEpgCalendarTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Using sIncludes, mapBindings also creates the child binding for the include and stores
        // it in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgCalendarTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes selectedDay and slot 1 observes the view model.
        super(bindingComponent, root, 2
            );
        // The child has to be assigned before invalidateAll below, because invalidateAll calls
        // into it.
        this.mboundView01 = (tv.melnolia.android.databinding.ItemObsoleteEpgCalendarBaseBinding) bindings[1];
        // Registers the child binding so this binding tracks it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 selectedDay value, 0x2 view model property, 0x4 inner, 0x8
                // presenter, 0x10 item, 0x20 full refresh.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh also rebinds its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 16 and 7 select inner, presenter and item; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setInner((tv.melnolia.common.model.entity.DateEPG) variable);
        }
        else if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else if (7 == variableId) {
            setItem((tv.melnolia.android.util.BaseCalendarRVItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass recompute selection, because inner.time is part of the
     * comparison, and forward inner to the child.
     */
    public void setInner(@Nullable tv.melnolia.common.model.entity.DateEPG Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-register both observable slots against the new presenter's
     * view model, recompute selection and forward presenter to the child.
     */
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only forwards item to the child: 0x10 & 0x2f is 0, so selection is left as it was.
     */
    public void setItem(@Nullable tv.melnolia.android.util.BaseCalendarRVItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Returning true
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModelSelectedDay((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangePresenterViewModel((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value notification an ObservableLong sends when it is set, marks
     * bit 0x1.
     */
    private boolean onChangePresenterViewModelSelectedDay(androidx.databinding.ObservableLong PresenterViewModelSelectedDay, int fieldId) {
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
    /**
     * Any view model change re-reads selectedDay, because the view model may now return a
     * different observable.
     */
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel PresenterViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification counts; a change announced for one named property
            // of the ViewModel returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long presenterViewModelSelectedDayInnerTimeLong = 0;
        tv.melnolia.common.model.entity.DateEPG inner = mInner;
        boolean presenterViewModelSelectedDayInnerTime = false;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel presenterViewModel = null;
        androidx.databinding.ObservableLong presenterViewModelSelectedDay = null;
        long innerTimeLong = 0;
        tv.melnolia.android.util.BaseCalendarRVItem item = mItem;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2f covers every bit except item, which does not affect selection.
        if ((dirtyFlags & 0x2fL) != 0) {



                // A null inner leaves innerTimeLong at 0.
                if (inner != null) {
                    // read inner.time
                    innerTimeLong = inner.getTime();
                }


                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // The view model is registered before the selectedDay read from it. A null
                // presenter unregisters both.
                updateRegistration(1, presenterViewModel);


                if (presenterViewModel != null) {
                    // read presenter.viewModel.selectedDay
                    presenterViewModelSelectedDay = presenterViewModel.getSelectedDay();
                }
                // Registering null drops the listener on any previous selectedDay, so an old
                // observable no longer triggers this cell.
                updateRegistration(0, presenterViewModelSelectedDay);


                // Without a presenter, view model or selectedDay the value stays 0. Example:
                // presenter null and inner null gives 0 == 0, so the root is marked selected;
                // presenter null with inner.time 1000 gives 0 == 1000, so the root is unselected.
                if (presenterViewModelSelectedDay != null) {
                    // read presenter.viewModel.selectedDay.value
                    presenterViewModelSelectedDayInnerTimeLong = presenterViewModelSelectedDay.get();
                }


                // read presenter.viewModel.selectedDay.value == inner.time
                presenterViewModelSelectedDayInnerTime = (presenterViewModelSelectedDayInnerTimeLong) == (innerTimeLong);
        }
        // Example: a selectedDay change sets only 0x1. 0x1 & 0x2f is nonzero, so selection is
        // recomputed, but 0x1 & 0x24, 0x30 and 0x28 are all 0, so nothing is forwarded to the
        // child.
        if ((dirtyFlags & 0x24L) != 0) {

            // Forwarded only on an inner change or a full refresh. The child's setter marks its
            // own dirty bit.
            this.mboundView01.setInner(inner);
        }
        // Mask 0x30 matches an item change or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setItem(item);
        }
        // Mask 0x28 matches a presenter change or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView0, presenterViewModelSelectedDayInnerTime);
        }
        // The child's pass runs after forwarding, so it uses the new values in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
