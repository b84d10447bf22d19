/*
 * Keeps the trip report detail views in step with five observable text fields of the view model,
 * and hands the model to an included toolbar binding. Setters and field listeners only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits were set. Each of the five fields owns one listener slot, numbered 0
 * to 4, and onFieldChange routes a change in a slot to the matching bit. The toolbar binding takes
 * part in invalidation, pending checks, lifecycle changes and each execution pass.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;

public class AcTripReportDetailsBindingImpl extends AcTripReportDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the bindings array read in the constructor; the root in slot 0
        // includes the toolbar layout, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_yellow"},
            new int[] {6},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_yellow});
        // Views that have ids but no expressions get slots 7 to 10, after the expression views in
        // 1 to 5 and the include in 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.radar_chart, 8);
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.iv_up_down, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Toolbar binding from slot 6; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each forward to it.
     */
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding mboundView01;

    public AcTripReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not field order: slot 1 is tvScore and slots 2 to 5 are tv1 to tv4, while 7 to
     * 10 hold rlTop, radarChart, mapView and ivUpDown; the 5 passed up is the number of observable
     * listener slots.
     */
    private AcTripReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (com.amap.api.maps.TextureMapView) bindings[9]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding) bindings[6];
        // Makes the toolbar binding a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-values bit; every mask tested in executeBindings includes it, so
                // each field is reread and each view rewritten.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, then the toolbar is asked,
            // so pending work in either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false, so
        // the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass reread all five fields from the new model, move each
            // listener slot onto them, and pass the model to the toolbar.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding's own viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration got in executeBindings: 0 is maxSpeed,
        // then avgSpeed, mileage, score, and 4 is duration. Returning true asks for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvgSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxSpeed, int fieldId) {
        // Only the all-properties id, which a plain set on an ObservableField reports, marks the
        // field dirty; any other id is ignored. The four handlers below do the same for bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAvgSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelAvgSpeed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelMileage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change that lands during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaxSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxSpeed = null;
        java.lang.String viewModelAvgSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvgSpeed = null;
        cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMileage = null;
        java.lang.String viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;

        // 0x7f covers all seven bits; when none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block runs when its own field bit, the viewModel bit or the all bit is set. For
            // example, dirty 0x1 after a maxSpeed change matches 0x61 but not 0x62, 0x64, 0x68 or
            // 0x70, so only maxSpeed is read and only tv1 changes.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxSpeed
                    viewModelMaxSpeed = viewModel.maxSpeed;
                }
                // Moves listener slot 0 onto the current field, or onto null when there is no
                // model, so the field of a replaced model stops triggering updates.
                updateRegistration(0, viewModelMaxSpeed);

                // A null model or a null field leaves the text null, so tv1 ends up empty.
                if (viewModelMaxSpeed != null) {
                    // read viewModel.maxSpeed.get()
                    viewModelMaxSpeedGet = viewModelMaxSpeed.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avgSpeed
                    viewModelAvgSpeed = viewModel.avgSpeed;
                }
                updateRegistration(1, viewModelAvgSpeed);

                if (viewModelAvgSpeed != null) {
                    // read viewModel.avgSpeed.get()
                    viewModelAvgSpeedGet = viewModelAvgSpeed.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mileage
                    viewModelMileage = viewModel.mileage;
                }
                updateRegistration(2, viewModelMileage);

                if (viewModelMileage != null) {
                    // read viewModel.mileage.get()
                    viewModelMileageGet = viewModelMileage.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                }
                updateRegistration(3, viewModelScore);

                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                updateRegistration(4, viewModelDuration);

                if (viewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
            }
        }
        // The toolbar is updated only when the model itself changed or everything was invalidated,
        // never on a mere field change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelMaxSpeedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelAvgSpeedGet);
        }
        // tv3 shows duration and tv4 shows mileage, so the view order does not follow the order in
        // which the fields are read.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelMileageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelScoreGet);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxSpeed
        flag 1 (0x2L): viewModel.avgSpeed
        flag 2 (0x4L): viewModel.mileage
        flag 3 (0x8L): viewModel.score
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
