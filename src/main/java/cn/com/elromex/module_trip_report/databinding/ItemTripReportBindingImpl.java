/*
 * Keeps one trip row's seven views in step with a TripReportItemViewModel through a 64-bit dirty
 * mask. setViewModel and the six ObservableField listeners only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask. It re-reads just the fields whose own bit, the
 * new-model bit or the full-rebind bit is set, re-registers listeners on the fields it read, and
 * then writes the texts and the click command to the views. The mask is the one state shared
 * between callers and the binding pass, so each change of it below holds the lock on this.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_trip_report.BR;

/**
 * Binds one TripReportItemViewModel row: start and end times and places, mileage and duration.
 * A tap on the row runs itemClick, which opens the trip details.
 */
public class ItemTripReportBindingImpl extends ItemTripReportBinding {

    /**
     * Both tables are null because the layout has no include and no view is looked up by id; only
     * the seven bound views get slots.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Slot count 7 is the root plus six TextViews; mapBindings walks root and puts each bound view
     * into the array slot its tag names, which the private constructor then reads by index.
     */
    public ItemTripReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTripReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields, by local id: 0 startTime, 1 startPosition, 2 endTime, 3 endPosition, 4
        // mileage, 5 duration.
        super(bindingComponent, root, 6
            );
        // Slots follow the layout: 0 is the row LinearLayout that takes the click, and 1 to 6 are
        // start time, start place, end time, end place, mileage and duration, in the order
        // executeBindings writes them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view; from here on the binding
        // reaches the view through its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so bind(view) and DataBindingUtil.getBinding can
        // find it again.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes all views even with no view model
        // yet, leaving their text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so this
                // bit alone forces every field to be re-read and every view to be written, and
                // older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind only schedules executeBindings; the views change on that later pass, not
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field listener, means executeBindings has work
            // that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; a value of another type throws
        // ClassCastException, and any other id returns false so the caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_trip_report.ui.tripReport.TripReportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_trip_report.ui.tripReport.TripReportItemViewModel ViewModel) {
        // A null model is allowed: executeBindings then reads no fields, sets all six texts to
        // null and passes a null click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new model rebinds all views and moves each listener
            // from the old model's fields to the new one's.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that field, so cases 0 to 5
        // match the registration order in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id with no registration causes no rebind.
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // ObservableField.set reports the change with BR._all, so only that id marks the bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelStartPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelEndPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it in one locked step, so a change that lands while views
            // are being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null when their section is skipped; each setText below is guarded by the
        // same mask as its read, so a skipped null is never written.
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartPosition = null;
        java.lang.String viewModelStartPositionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndPosition = null;
        java.lang.String viewModelEndPositionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMileage = null;
        java.lang.String viewModelMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        // Reads mViewModel once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        cn.com.elromex.module_trip_report.ui.tripReport.TripReportItemViewModel viewModel = mViewModel;

        // 0xff covers all eight flags, so this only skips an empty mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full rebind 0x80, new model 0x40 and startTime 0x1. Example: only startTime
            // was set, so dirtyFlags is 0x1; 0x1 & 0xc1 is non-zero and this block runs, while 0x1
            // masked with 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0 is zero, so no other field or view
            // is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Called even when the field is null: it moves listener slot 0 to the current
                    // field or clears it, so an ObservableField that was replaced stops driving
                    // this row.
                    updateRegistration(0, viewModelStartTime);


                    // A null field and a null value both leave the text null.
                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startPosition
                        viewModelStartPosition = viewModel.startPosition;
                    }
                    updateRegistration(1, viewModelStartPosition);


                    if (viewModelStartPosition != null) {
                        // read viewModel.startPosition.get()
                        viewModelStartPositionGet = viewModelStartPosition.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endPosition
                        viewModelEndPosition = viewModel.endPosition;
                    }
                    updateRegistration(3, viewModelEndPosition);


                    if (viewModelEndPosition != null) {
                        // read viewModel.endPosition.get()
                        viewModelEndPositionGet = viewModelEndPosition.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileage
                        viewModelMileage = viewModel.mileage;
                    }
                    updateRegistration(4, viewModelMileage);


                    if (viewModelMileage != null) {
                        // read viewModel.mileage.get()
                        viewModelMileageGet = viewModelMileage.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(5, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // itemClick is not observable, so it is read only on a new model or a full rebind; a
            // command assigned to the same model later is not picked up until one of those
            // happens.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The row root is the click target; with no model a null command is passed as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText leaves the TextView alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartPositionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndPositionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMileageGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Last of the six text writes; each is paired with the read above that uses the same
            // mask, so value and view stay matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDurationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.startPosition
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel.endPosition
        flag 4 (0x10L): viewModel.mileage
        flag 5 (0x20L): viewModel.duration
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
