/*
 * Keeps the head row's five views in step with a TripReportHeadViewModel through a dirty mask.
 * setViewModel and the four field listeners set bits under the lock on this and request a rebind.
 * executeBindings takes and clears the mask, then re-reads the fields whose own bit, the new-model
 * bit 0x10 or the full bit 0x20 is set. It re-registers their listeners and writes the texts. The
 * date goes to the private view at slot 1, while score, miles and hours go to the public views
 * held by the base class.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_trip_report.BR;

/**
 * Binds the TripReportHeadViewModel head row: the date, the score and the day's mileage and
 * driving hours.
 */
public class ItemTripReportHeadBindingImpl extends ItemTripReportHeadBinding {

    /**
     * No include and no id lookups, so only tagged views get slots.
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

    /**
     * 5 slots: the root, the date text, the score, the mileage and the total time.
     */
    public ItemTripReportHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers differ from listener ids: slot 2 is tvScore, slot 3 tvMile and slot 4
     * tvTotalTime, while the listener ids are 1 score, 2 miles and 3 hours, so keep the two orders
     * apart when editing.
     */
    private ItemTripReportHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, by local id: 0 time, 1 score, 2 miles, 3 hours.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The public views were stored by the super call; their marker tags are cleared here like
        // those of the private views.
        this.tvMile.setTag(null);
        this.tvScore.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // Full rebind on construction, so the head shows null texts until a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each mask in executeBindings, so it alone re-reads all four fields.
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
        // Any id other than viewModel returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_trip_report.ui.tripReport.TripReportHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_trip_report.ui.tripReport.TripReportHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so swapping the model rebinds all four texts and moves each
            // listener to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots 0 to 3 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMiles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the bit and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiles(androidx.databinding.ObservableField<java.lang.String> ViewModelMiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHours(androidx.databinding.ObservableField<java.lang.String> ViewModelHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Take-and-clear under the lock: a change that arrives while the views are written
            // sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        java.lang.String viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMiles = null;
        java.lang.String viewModelMilesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHours = null;
        java.lang.String viewModelHoursGet = null;
        // Read once so the whole pass uses one model.
        cn.com.elromex.module_trip_report.ui.tripReport.TripReportHeadViewModel viewModel = mViewModel;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full 0x20, model 0x10 and time 0x1. Example: hours changes and dirtyFlags is
            // 0x8; 0x8 & 0x38 is non-zero, but 0x8 masked with 0x31, 0x32 and 0x34 is zero, so
            // only tvTotalTime is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Re-registers listener 0 on the current field, or drops it when the model or
                    // the field is null.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    updateRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miles
                        viewModelMiles = viewModel.miles;
                    }
                    updateRegistration(2, viewModelMiles);


                    if (viewModelMiles != null) {
                        // read viewModel.miles.get()
                        viewModelMilesGet = viewModelMiles.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hours
                        viewModelHours = viewModel.hours;
                    }
                    updateRegistration(3, viewModelHours);


                    if (viewModelHours != null) {
                        // read viewModel.hours.get()
                        viewModelHoursGet = viewModelHours.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Text is null when there is no model, no field or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMile, viewModelMilesGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each write uses the same mask as its read, so a skipped read never blanks a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelHoursGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.miles
        flag 3 (0x8L): viewModel.hours
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
