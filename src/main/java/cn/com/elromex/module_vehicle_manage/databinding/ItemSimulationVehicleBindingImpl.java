/*
 * Fills a simulation vehicle row from MyVehicleSimulationItemViewModel.data, writing the vehicle
 * type, fuel type, owner name and plate number into four text views. Only one observable is
 * watched: a change to data sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock and, when any is set, rereads data,
 * re-registers it and rewrites all four texts.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.BR;

public class ItemSimulationVehicleBindingImpl extends ItemSimulationVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because every view is located by its binding tag, none by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView vehicleTypeView;
    @NonNull
    private final android.widget.TextView fuelTypeView;
    @NonNull
    private final android.widget.TextView ownerNameView;

    public ItemSimulationVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the root and the four text views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSimulationVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, viewModel.data under id 0; slot 1 becomes tvPlateNo2 in the base
        // class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vehicleTypeView = (android.widget.TextView) bindings[2];
        this.vehicleTypeView.setTag(null);
        this.fuelTypeView = (android.widget.TextView) bindings[3];
        this.fuelTypeView.setTag(null);
        this.ownerNameView = (android.widget.TextView) bindings[4];
        this.ownerNameView.setTag(null);
        this.tvPlateNo2.setTag(null);
        // setRootTag ties the root to this binding and invalidateAll sets bit 0x4 so the first
        // pass fills every text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate rewrites all four texts.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleSimulationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleSimulationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 is nonzero, so a new or null view model rereads data and moves the
            // registration to the new instance's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is ever registered; any other id returns false and schedules nothing.
                return onChangeViewModelData((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelData, int fieldId) {
        // Only whole-value notifications, which arrive as BR._all, mark the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelDataVehicleTypeName = null;
        cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleSimulationItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> viewModelData = null;
        java.lang.String viewModelDataFuelTypeName = null;
        java.lang.String viewModelDataOwnerName = null;
        java.lang.String viewModelDataPlateNo = null;
        me.goldze.mvvmhabit.entity.VehicleData viewModelDataGet = null;

        // All three bits lie in 0x7, so every cause leads to the same work: read data, re-register
        // it and pull four values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // With a null view model the registration is dropped and the texts below are set
                // to null.
                updateRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }


                if (viewModelDataGet != null) {
                    // read viewModel.data.get().vehicleTypeName
                    viewModelDataVehicleTypeName = viewModelDataGet.vehicleTypeName;
                    // read viewModel.data.get().plateNo
                    viewModelDataPlateNo = viewModelDataGet.getPlateNo();
                    // read viewModel.data.get().fuelTypeName
                    viewModelDataFuelTypeName = viewModelDataGet.getFuelTypeName();
                    // read viewModel.data.get().ownerName
                    viewModelDataOwnerName = viewModelDataGet.ownerName;
                }
        }
        // For example, data.set(newVehicle) leaves flags 0x1; 0x1 & 0x7 is nonzero, so all four
        // texts are rewritten even if only the plate number differs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeView, viewModelDataVehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTypeView, viewModelDataFuelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameView, viewModelDataOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo2, viewModelDataPlateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
