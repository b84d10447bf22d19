/*
 * Binds one vehicle list row to a ChooseVehicleItemViewModel. Eight observable fields on the model
 * feed the plate, simulation marker, team, vehicle type, fuel type, expiry and icon views, and two
 * click commands go to the choose and renew views. Each observable has a local field id from 0 to
 * 7 and a matching bit in mDirtyFlags. onFieldChange sets that bit, setViewModel sets 0x100 and
 * invalidateAll sets 0x200. executeBindings takes and clears the bits, re-reads only the fields
 * whose bit or a whole-model bit is set, re-registers their listeners, and then writes only the
 * affected views.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.BR;

public class ItemVehicleBindingImpl extends ItemVehicleBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no views to collect by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 mData, 0x2 IsSimulation, 0x4 plateNo, 0x8 teamName, 0x10 fuelTypeName, 0x20
     * showTeamName, 0x40 pic, 0x80 vehicleTypeName, 0x100 the view model itself and 0x200 full
     * invalidation. Starting at -1 sets every bit, and the constructor's invalidateAll then
     * narrows it to 0x200, which still matches every block in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView chooseView;
    @NonNull
    private final android.widget.TextView plateNoView;
    @NonNull
    private final android.widget.TextView isSimulationView;
    @NonNull
    private final android.widget.TextView teamNameView;
    @NonNull
    private final android.widget.TextView vehicleTypeNameView;
    @NonNull
    private final android.widget.TextView fuelTypeNameView;
    @NonNull
    private final android.widget.LinearLayout expireLayout;
    @NonNull
    private final android.widget.TextView expireDateView;
    @NonNull
    private final android.widget.TextView renewView;

    public ItemVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's 11 views, indices 0 to 10, into one array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observables this binding can register, matching ids 0 to 7 in
        // onFieldChange and updateRegistration. bindings[1] is the ImageView that the superclass
        // exposes as pic.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            );
        // Each setTag(null) clears the tag the layout used to locate that view during mapping.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseView = (android.widget.TextView) bindings[10];
        this.chooseView.setTag(null);
        this.plateNoView = (android.widget.TextView) bindings[2];
        this.plateNoView.setTag(null);
        this.isSimulationView = (android.widget.TextView) bindings[3];
        this.isSimulationView.setTag(null);
        this.teamNameView = (android.widget.TextView) bindings[4];
        this.teamNameView.setTag(null);
        this.vehicleTypeNameView = (android.widget.TextView) bindings[5];
        this.vehicleTypeNameView.setTag(null);
        this.fuelTypeNameView = (android.widget.TextView) bindings[6];
        this.fuelTypeNameView.setTag(null);
        this.expireLayout = (android.widget.LinearLayout) bindings[7];
        this.expireLayout.setTag(null);
        this.expireDateView = (android.widget.TextView) bindings[8];
        this.expireDateView.setTag(null);
        this.renewView = (android.widget.TextView) bindings[9];
        this.renewView.setTag(null);
        this.pic.setTag(null);
        setRootTag(root);
        // Invalidating here schedules a first pass that writes every view from the current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because 0x200 alone already matches every mask
                // in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false and changes nothing, so
        // generic callers can tell whether this layout has that variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel ViewModel) {
        // The field is written outside the lock. The 0x100 bit then makes executeBindings re-read
        // every observable and both commands from the new model, and notifyPropertyChanged tells
        // listeners on this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was registered under by updateRegistration in
        // executeBindings, so each cast matches the field registered with that id. Unknown ids
        // return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMData((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSimulation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFuelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTeamName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVehicleTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMData(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelMData, int fieldId) {
        // Only whole-field notifications count here. These are BR._all, which ObservableField.set
        // sends. Returning true lets the base class schedule a rebind, while any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to the remaining observables, each with its own bit. For example,
     * IsSimulation.set(...) sets only 0x2, so only the simulation read and its visibility write
     * are redone.
     */
    private boolean onChangeViewModelIsSimulation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSimulation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelFuelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTeamName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(androidx.databinding.ObservableField<java.lang.String> ViewModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock. A change that arrives while the views
        // are being written then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFuelTypeNameGet = null;
        java.lang.String ViewModelPicGet = null;
        java.lang.String ViewModelVehicleTypeNameGet = null;
        cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.entity.VehicleData MDataMDataGet = null;
        java.lang.String ViewModelExpireDate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelChooseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelVtRenewClick = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelMData = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSimulation = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName = null;
        java.lang.String ViewModelTeamNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowTeamNameViewModelTrim1JavaLangIntegerVisibleVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFuelTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowTeamName = null;
        java.lang.Integer ViewModelShowTeamNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPic = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeName = null;
        java.lang.String ViewModelPlateNoGet = null;
        java.lang.Integer ViewModelIsSimulationGetInt0 = null;
        int isSimulationIntVisibility = 0;
        boolean ViewModelShowExpireDate1 = false;

        // Each block below runs when its own bit or either whole-model bit (0x100 or 0x200) is
        // set. For example, after plateNo.set(...) the flags are 0x4, so only the blocks masked
        // 0x304 read and write the plate.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mData
                        ViewModelMData = ViewModel.mData;
                    }
                    // Moves the id 0 listener onto the current mData field, or drops it when the
                    // model gives none, so that later set() calls on that field reach
                    // onFieldChange.
                    updateRegistration(0, ViewModelMData);


                    if (ViewModelMData != null) {
                        // read ViewModel.mData.get()
                        MDataMDataGet = ViewModelMData.get();
                    }


                    // When the model, its mData field or the stored value is null, the expiry text
                    // stays null and showExpireDate stays false, and these defaults are still
                    // written in the second phase.
                    if (MDataMDataGet != null) {
                        // read ViewModel.mData.get().expireDate
                        ViewModelExpireDate = MDataMDataGet.getExpireDate();
                        // read ViewModel.mData.get().showExpireDate
                        ViewModelShowExpireDate1 = MDataMDataGet.isShowExpireDate();
                    }
            }
        }
        // IsSimulation holds a View visibility value that is applied unchanged. A null model,
        // field or value goes through safeUnbox to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.IsSimulation
                    ViewModelIsSimulation = ViewModel.IsSimulation;
                }
                updateRegistration(1, ViewModelIsSimulation);


                if (ViewModelIsSimulation != null) {
                    // read ViewModel.IsSimulation.get()
                    ViewModelIsSimulationGetInt0 = ViewModelIsSimulation.get();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsSimulation.get())
                    isSimulationIntVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSimulationGetInt0);
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.plateNo
                    ViewModelPlateNo = ViewModel.plateNo;
                }
                updateRegistration(2, ViewModelPlateNo);


                if (ViewModelPlateNo != null) {
                    // read ViewModel.plateNo.get()
                    ViewModelPlateNoGet = ViewModelPlateNo.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.teamName
                    ViewModelTeamName = ViewModel.teamName;
                }
                updateRegistration(3, ViewModelTeamName);


                if (ViewModelTeamName != null) {
                    // read ViewModel.teamName.get()
                    ViewModelTeamNameGet = ViewModelTeamName.get();
                }
        }
        // The click commands are plain fields, not observables. Mask 0x300 has no field bit, so
        // they are re-read only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.chooseClick
                    ViewModelChooseClick = ViewModel.chooseClick;
                    // read ViewModel.vtRenewClick
                    ViewModelVtRenewClick = ViewModel.vtRenewClick;
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.fuelTypeName
                    ViewModelFuelTypeName = ViewModel.fuelTypeName;
                }
                updateRegistration(4, ViewModelFuelTypeName);


                if (ViewModelFuelTypeName != null) {
                    // read ViewModel.fuelTypeName.get()
                    ViewModelFuelTypeNameGet = ViewModelFuelTypeName.get();
                }
        }
        // showTeamName is handled the same way as IsSimulation: its Integer becomes teamNameView's
        // visibility, and null gives 0.
        if ((dirtyFlags & 0x320L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.showTeamName
                    ViewModelShowTeamName = ViewModel.showTeamName;
                }
                updateRegistration(5, ViewModelShowTeamName);


                if (ViewModelShowTeamName != null) {
                    // read ViewModel.showTeamName.get()
                    ViewModelShowTeamNameGet = ViewModelShowTeamName.get();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTeamName.get())
                    androidxDatabindingViewDataBindingSafeUnboxShowTeamNameViewModelTrim1JavaLangIntegerVisibleVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowTeamNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.pic
                    ViewModelPic = ViewModel.pic;
                }
                // Every registration call runs even when the model is null, so a replaced or
                // cleared model stops feeding the old observables.
                updateRegistration(6, ViewModelPic);


                if (ViewModelPic != null) {
                    // read ViewModel.pic.get()
                    ViewModelPicGet = ViewModelPic.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.vehicleTypeName
                    ViewModelVehicleTypeName = ViewModel.vehicleTypeName;
                }
                updateRegistration(7, ViewModelVehicleTypeName);


                if (ViewModelVehicleTypeName != null) {
                    // read ViewModel.vehicleTypeName.get()
                    ViewModelVehicleTypeNameGet = ViewModelVehicleTypeName.get();
                }
        }
        // Second phase. Views are written only after all reads, each under the same mask as the
        // read that produced its value. A null model passes null commands to onClickCommand.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chooseView, ViewModelChooseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.renewView, ViewModelVtRenewClick, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNoView, ViewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.isSimulationView.setVisibility(isSimulationIntVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // teamNameView is written by two independent blocks, text on 0x8 and visibility on
            // 0x20. A change to one does not reapply the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, ViewModelTeamNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.teamNameView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowTeamNameViewModelTrim1JavaLangIntegerVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeNameView, ViewModelVehicleTypeNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTypeNameView, ViewModelFuelTypeNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The single flag showExpireDate drives both the expiry row and the renew view, and
            // both refresh together with the expiry text whenever mData changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.expireLayout, ViewModelShowExpireDate1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateView, ViewModelExpireDate);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.renewView, ViewModelShowExpireDate1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The pic string is handed to setVehicleTypeIcon together with the ImageView that the
            // base class holds.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setVehicleTypeIcon(this.pic, ViewModelPicGet);
        }
    }
}
