/*
 * Binds the newer remote-control screen to a RemoteControlNewViewModel. It keeps the layout's
 * views, sets the plate number text and attaches seven click commands: back, the five card views
 * and the online-state row. Pending work lives in mDirtyFlags, which setViewModel, invalidateAll
 * and onFieldChange set; plateNo is the only field it observes. executeBindings takes and clears
 * the bits under the lock, moves the listener onto the current plateNo field and updates only the
 * views whose bits are set.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AcRemoteControlNewBindingImpl extends AcRemoteControlNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, at slots 9–29; mapBindings uses this map to fill
     * those slots, while slots 0–8 are the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.v_online_state, 10);
        sViewsWithIds.put(R.id.iv_online_state, 11);
        sViewsWithIds.put(R.id.tv_online_state, 12);
        sViewsWithIds.put(R.id.ivCar, 13);
        sViewsWithIds.put(R.id.chekong, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.iv1, 16);
        sViewsWithIds.put(R.id.v1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.iv2, 19);
        sViewsWithIds.put(R.id.v2, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.iv3, 22);
        sViewsWithIds.put(R.id.v3, 23);
        sViewsWithIds.put(R.id.tv4, 24);
        sViewsWithIds.put(R.id.iv4, 25);
        sViewsWithIds.put(R.id.v4, 26);
        sViewsWithIds.put(R.id.tv5, 27);
        sViewsWithIds.put(R.id.iv5, 28);
        sViewsWithIds.put(R.id.v5, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits: 0x1 plateNo changed, 0x2 view model replaced, 0x4 full invalidation. The value -1
     * marks everything until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public AcRemoteControlNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots hold indices 0–29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AcRemoteControlNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for plateNo. The casts hand the located views to the superclass in
        // its declared parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (www.linwg.org.lib.LCardView) bindings[4]
            , (www.linwg.org.lib.LCardView) bindings[5]
            , (www.linwg.org.lib.LCardView) bindings[6]
            , (www.linwg.org.lib.LCardView) bindings[7]
            , (www.linwg.org.lib.LCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (me.goldze.mvvmhabit.widget.MediumBoldTextView) bindings[15]
            , (me.goldze.mvvmhabit.widget.MediumBoldTextView) bindings[18]
            , (me.goldze.mvvmhabit.widget.MediumBoldTextView) bindings[21]
            , (me.goldze.mvvmhabit.widget.MediumBoldTextView) bindings[24]
            , (me.goldze.mvvmhabit.widget.MediumBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[10]
            );
        // The tags were only markers for locating the bound views and are cleared once the views
        // are stored.
        this.ivBack.setTag(null);
        this.lcv1.setTag(null);
        this.lcv2.setTag(null);
        this.lcv3.setTag(null);
        this.lcv4.setTag(null);
        this.lcv5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlOnlineState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings, so this bit alone reapplies the
                // text and every click command.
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
        // Any id other than BR.viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_remote_control.ui.remoteControlNew.RemoteControlNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_remote_control.ui.remoteControlNew.RemoteControlNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new model refreshes the commands and the plate text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        // Only a whole-object notification (BR._all) marks plateNo dirty.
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
            // Taking and clearing the flags under one lock means a change arriving mid-pass sets
            // new bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand xuncheClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mingdiClick = null;
        java.lang.String viewModelPlateNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand houShiJingClick = null;
        cn.com.elromex.module_remote_control.ui.remoteControlNew.RemoteControlNewViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand checkVehicleStateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand menClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand windowsClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Unlike the click commands, plateNo is read for any bit, so a plain plateNo
                // change (0x1) still refreshes the text.
                if (viewModel != null) {
                    // read viewModel.plateNo
                    viewModelPlateNo = viewModel.plateNo;
                }
            // Example: a plateNo change alone gives dirtyFlags 0x1. Since 0x1 & 0x6 is zero, the
            // commands stay null here and are not reapplied below, while 0x1 & 0x7 reapplies the
            // text.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.xuncheClick
                    xuncheClick = viewModel.xuncheClick;
                    // read viewModel.mingdiClick
                    mingdiClick = viewModel.mingdiClick;
                    // read viewModel.houShiJingClick
                    houShiJingClick = viewModel.houShiJingClick;
                    // read viewModel.checkVehicleStateClick
                    checkVehicleStateClick = viewModel.checkVehicleStateClick;
                    // read viewModel.backOnClick
                    backOnClick = viewModel.backOnClick;
                    // read viewModel.windowsClick
                    windowsClick = viewModel.windowsClick;
                    // read viewModel.menClick
                    menClick = viewModel.menClick;
                }
            }
            // Points slot 0's listener at the current plateNo field, so the field of a new view
            // model is observed from now on; when viewModel is null the reference passed is null.
            updateRegistration(0, viewModelPlateNo);


                    // Without a field the text value stays null and reaches setText as null.
                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model each of these seven views receives a null command.
            ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            ViewAdapter.onClickCommand(this.lcv1, menClick, false);
            ViewAdapter.onClickCommand(this.lcv2, windowsClick, false);
            ViewAdapter.onClickCommand(this.lcv3, houShiJingClick, false);
            ViewAdapter.onClickCommand(this.lcv4, xuncheClick, false);
            ViewAdapter.onClickCommand(this.lcv5, mingdiClick, false);
            ViewAdapter.onClickCommand(this.rlOnlineState, checkVehicleStateClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView2 is the only text this binding drives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNoGet);
        }
    }
}
