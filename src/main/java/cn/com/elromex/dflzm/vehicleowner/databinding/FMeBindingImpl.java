/*
 * Binds views to a MeViewModel: seven observable string fields feed text views, and seventeen
 * click commands are attached to eighteen views. Changes are recorded as bits in mDirtyFlags.
 * setViewModel, invalidateAll or onFieldChange sets them, the last when a watched ObservableField
 * is set. requestRebind later runs executeBindings, which takes and clears the bits under the
 * instance lock. It then re-reads only the view model members whose bits are set, re-registers
 * listeners on the fields it read, and pushes text and click handlers to just the matching views.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FMeBindingImpl extends FMeBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the head image is found by its view id; every other bound view is found through its
        // binding tag. Its slot 26 sits just past the tagged slots 0 to 25, which is why the
        // constructor asks mapBindings for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView18;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView19;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView20;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView21;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView22;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView23;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView24;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root once and returns 27 views indexed by slot, which
     * the private constructor then unpacks.
     */
    public FMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the count of local observable fields, ids 0 to 6, one per ObservableField
     * that executeBindings registers; onFieldChange dispatches on those same ids. Each cast must
     * match the view type in the layout, or construction fails with ClassCastException.
     */
    private FMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Binding tags are only needed while mapBindings locates the views, so each captured view
        // has its tag reset to null.
        this.ivEditNickName.setTag(null);
        this.ivSet.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvVehicleNum.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with the full-rebind bit. The
        // first executeBindings therefore reads every member of the view model, or binds nulls if
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.MeViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVehicleNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBbsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIntegralNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only when fieldId is 0, the id ObservableField.set
     * reports for a whole-value change; other ids return false and schedule nothing. Returning
     * true makes the base class request a rebind. Example: nickName.set(...) arrives as
     * localFieldId 6 with fieldId 0 and sets 0x40.
     */
    private boolean onChangeViewModelOrderNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleNum(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBbsNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBbsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralNum(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegralNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the flags inside one lock means a change arriving while the views
        // are being updated sets a fresh bit for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderNumGet = null;
        cn.com.elromex.dflzm.vehicleowner.ui.me.MeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyVehicleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShippingAddressClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarManualClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBasicSetupClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRescueRecordClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyBBSClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyIntegralClickCommand = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelIntegralNumGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBookingClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditNickNameClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCustomerServiceClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyCheckinClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyOrderClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddVehicleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPersonalInfoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyCouponClickCommand = null;
        java.lang.String viewModelBbsNumGet = null;
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommodityCollectionClickCommand = null;
        java.lang.String viewModelCouponNumGet = null;
        java.lang.String viewModelVehicleNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBbsNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        // 0x1ff covers all nine bits; it gates only the reads from the view model, while the view
        // updates further down test their own masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click commands are plain members with no change tracking. They are re-read only
            // for a new view model (0x80) or a full rebind (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no view model every command stays null and is handed to the click
                    // adapter as null.
                    if (viewModel != null) {
                        // read viewModel.myBBSClick
                        viewModelMyBBSClickCommand = viewModel.myBBSClick;
                        // read viewModel.rescueRecordClick
                        viewModelRescueRecordClickCommand = viewModel.rescueRecordClick;
                        // read viewModel.editNickNameClick
                        viewModelEditNickNameClickCommand = viewModel.editNickNameClick;
                        // read viewModel.carManualClick
                        viewModelCarManualClickCommand = viewModel.carManualClick;
                        // read viewModel.shippingAddressClick
                        viewModelShippingAddressClickCommand = viewModel.shippingAddressClick;
                        // read viewModel.basicSetupClick
                        viewModelBasicSetupClickCommand = viewModel.basicSetupClick;
                        // read viewModel.customerServiceClick
                        viewModelCustomerServiceClickCommand = viewModel.customerServiceClick;
                        // read viewModel.myVehicleClick
                        viewModelMyVehicleClickCommand = viewModel.myVehicleClick;
                        // read viewModel.myCheckinClick
                        viewModelMyCheckinClickCommand = viewModel.myCheckinClick;
                        // read viewModel.bookingClick
                        viewModelBookingClickCommand = viewModel.bookingClick;
                        // read viewModel.myCouponClick
                        viewModelMyCouponClickCommand = viewModel.myCouponClick;
                        // read viewModel.myIntegralClick
                        viewModelMyIntegralClickCommand = viewModel.myIntegralClick;
                        // read viewModel.myOrderClick
                        viewModelMyOrderClickCommand = viewModel.myOrderClick;
                        // read viewModel.addVehicleClick
                        viewModelAddVehicleClickCommand = viewModel.addVehicleClick;
                        // read viewModel.feedbackClick
                        viewModelFeedbackClickCommand = viewModel.feedbackClick;
                        // read viewModel.personalInfoClick
                        viewModelPersonalInfoClickCommand = viewModel.personalInfoClick;
                        // read viewModel.commodityCollectionClick
                        viewModelCommodityCollectionClickCommand = viewModel.commodityCollectionClick;
                    }
            }

            // Each field block tests 0x180 plus its own bit. Worked case: after nickName.set(...)
            // the flags are 0x40, so 0x181 & 0x40 = 0 skips this block and only the 0x1c0 block
            // runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderNum
                        viewModelOrderNum = viewModel.orderNum;
                    }
                    // updateRegistration runs before the null check on the field, so local id 0 is
                    // always re-registered against whatever the view model now holds; later set()
                    // calls on that field come back as onFieldChange(0, ...).
                    updateRegistration(0, viewModelOrderNum);


                    // get() is called only on a non-null field, so a view model whose orderNum is
                    // null binds null text instead of throwing.
                    if (viewModelOrderNum != null) {
                        // read viewModel.orderNum.get()
                        viewModelOrderNumGet = viewModelOrderNum.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponNum
                        viewModelCouponNum = viewModel.couponNum;
                    }
                    updateRegistration(1, viewModelCouponNum);


                    if (viewModelCouponNum != null) {
                        // read viewModel.couponNum.get()
                        viewModelCouponNumGet = viewModelCouponNum.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vehicleNum
                        viewModelVehicleNum = viewModel.vehicleNum;
                    }
                    updateRegistration(3, viewModelVehicleNum);


                    if (viewModelVehicleNum != null) {
                        // read viewModel.vehicleNum.get()
                        viewModelVehicleNumGet = viewModelVehicleNum.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bbsNum
                        viewModelBbsNum = viewModel.bbsNum;
                    }
                    updateRegistration(4, viewModelBbsNum);


                    if (viewModelBbsNum != null) {
                        // read viewModel.bbsNum.get()
                        viewModelBbsNumGet = viewModelBbsNum.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.integralNum
                        viewModelIntegralNum = viewModel.integralNum;
                    }
                    updateRegistration(5, viewModelIntegralNum);


                    if (viewModelIntegralNum != null) {
                        // read viewModel.integralNum.get()
                        viewModelIntegralNumGet = viewModelIntegralNum.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(6, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Eighteen views get handlers from seventeen commands: myIntegralClick is attached to both
        // mboundView17 and mboundView5, so both views fire the same command.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.ivEditNickName, viewModelEditNickNameClickCommand, false);
            ViewAdapter.onClickCommand(this.ivSet, viewModelBasicSetupClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelMyBBSClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelMyVehicleClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelAddVehicleClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelMyCheckinClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelMyIntegralClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelRescueRecordClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelBookingClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelCommodityCollectionClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelPersonalInfoClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelCarManualClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView23, viewModelShippingAddressClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelCustomerServiceClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView25, viewModelFeedbackClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelMyIntegralClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelMyCouponClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelMyOrderClickCommand, false);
        }
        // Each text view is set only when its own field bit, the view-model bit or the full-rebind
        // bit is set, using the value read above under the same mask.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOrderNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBbsNumGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIntegralNumGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCouponNumGet);
        }
        // Trace for a nickname change: flags 0x40 match 0x1c0 only, so tvName alone is updated;
        // every other setText and all click commands are skipped.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNum, viewModelVehicleNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderNum
        flag 1 (0x2L): viewModel.couponNum
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.vehicleNum
        flag 4 (0x10L): viewModel.bbsNum
        flag 5 (0x20L): viewModel.integralNum
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
