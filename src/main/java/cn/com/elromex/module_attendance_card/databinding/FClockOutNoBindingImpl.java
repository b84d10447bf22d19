package cn.com.elromex.module_attendance_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.clockOutNo.ClockOutNoViewModel;

/**
 * Shows the clock-in time and address and the model's reason string. The bits are 0x1 for
 * ClockInTime, 0x2 for ClockInAddress, 0x4 for reason, 0x8 for the view model and 0x10 for a full
 * invalidate.
 */
public class FClockOutNoBindingImpl extends FClockOutNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions. They take slots 4 to 6, so mapBindings
        // needs 7 slots.
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.ll_clock_out_no, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FClockOutNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FClockOutNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields: ClockInTime, ClockInAddress and reason. The slots
        // must line up with the base parameters: llClockOutNo is 5, tv1 4 and tv3 6.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );

        this.mboundView0 = (ScrollView) bindings[0]; 
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1]; 
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2]; 
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3]; 
        this.mboundView3.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16L is the full-invalidate bit 0x10.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClockOutNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClockOutNoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the 0x19, 0x1a and 0x1c masks, so a new or null model re-reads all
            // three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClockInTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelClockInAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClockInTime(ObservableField<String> ViewModelClockInTime, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInAddress(ObservableField<String> ViewModelClockInAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        String viewModelClockInTimeGet = null;
        String viewModelClockInAddressGet = null;
        String viewModelReasonGet = null;
        ClockOutNoViewModel viewModel = mViewModel;
        ObservableField<String> viewModelClockInTime = null;
        ObservableField<String> viewModelClockInAddress = null;
        ObservableField<String> viewModelReason = null;

        // 0x1f covers all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = ClockInTime 0x1 + viewModel 0x8 + full invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClockInTime
                        viewModelClockInTime = viewModel.ClockInTime;
                    }
                    // Registering even a null field removes the listener from the previous
                    // field.
                    updateRegistration(0, viewModelClockInTime);


                    if (viewModelClockInTime != null) {
                        // read viewModel.ClockInTime.get()
                        viewModelClockInTimeGet = viewModelClockInTime.get();
                    }
            }
            // 0x1a = ClockInAddress 0x2 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClockInAddress
                        viewModelClockInAddress = viewModel.ClockInAddress;
                    }
                    updateRegistration(1, viewModelClockInAddress);


                    if (viewModelClockInAddress != null) {
                        // read viewModel.ClockInAddress.get()
                        viewModelClockInAddressGet = viewModelClockInAddress.get();
                    }
            }
            // 0x1c = reason 0x4 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.reason;
                    }
                    updateRegistration(2, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelClockInTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelClockInAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or field sets null text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelReasonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ClockInTime
        flag 1 (0x2L): viewModel.ClockInAddress
        flag 2 (0x4L): viewModel.reason
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
