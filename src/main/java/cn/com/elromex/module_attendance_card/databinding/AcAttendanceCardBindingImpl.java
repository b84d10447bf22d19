/*
 * Implements the attendance card binding. It maps the layout's views into fields, watches two
 * observable fields on the view model, and pushes the plate number, the date text and three click
 * commands into the views. All state lives in one long of dirty bits, changed only while
 * synchronized on this. Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits, then refreshes only the views whose bits were set.
 * The constructor invalidates everything so that the first pass fills every view.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;

import me.goldze.mvvmhabit.entity.VehicleData;

public class AcAttendanceCardBindingImpl extends AcAttendanceCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 8 hold the views the base class
        // exposes, and slots 0 to 5 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AcAttendanceCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcAttendanceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is currentVehicle and slot 1 is currntDate,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it; for
                // example 0x8 & 0xd = 0x8, which is non-zero, so the plate text is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to signal that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model reference and is matched by masks 0xc, 0xd and 0xe,
            // so clicks, plate and date are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding hear about the new model first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is currentVehicle and 1 is
        // currntDate; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVehicle((androidx.databinding.ObservableField<VehicleData>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrntDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVehicle(androidx.databinding.ObservableField<VehicleData> ViewModelCurrentVehicle, int fieldId) {
        // Only a whole-value change (BR._all), as raised by ObservableField.set, marks the plate
        // text dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrntDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrntDate, int fieldId) {
        // Same as above for the date field, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentVehiclePlateNo = null;
        VehicleData viewModelCurrentVehicleGet = null;
        java.lang.String viewModelCurrntDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrntDate = null;
        androidx.databinding.ObservableField<VehicleData> viewModelCurrentVehicle = null;
        cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClockCalendarOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingVehiclesClick = null;

        // 0xf covers all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // The three commands are read on every pass but applied to the views only when 0xc
                // is set, that is, on a new view model or a full refresh.
                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.ClockCalendarOnClick
                    viewModelClockCalendarOnClick = viewModel.ClockCalendarOnClick;
                    // read viewModel.switchingVehiclesClick
                    viewModelSwitchingVehiclesClick = viewModel.switchingVehiclesClick;
                }


            // 0xd is bits 0x1, 0x4 and 0x8: currentVehicle changed, the view model changed, or a
            // full refresh.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentVehicle
                        viewModelCurrentVehicle = viewModel.currentVehicle;
                    }
                    // updateRegistration points slot 0 at the current field and drops the listener
                    // on any earlier one; with null it only unregisters.
                    updateRegistration(0, viewModelCurrentVehicle);


                // Each null check lets a missing view model, field or vehicle fall through to a
                // null plate number, so the text is set to null instead of throwing.
                if (viewModelCurrentVehicle != null) {
                    // read viewModel.currentVehicle.get()
                    viewModelCurrentVehicleGet = viewModelCurrentVehicle.get();
                }


                if (viewModelCurrentVehicleGet != null) {
                    // read viewModel.currentVehicle.get().plateNo
                    viewModelCurrentVehiclePlateNo = viewModelCurrentVehicleGet.getPlateNo();
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8: currntDate changed, the view model changed, or a full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currntDate
                        viewModelCurrntDate = viewModel.currntDate;
                    }
                    updateRegistration(1, viewModelCurrntDate);


                if (viewModelCurrntDate != null) {
                    // read viewModel.currntDate.get()
                    viewModelCurrntDateGet = viewModelCurrntDate.get();
                }
            }
        }
        // 0xc is bits 0x4 and 0x8, so a change in either observed field alone leaves the click
        // handlers untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSwitchingVehiclesClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClockCalendarOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated passes with the same plate do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentVehiclePlateNo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrntDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVehicle
        flag 1 (0x2L): viewModel.currntDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
