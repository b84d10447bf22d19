/*
 * Binds one vehicle-list row to a SwitchingVehicleItemViewModel, copying seven observable fields
 * and two click commands into a LinearLayout root, an ImageView and five TextViews. A single
 * bitmask, mDirtyFlags, is the shared state. setViewModel, invalidateAll and the per-field change
 * callbacks only set bits and request a rebind. executeBindings later reads and clears the mask
 * under the lock, rereads only the view-model fields whose bits are set, re-registers listeners on
 * them, and then writes the values into the views.
 */
package cn.com.elromex.module_vehicle_location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.BR;
import cn.com.elromex.module_vehicle_location.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSwitchingVehicleBindingImpl extends ItemSwitchingVehicleBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the one view found by id rather than by binding tag to slot 7 of the array filled by
     * mapBindings, which the constructor hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_is_on_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the vehicle icon; 2 to 5 show plate number, team name, vehicle type and
     * fuel type; 6 is the close-sharing control, and the root row takes the item click.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    public ItemSwitchingVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 for the tagged views and 7 for the view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSwitchingVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup leaves the views' tags free once mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 has no field of its own, but every mask tested in executeBindings
                // contains it, so setting it alone runs every branch. Assigning rather than OR-ing
                // is harmless for the same reason.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so a new view model rereads all fields
            // and both click commands and moves every listener to the new fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than updating views here, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the indices passed to updateRegistration in executeBindings, for example 0
        // for showTeamName and 6 for showCloseSharing. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTeamName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFuelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVehicleTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCloseSharing((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField sends from set, sets a bit; returning
     * true tells the framework to schedule a rebind. The six handlers below follow the same
     * pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelShowTeamName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(androidx.databinding.ObservableField<java.lang.String> ViewModelPic, int fieldId) {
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
    private boolean onChangeViewModelVehicleTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCloseSharing(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowCloseSharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelShowTeamNameGet = null;
        java.lang.String viewModelFuelTypeNameGet = null;
        int viewModelShowTeamNameGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelVehicleTypeNameGet = null;
        java.lang.String viewModelPicGet = null;
        int viewModelShowCloseSharingGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlateNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPic = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelTeamNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleTypeName = null;
        BindingCommand viewModelCloseSharingClick = null;
        java.lang.Integer viewModelShowCloseSharingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuelTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowTeamName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowCloseSharing = null;

        // 0x1ff covers all nine flags; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is showTeamName (0x1), viewModel (0x80) or full invalidation (0x100). For
            // example, showTeamName.set alone leaves only 0x1 set, so this block and the
            // setVisibility call further down run while the text setters are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTeamName
                        viewModelShowTeamName = viewModel.showTeamName;
                    }
                    // Moves the change listener to the current field object, or drops it when the
                    // view model or field is null, so later set calls arrive as local id 0.
                    updateRegistration(0, viewModelShowTeamName);


                    if (viewModelShowTeamName != null) {
                        // read viewModel.showTeamName.get()
                        viewModelShowTeamNameGet = viewModelShowTeamName.get();
                    }

                // The Integer is used directly as a View visibility value; safeUnbox turns a null
                // into 0, which is View.VISIBLE.
                viewModelShowTeamNameGetViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowTeamNameGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pic
                        viewModelPic = viewModel.pic;
                    }
                    updateRegistration(1, viewModelPic);


                    if (viewModelPic != null) {
                        // read viewModel.pic.get()
                        viewModelPicGet = viewModelPic.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    updateRegistration(2, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }
            // The click commands are plain fields with no listener, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.closeSharingClick
                        viewModelCloseSharingClick = viewModel.closeSharingClick;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamName
                        viewModelTeamName = viewModel.teamName;
                    }
                    updateRegistration(3, viewModelTeamName);


                    if (viewModelTeamName != null) {
                        // read viewModel.teamName.get()
                        viewModelTeamNameGet = viewModelTeamName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuelTypeName
                        viewModelFuelTypeName = viewModel.fuelTypeName;
                    }
                    updateRegistration(4, viewModelFuelTypeName);


                    if (viewModelFuelTypeName != null) {
                        // read viewModel.fuelTypeName.get()
                        viewModelFuelTypeNameGet = viewModelFuelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleTypeName
                        viewModelVehicleTypeName = viewModel.vehicleTypeName;
                    }
                    updateRegistration(5, viewModelVehicleTypeName);


                    if (viewModelVehicleTypeName != null) {
                        // read viewModel.vehicleTypeName.get()
                        viewModelVehicleTypeNameGet = viewModelVehicleTypeName.get();
                    }
            }
            // 0x1c0 is showCloseSharing (0x40) plus the viewModel and invalidation bits; a null
            // value again unboxes to 0, View.VISIBLE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCloseSharing
                        viewModelShowCloseSharing = viewModel.showCloseSharing;
                    }
                    updateRegistration(6, viewModelShowCloseSharing);


                    if (viewModelShowCloseSharing != null) {
                        // read viewModel.showCloseSharing.get()
                        viewModelShowCloseSharingGet = viewModelShowCloseSharing.get();
                    }

                viewModelShowCloseSharingGetViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowCloseSharingGet);
            }
        }
        // Both commands are null when there is no view model, and the same null values are passed
        // to the adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCloseSharingClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The pic string goes to an image adapter that sets the icon on the ImageView,
            // possibly null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setVehicleTypeIcon(this.mboundView1, viewModelPicGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Each text view is written only when its own field's bit, the viewModel bit or the
            // invalidation bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTeamNameGet);
        }
        // The team-name view gets its text and its visibility from separate fields, so the two are
        // updated under separate masks.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView3.setVisibility(viewModelShowTeamNameGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVehicleTypeNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFuelTypeNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView6 is both the close-sharing click target and the view hidden or shown by
            // showCloseSharing.
            this.mboundView6.setVisibility(viewModelShowCloseSharingGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTeamName
        flag 1 (0x2L): viewModel.pic
        flag 2 (0x4L): viewModel.plateNo
        flag 3 (0x8L): viewModel.teamName
        flag 4 (0x10L): viewModel.fuelTypeName
        flag 5 (0x20L): viewModel.vehicleTypeName
        flag 6 (0x40L): viewModel.showCloseSharing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
