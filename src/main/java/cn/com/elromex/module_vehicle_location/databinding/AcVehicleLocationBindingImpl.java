/*
 * Binds the vehicle-location screen's views to a VehicleLocationViewModel and keeps them in step
 * with it. The constructor collects the inflated views into numbered slots. Each observable field
 * of the view model is tracked through one bit of the mDirtyFlags bitmask. onFieldChange sets that
 * bit when the field changes, and executeBindings re-reads only the marked fields and writes them
 * into their views. Replacing the view model or calling invalidateAll sets higher bits that every
 * mask includes, so everything is refreshed. The included toolbar binding gets the same view model
 * and lifecycle owner, and it runs its bindings in the same pass.
 */
package cn.com.elromex.module_vehicle_location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcVehicleLocationBindingImpl extends AcVehicleLocationBinding {

    /**
     * sIncludes tells mapBindings that the root (slot 0) contains the included toolbar layout,
     * whose binding goes into slot 17. The 26 is the total slot count, and it must match the count
     * passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {17},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Views that have an id but no expression are mapped to slots 18 to 25, and the superclass
        // constructor receives them as its id-based fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.map_view, 18);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.ll_share_num, 19);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.ll_location_marker_legend, 20);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.iv_reset, 21);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.iv_close, 22);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.rl_vehicle_info, 23);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.ll_navigation, 24);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.ll_share, 25);
    }

    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    /**
     * Holds the root LinearLayout from slot 0. It is separate from mboundView0 above, which holds
     * the toolbar binding taken from slot 17.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;

    /**
     * mapBindings walks the root view tree once and returns a 26-element array indexed by slot,
     * filled using sIncludes and sViewsWithIds. The private constructor then reads views out of
     * that array.
     */
    public AcVehicleLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcVehicleLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable fields this binding can register, ids 0 to 10 as used
        // by updateRegistration and onFieldChange. Slots 6, 12 and 9 are views with both an id and
        // an expression, and their tags are cleared below through the superclass fields.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.amap.api.maps.MapView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tags that mapBindings used to find bound views, which leaves each
        // view's tag free for other use.
        this.ivImg.setTag(null);
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[17];
        // Registers the toolbar binding as a child of this one, so its rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDirection.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show view-model
        // values before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, and every mask tested in executeBindings contains it. That
                // one bit therefore forces every field to be re-read and every view to be written.
                // Assigning it instead of OR-ing loses no work, because it already covers all
                // other bits.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar is refreshed as well, since its state is not part of this binding's flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the included toolbar binding still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller can tell that this
     * layout has no such variable. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800), which is also in every mask, so a new view model re-reads all fields
     * and moves all listeners onto the new object. Null is allowed. For example, with a null view
     * model every field local stays null, text becomes null, and safeUnbox gives 0 (View.VISIBLE),
     * so the three visibility-bound views are shown.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding as an Observable learn that the viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding too, so its lifecycle-aware observations follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id the field was registered under with updateRegistration. Each id maps
     * to dirty bit 1 << id, for example id 4 (speed) maps to 0x10. Returning true makes the base
     * class schedule a rebind. The cast relies on id and field type being paired the same way as
     * in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSharingNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFuelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShareNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleTypeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSpeedStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDirection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowSharing((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only a whole-value change (BR._all, the id
     * ObservableField.set notifies with) marks the bit, and any other property id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelIsShowSharingNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowSharingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelFuelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareNum(androidx.databinding.ObservableField<java.lang.String> ViewModelShareNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowData(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleTypeIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirection(androidx.databinding.ObservableField<java.lang.String> ViewModelDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSharing(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowSharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them inside one locked step. A change that arrives while views
     * are being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a missing view model or field becomes null text or
        // visibility 0.
        java.lang.String ViewModelUpdateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFuelTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelShareNum = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSpeed = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowData = null;
        java.lang.Integer ViewModelIsShowDataGet = null;
        int ViewModelIsShowDataGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeIconUrl = null;
        java.lang.String ViewModelShareNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowSharingNum = null;
        java.lang.Integer ViewModelIsShowSharingNumGet = null;
        int ViewModelIsShowSharingNumGetValue = 0;
        cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationViewModel ViewModel = mViewModel;
        java.lang.String ViewModelVehicleTypeIconUrlGet = null;
        java.lang.String ViewModelFuelTypeNameGet = null;
        java.lang.String ViewModelSpeedGet = null;
        java.lang.String ViewModelSpeedStatusGet = null;
        java.lang.String ViewModelPlateNoGet = null;
        java.lang.String ViewModelDirectionGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedStatus = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDirection = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowSharing = null;
        java.lang.Integer ViewModelIsShowSharingGet = null;
        int ViewModelIsShowSharingGetValue = 0;
        BindingCommand ViewModelViewSharingDetailsClick = null;
        BindingCommand ViewModelViewStateClick = null;
        BindingCommand ViewModelCloseViewSharingDetailsClick = null;
        BindingCommand ViewModelSwitchingVehiclesClick = null;
        BindingCommand ViewModelWhistleForCarClick = null;

        // 0x1fff covers all 13 flags. When none is set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block tests its own field bit together with 0x1800 (view model replaced or full
            // invalidate). For example, a change to isShowSharingNum sets 0x1, and 0x1 & 0x1801 is
            // nonzero, so this block runs. A change to speed sets 0x10, and that leaves this block
            // skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowSharingNum
                        ViewModelIsShowSharingNum = ViewModel.isShowSharingNum;
                    }
                    // Moves the listener for id 0 from the previously registered observable to the
                    // current one, or drops it when that is null. Later set() calls on this field
                    // then reach onFieldChange case 0.
                    updateRegistration(0, ViewModelIsShowSharingNum);


                    if (ViewModelIsShowSharingNum != null) {
                        // read ViewModel.isShowSharingNum.get()
                        ViewModelIsShowSharingNumGet = ViewModelIsShowSharingNum.get();
                    }
                    // read safeUnbox(ViewModel.isShowSharingNum.get())
                    ViewModelIsShowSharingNumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowSharingNumGet);
            }
            // Click commands are not observable, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.viewSharingDetailsClick
                        ViewModelViewSharingDetailsClick = ViewModel.viewSharingDetailsClick;
                        // read ViewModel.viewStateClick
                        ViewModelViewStateClick = ViewModel.viewStateClick;
                        // read ViewModel.closeViewSharingDetailsClick
                        ViewModelCloseViewSharingDetailsClick = ViewModel.closeViewSharingDetailsClick;
                        // read ViewModel.switchingVehiclesClick
                        ViewModelSwitchingVehiclesClick = ViewModel.switchingVehiclesClick;
                        // read ViewModel.whistleForCarClick
                        ViewModelWhistleForCarClick = ViewModel.whistleForCarClick;
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.fuelTypeName
                        ViewModelFuelTypeName = ViewModel.fuelTypeName;
                    }
                    updateRegistration(1, ViewModelFuelTypeName);


                    if (ViewModelFuelTypeName != null) {
                        // read ViewModel.fuelTypeName.get()
                        ViewModelFuelTypeNameGet = ViewModelFuelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shareNum
                        ViewModelShareNum = ViewModel.shareNum;
                    }
                    updateRegistration(2, ViewModelShareNum);


                    if (ViewModelShareNum != null) {
                        // read ViewModel.shareNum.get()
                        ViewModelShareNumGet = ViewModelShareNum.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.updateTime
                        ViewModelUpdateTime = ViewModel.updateTime;
                    }
                    updateRegistration(3, ViewModelUpdateTime);


                    if (ViewModelUpdateTime != null) {
                        // read ViewModel.updateTime.get()
                        ViewModelUpdateTimeGet = ViewModelUpdateTime.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.speed
                        ViewModelSpeed = ViewModel.speed;
                    }
                    updateRegistration(4, ViewModelSpeed);


                    if (ViewModelSpeed != null) {
                        // read ViewModel.speed.get()
                        ViewModelSpeedGet = ViewModelSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowData
                        ViewModelIsShowData = ViewModel.isShowData;
                    }
                    updateRegistration(5, ViewModelIsShowData);


                    if (ViewModelIsShowData != null) {
                        // read ViewModel.isShowData.get()
                        ViewModelIsShowDataGet = ViewModelIsShowData.get();
                    }
                    // read safeUnbox(ViewModel.isShowData.get())
                    ViewModelIsShowDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowDataGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.vehicleTypeIconUrl
                        ViewModelVehicleTypeIconUrl = ViewModel.vehicleTypeIconUrl;
                    }
                    updateRegistration(6, ViewModelVehicleTypeIconUrl);


                    if (ViewModelVehicleTypeIconUrl != null) {
                        // read ViewModel.vehicleTypeIconUrl.get()
                        ViewModelVehicleTypeIconUrlGet = ViewModelVehicleTypeIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.speedStatus
                        ViewModelSpeedStatus = ViewModel.speedStatus;
                    }
                    updateRegistration(7, ViewModelSpeedStatus);


                    if (ViewModelSpeedStatus != null) {
                        // read ViewModel.speedStatus.get()
                        ViewModelSpeedStatusGet = ViewModelSpeedStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.plateNo
                        ViewModelPlateNo = ViewModel.plateNo;
                    }
                    updateRegistration(8, ViewModelPlateNo);


                    if (ViewModelPlateNo != null) {
                        // read ViewModel.plateNo.get()
                        ViewModelPlateNoGet = ViewModelPlateNo.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.direction
                        ViewModelDirection = ViewModel.direction;
                    }
                    updateRegistration(9, ViewModelDirection);


                    if (ViewModelDirection != null) {
                        // read ViewModel.direction.get()
                        ViewModelDirectionGet = ViewModelDirection.get();
                    }
            }
            // 0x1c00 combines isShowSharing's own bit 0x400 with 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowSharing
                        ViewModelIsShowSharing = ViewModel.isShowSharing;
                    }
                    updateRegistration(10, ViewModelIsShowSharing);


                    if (ViewModelIsShowSharing != null) {
                        // read ViewModel.isShowSharing.get()
                        ViewModelIsShowSharingGet = ViewModelIsShowSharing.get();
                    }
                    // read safeUnbox(ViewModel.isShowSharing.get())
                    ViewModelIsShowSharingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowSharingGet);
            }
        }

        // The apply phase reuses the read-phase masks, so a view is written only when its source
        // value was re-read in this pass.
        if ((dirtyFlags & 0x1840L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setVehicleTypeIcon(this.ivImg, ViewModelVehicleTypeIconUrlGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Gives the toolbar binding the same view model, so it binds the same object as this
            // screen.
            this.mboundView0.setToolbarViewModel(ViewModel);
            // The five click handlers are rebound together, only when the view model changes,
            // using the commands read at the 0x1800 block.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, ViewModelWhistleForCarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, ViewModelViewStateClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ViewModelViewSharingDetailsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, ViewModelCloseViewSharingDetailsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, ViewModelSwitchingVehiclesClick, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The Integer value goes straight to setVisibility, so the field is expected to hold a
            // View visibility constant, and a null value becomes 0 (VISIBLE).
            this.mboundView1.setVisibility(ViewModelIsShowSharingNumGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what is shown, so re-applying unchanged values is cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelSpeedGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ViewModelSpeedStatusGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelUpdateTimeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView14.setVisibility(ViewModelIsShowSharingGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelShareNumGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView5.setVisibility(ViewModelIsShowDataGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, ViewModelDirectionGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, ViewModelFuelTypeNameGet);
        }
        // Runs the toolbar's pending bindings last, after setToolbarViewModel above, so within
        // this same pass it binds against the current view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSharingNum
        flag 1 (0x2L): viewModel.fuelTypeName
        flag 2 (0x4L): viewModel.shareNum
        flag 3 (0x8L): viewModel.updateTime
        flag 4 (0x10L): viewModel.speed
        flag 5 (0x20L): viewModel.isShowData
        flag 6 (0x40L): viewModel.vehicleTypeIconUrl
        flag 7 (0x80L): viewModel.speedStatus
        flag 8 (0x100L): viewModel.plateNo
        flag 9 (0x200L): viewModel.direction
        flag 10 (0x400L): viewModel.isShowSharing
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
