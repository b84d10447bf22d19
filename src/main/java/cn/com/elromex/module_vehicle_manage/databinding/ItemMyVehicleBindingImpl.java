/*
 * Binds one vehicle list row to a MyVehicleItemViewModel: it maps the row's sixteen views once,
 * watches seven observable fields of the view model, and pushes their values into text,
 * visibility, selection, image and click handlers. Each change is recorded as a bit in
 * mDirtyFlags: each observable sets its own bit through onFieldChange, setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears those bits under the object lock,
 * rereads only the groups whose mask matches, re-registers the observables it read, and updates
 * only the views tied to those groups. Because 0x80 and 0x100 are part of every mask, a new view
 * model or a full invalidate refreshes everything.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.widget.MediumBoldTextView;

/**
 * Concrete binding for the row; the base class holds the three views passed to its constructor and
 * the mViewModel field read below.
 */
public class ItemMyVehicleBindingImpl extends ItemMyVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider with id line is located by id, and it lands in slot 15 of the bindings
        // array; every other slot is filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView vtRenewView;
    @NonNull
    private final android.widget.TextView associatedFleetView;
    @NonNull
    private final android.widget.TextView editPlateNoView;
    @NonNull
    private final android.widget.TextView untyingVehicleView;
    @NonNull
    private final android.widget.ImageView tagImageView;
    @NonNull
    private final MediumBoldTextView vinView;
    @NonNull
    private final android.widget.TextView teamNameView;
    @NonNull
    private final android.widget.TextView vehicleTypeView;
    @NonNull
    private final android.widget.TextView plateNoView;
    @NonNull
    private final android.widget.TextView relationView;
    @NonNull
    private final android.widget.LinearLayout expireDateLayout;
    @NonNull
    private final android.widget.TextView expireDateView;

    public ItemMyVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, must match the indexes cast in the next constructor; a mismatch
        // would put the wrong view in a field or throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can register, one for each localFieldId 0 to
        // 6 used in onFieldChange and updateRegistration; slots 1, 15 and 3 back ivVehicleImg,
        // line and tvFuelTypeName in the base class.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared after lookup; the divider in slot 15 is not, since it
        // was found by id rather than by tag.
        this.ivVehicleImg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vtRenewView = (android.widget.TextView) bindings[10];
        this.vtRenewView.setTag(null);
        this.associatedFleetView = (android.widget.TextView) bindings[11];
        this.associatedFleetView.setTag(null);
        this.editPlateNoView = (android.widget.TextView) bindings[12];
        this.editPlateNoView.setTag(null);
        this.untyingVehicleView = (android.widget.TextView) bindings[13];
        this.untyingVehicleView.setTag(null);
        this.tagImageView = (android.widget.ImageView) bindings[14];
        this.tagImageView.setTag(null);
        this.vinView = (MediumBoldTextView) bindings[2];
        this.vinView.setTag(null);
        this.teamNameView = (android.widget.TextView) bindings[4];
        this.teamNameView.setTag(null);
        this.vehicleTypeView = (android.widget.TextView) bindings[5];
        this.vehicleTypeView.setTag(null);
        this.plateNoView = (android.widget.TextView) bindings[6];
        this.plateNoView.setTag(null);
        this.relationView = (android.widget.TextView) bindings[7];
        this.relationView.setTag(null);
        this.expireDateLayout = (android.widget.LinearLayout) bindings[8];
        this.expireDateLayout.setTag(null);
        this.expireDateView = (android.widget.TextView) bindings[9];
        this.expireDateView.setTag(null);
        this.tvFuelTypeName.setTag(null);
        // setRootTag lets this binding be found from the root view, and invalidateAll then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops earlier bits, which loses nothing because 0x100 is
        // inside every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variableId returns false so the caller can tell the variable does not belong
        // to this layout; a known id with an object of another type fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleItemViewModel ViewModel) {
        // A null view model is accepted; the next pass then leaves every value null or false and
        // drops all seven registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask, so swapping the view model rereads all seven observables
            // and the four click commands and moves the listeners to the new instance.
            mDirtyFlags |= 0x80L;
        }
        // Property listeners on this binding hear of the swap before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so case n must stay paired with the
        // observable registered under n; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTeamName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVehicleOwner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
            case 4 :
                return onChangeViewModelPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBindingTeam((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsZiYou((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTeamName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTeamName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes set bit 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVehicleOwner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVehicleOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelData, int fieldId) {
        // ObservableField.set only notifies when given a different object, so mutating the current
        // VehicleData in place and setting it again never reaches here; the row stays stale until
        // a new object, a new view model or invalidateAll.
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
    private boolean onChangeViewModelBindingTeam(androidx.databinding.ObservableField<java.lang.String> ViewModelBindingTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZiYou(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsZiYou, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataPlateNo = null;
        java.lang.Boolean viewModelIsShowTeamNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTeamName = null;
        boolean viewModelDataIsShowExpireDate = false;
        // The view model is read once into a local so every block of this pass works on the same
        // instance even if setViewModel runs meanwhile.
        cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTag = null;
        java.lang.Boolean viewModelIsShowTagGet = null;
        java.lang.String viewModelDataExpireDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVehicleOwner = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> viewModelData = null;
        me.goldze.mvvmhabit.entity.VehicleData viewModelDataGet = null;
        java.lang.String viewModelDataRelation = null;
        java.lang.String viewModelDataFuelTypeName = null;
        java.lang.String viewModelPicGet = null;
        BindingCommand viewModelVtRenewClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPic = null;
        java.lang.String viewModelDataVehicleTypeName = null;
        java.lang.String viewModelDataTeamName = null;
        BindingCommand viewModelAssociatedFleetClick = null;
        BindingCommand viewModelEditPlateNoClick = null;
        BindingCommand viewModelUntyingVehicleClick = null;
        java.lang.Boolean viewModelIsVehicleOwnerGet1 = null;
        java.lang.String viewModelDataVin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindingTeam = null;
        java.lang.String viewModelBindingTeamGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsZiYou = null;
        java.lang.Boolean viewModelIsZiYouGet = null;

        // 0x1ff covers all nine bits; the update blocks further down test the same masks, so
        // values read here are exactly the ones they need.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click commands are plain fields, not observables, so they are reread only under
            // 0x180; replacing a command on the same view model is not seen until setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.associatedFleetClick
                        viewModelAssociatedFleetClick = viewModel.associatedFleetClick;
                        // read viewModel.untyingVehicleClick
                        viewModelUntyingVehicleClick = viewModel.untyingVehicleClick;
                        // read viewModel.vtRenewClick
                        viewModelVtRenewClick = viewModel.vtRenewClick;
                        // read viewModel.editPlateNoClick
                        viewModelEditPlateNoClick = viewModel.editPlateNoClick;
                    }
            }
            // For example, after isShowTeamName.set(...) the flags are 0x1, and 0x1 & 0x181 is
            // nonzero while every other mask gives zero, so only this read and the team name
            // visibility update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTeamName
                        viewModelIsShowTeamName = viewModel.isShowTeamName;
                    }
                    // This runs even when viewModel is null: a null field drops the old listener,
                    // otherwise the listener moves to the current ObservableField, so a field
                    // object replaced on the view model is still followed.
                    updateRegistration(0, viewModelIsShowTeamName);


                    if (viewModelIsShowTeamName != null) {
                        // read viewModel.isShowTeamName.get()
                        viewModelIsShowTeamNameGet = viewModelIsShowTeamName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTag
                        viewModelIsShowTag = viewModel.isShowTag;
                    }
                    updateRegistration(1, viewModelIsShowTag);


                    if (viewModelIsShowTag != null) {
                        // read viewModel.isShowTag.get()
                        viewModelIsShowTagGet = viewModelIsShowTag.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVehicleOwner
                        viewModelIsVehicleOwner = viewModel.isVehicleOwner;
                    }
                    updateRegistration(2, viewModelIsVehicleOwner);


                    if (viewModelIsVehicleOwner != null) {
                        // read viewModel.isVehicleOwner.get()
                        viewModelIsVehicleOwnerGet1 = viewModelIsVehicleOwner.get();
                    }
            }
            // Changing data (bit 0x8) rereads all eight row values from the new VehicleData; if
            // the field or its value is null they keep their defaults, so texts are set to null
            // and isShowExpireDate is false.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    updateRegistration(3, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().plateNo
                        viewModelDataPlateNo = viewModelDataGet.getPlateNo();
                        // read viewModel.data.get().expireDate
                        viewModelDataExpireDate = viewModelDataGet.getExpireDate();
                        // read viewModel.data.get().relation
                        viewModelDataRelation = viewModelDataGet.getRelation();
                        // read viewModel.data.get().isShowExpireDate
                        viewModelDataIsShowExpireDate = viewModelDataGet.isShowExpireDate();
                        // read viewModel.data.get().vehicleTypeName
                        viewModelDataVehicleTypeName = viewModelDataGet.vehicleTypeName;
                        // read viewModel.data.get().fuelTypeName
                        viewModelDataFuelTypeName = viewModelDataGet.getFuelTypeName();
                        // read viewModel.data.get().teamName
                        viewModelDataTeamName = viewModelDataGet.teamName;
                        // read viewModel.data.get().vin
                        viewModelDataVin = viewModelDataGet.vin;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pic
                        viewModelPic = viewModel.pic;
                    }
                    updateRegistration(4, viewModelPic);


                    if (viewModelPic != null) {
                        // read viewModel.pic.get()
                        viewModelPicGet = viewModelPic.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindingTeam
                        viewModelBindingTeam = viewModel.bindingTeam;
                    }
                    updateRegistration(5, viewModelBindingTeam);


                    if (viewModelBindingTeam != null) {
                        // read viewModel.bindingTeam.get()
                        viewModelBindingTeamGet = viewModelBindingTeam.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZiYou
                        viewModelIsZiYou = viewModel.isZiYou;
                    }
                    updateRegistration(6, viewModelIsZiYou);


                    if (viewModelIsZiYou != null) {
                        // read viewModel.isZiYou.get()
                        viewModelIsZiYouGet = viewModelIsZiYou.get();
                    }
            }
        }
        // The image is reset only when pic or the view model changes, so data updates do not
        // reload an unchanged picture.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewAdapter.setVehicleTypeIcon(this.ivVehicleImg, viewModelPicGet);
        }
        // vtRenewView and expireDateLayout share isShowExpireDate, so the renew action is visible
        // exactly when the expiry date is.
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.vtRenewView, viewModelDataIsShowExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinView, viewModelDataVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, viewModelDataTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeView, viewModelDataVehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNoView, viewModelDataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationView, viewModelDataRelation);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.expireDateLayout, viewModelDataIsShowExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateView, viewModelDataExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelTypeName, viewModelDataFuelTypeName);
        }
        // With a null view model all four commands are null here and are still passed on to
        // onClickCommand.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vtRenewView, viewModelVtRenewClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.associatedFleetView, viewModelAssociatedFleetClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editPlateNoView, viewModelEditPlateNoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.untyingVehicleView, viewModelUntyingVehicleClick, false);
        }
        // associatedFleetView is driven by three groups: visibility from isVehicleOwner, text from
        // bindingTeam and the click from associatedFleetClick, each refreshed only when its own
        // bit or a view model bit is set.
        if ((dirtyFlags & 0x184L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.associatedFleetView, viewModelIsVehicleOwnerGet1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associatedFleetView, viewModelBindingTeamGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tagImageView takes its selected state from isZiYou and its visibility from
            // isShowTag, so each can change without touching the other.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tagImageView, viewModelIsZiYouGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tagImageView, viewModelIsShowTagGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The team name's visibility comes from isShowTeamName while its text comes from
            // data.teamName, so hiding it leaves the text as it was.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.teamNameView, viewModelIsShowTeamNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTeamName
        flag 1 (0x2L): viewModel.isShowTag
        flag 2 (0x4L): viewModel.isVehicleOwner
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.pic
        flag 5 (0x20L): viewModel.bindingTeam
        flag 6 (0x40L): viewModel.isZiYou
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
