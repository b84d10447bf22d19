/*
 * Binds one apply-record list row to an ApplyRecordItemViewModel, copying the vehicle's VIN, team,
 * type, plate, relation and fuel names, a status text and an icon into views, and controlling two
 * views' visibility and one click command. Changes arrive in two ways: setViewModel replaces the
 * whole model, and onFieldChange reports that one of five observed fields changed. Each path only
 * ORs a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose bits are set,
 * re-registering listeners on the fields it reads.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;

public class ItemApplyRecordBindingImpl extends ItemApplyRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, each mapped to its slot in the bindings array:
     * line goes to slot 10 and llRelation to slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.llRelation, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemApplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 9 come from the bound views in the layout and 10 to 11 come
        // from sViewsWithIds, which is why the private constructor reads indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemApplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable fields this binding can listen to, matching
        // registration ids 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );

        // Clearing each tag drops the marker that mapBindings used to find the view, so the tag is
        // free for other use.
        this.ivVehicleImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFuelTypeName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view from the model,
        // even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, but every group mask in executeBindings includes it, so all
                // groups refresh; for example 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is accepted; for any other id the method returns false so
        // the caller knows nothing was set, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also part of every group mask, so a new model, or null, refreshes every
            // view and moves all field listeners onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 isShowTeamName, 1 status, 2
        // showChange, 3 data, 4 pic; returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTeamName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
            case 4 :
                return onChangeViewModelPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTeamName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTeamName, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only change that marks this
        // field dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(androidx.databinding.ObservableField<java.lang.String> ViewModelPic, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change reported while binding runs sets
            // fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPicGet = null;
        java.lang.String viewModelDataTeamName = null;
        java.lang.String viewModelDataVehicleTypeName = null;
        me.goldze.mvvmhabit.entity.VehicleData viewModelDataGet = null;
        java.lang.String viewModelDataRelation = null;
        java.lang.Boolean viewModelIsShowTeamNameGet = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> viewModelData = null;
        java.lang.String viewModelStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeClick = null;
        java.lang.String viewModelDataPlateNo = null;
        java.lang.Boolean viewModelShowChangeGet = null;
        java.lang.String viewModelDataFuelTypeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTeamName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelDataVin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPic = null;

        // 0x7f covers all seven flag bits, so the model reads below are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowTeamName
                        viewModelIsShowTeamName = viewModel.isShowTeamName;
                    }
                    // Moves this binding's listener with id 0 onto the current field object, or
                    // drops it when the model or field is null, so later set calls reach
                    // onChangeViewModelIsShowTeamName.
                    updateRegistration(0, viewModelIsShowTeamName);


                    if (viewModelIsShowTeamName != null) {
                        // read ViewModel.isShowTeamName.get()
                        viewModelIsShowTeamNameGet = viewModelIsShowTeamName.get();
                    }
            }
            // changeClick is read as a plain field with no listener, so a new command is picked up
            // only when the model is replaced or everything is invalidated (bits 0x60).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.changeClick
                        viewModelChangeClick = viewModel.changeClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    // Registers under id 1, which onFieldChange routes to onChangeViewModelStatus.
                    updateRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read ViewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showChange
                        viewModelShowChange = viewModel.showChange;
                    }
                    // Registers under id 2, which onFieldChange routes to
                    // onChangeViewModelShowChange.
                    updateRegistration(2, viewModelShowChange);


                    if (viewModelShowChange != null) {
                        // read ViewModel.showChange.get()
                        viewModelShowChangeGet = viewModelShowChange.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.data
                        viewModelData = viewModel.data;
                    }
                    // Only the data holder itself is observed, so changing a property inside the
                    // VehicleData it holds does not trigger a rebind; a new object has to be set
                    // on the field.
                    updateRegistration(3, viewModelData);


                    if (viewModelData != null) {
                        // read ViewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // When the model, the field or its value is null, all six strings stay null
                    // and the text views below are given null.
                    if (viewModelDataGet != null) {
                        // read ViewModel.data.plateNo
                        viewModelDataPlateNo = viewModelDataGet.getPlateNo();
                        // read ViewModel.data.relation
                        viewModelDataRelation = viewModelDataGet.getRelation();
                        // read ViewModel.data.vehicleTypeName
                        viewModelDataVehicleTypeName = viewModelDataGet.vehicleTypeName;
                        // read ViewModel.data.fuelTypeName
                        viewModelDataFuelTypeName = viewModelDataGet.getFuelTypeName();
                        // read ViewModel.data.teamName
                        viewModelDataTeamName = viewModelDataGet.teamName;
                        // read ViewModel.data.vin
                        viewModelDataVin = viewModelDataGet.vin;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pic
                        viewModelPic = viewModel.pic;
                    }
                    // Registers under id 4, which onFieldChange routes to onChangeViewModelPic.
                    updateRegistration(4, viewModelPic);


                    if (viewModelPic != null) {
                        // read ViewModel.pic.get()
                        viewModelPicGet = viewModelPic.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs for a pic change (0x10), a new model (0x20) or a full invalidate (0x40),
            // passing null when no picture string is available.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setVehicleTypeIcon(this.ivVehicleImg, viewModelPicGet);
        }
        // A single data change rewrites all six text views together, because they share bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDataVehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDataRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelTypeName, viewModelDataFuelTypeName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView4 takes its text from the data group and its visibility from
            // isShowTeamName, so the two bits are tracked apart and either can update it alone.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelIsShowTeamNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView9 has no text binding; showChange sets its visibility and the next step
            // sets its click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelShowChangeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The command is rebound only with bits 0x60, because changeClick is not observed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelChangeClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Status text depends only on bit 0x2 and the model bits, so it can refresh without
            // touching the data views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTeamName
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.showChange
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.pic
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
