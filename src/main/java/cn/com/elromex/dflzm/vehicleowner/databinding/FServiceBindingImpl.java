/*
 * Binds the service view model to a layout made of a banner, a title bar and fourteen clickable
 * views. Setting the view model marks flag 0x2. A change to the view model's bannerList field
 * marks 0x1 through onFieldChange, and invalidateAll marks 0x4; each of these requests a rebind.
 * executeBindings takes and clears the flags under the lock and recomputes banner visibility from
 * the list size on any flag. It reads and attaches the click commands only when the view model
 * itself changed or everything was invalidated. Every access to the shared flag field is
 * synchronized on the binding.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FServiceBindingImpl extends FServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlTitle is found by its id rather than by a binding tag; it goes to index 16, one
        // past the tagged views at 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.rlTitle, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView10;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView11;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView12;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView13;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView14;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView15;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleContentView mboundView2;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleContentView mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleContentView mboundView4;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleContentView mboundView7;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleContentView mboundView8;
    @NonNull
    private final me.goldze.mvvmhabit.widget.ImgTitleView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: tagged views at indices 0 to 15 and rlTitle at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds bannerList. Index 6 is the banner, so no
        // mboundView6 field exists.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Binding tags are cleared after lookup, and setRootTag then ties the root view to this
        // binding.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.widget.ImgTitleContentView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.widget.ImgTitleContentView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.widget.ImgTitleContentView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (me.goldze.mvvmhabit.widget.ImgTitleContentView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.goldze.mvvmhabit.widget.ImgTitleContentView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (me.goldze.mvvmhabit.widget.ImgTitleView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass reads every command and computes the banner
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits, which is harmless because both masks used
                // in executeBindings (0x7 and 0x6) include 0x4.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps earlier bits: a bannerList change (0x1) followed by a new view model gives
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bannerList field registered in executeBindings, and no other slot
                // is registered in this class.
                return onChangeViewModelBannerList((androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.service.PopularEventsEntity.DataDTO.ContentDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.service.PopularEventsEntity.DataDTO.ContentDTO>> ViewModelBannerList, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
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
            // Copying and clearing under the lock lets a change that arrives mid-pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServicePolicyClick = null;
        java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.service.PopularEventsEntity.DataDTO.ContentDTO> viewModelBannerListGet = null;
        boolean bannerListGetSizeInt0Boolean = false;
        androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.service.PopularEventsEntity.DataDTO.ContentDTO>> viewModelBannerList = null;
        int bannerListGetSizeInt0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUsedCarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCalculatorClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyCouponClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarBookClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHuoLaLaClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZxbxClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBookingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceStationClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCardFriendsActivityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnceRescueClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVehicleTypeShowroomClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: a bannerList update alone gives 0x1, and 0x1 & 0x6 is 0, so the
                // thirteen commands are not re-read and the click listeners stay as they are.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.carBookClick
                            viewModelCarBookClick = viewModel.carBookClick;
                            // read viewModel.bookingClick
                            viewModelBookingClick = viewModel.bookingClick;
                            // read viewModel.myCouponClick
                            viewModelMyCouponClick = viewModel.myCouponClick;
                            // read viewModel.onceRescueClick
                            viewModelOnceRescueClick = viewModel.onceRescueClick;
                            // read viewModel.usedCarClick
                            viewModelUsedCarClick = viewModel.usedCarClick;
                            // read viewModel.serviceStationClick
                            viewModelServiceStationClick = viewModel.serviceStationClick;
                            // read viewModel.zxbxClick
                            viewModelZxbxClick = viewModel.zxbxClick;
                            // read viewModel.moreClick
                            viewModelMoreClick = viewModel.moreClick;
                            // read viewModel.cardFriendsActivityClick
                            viewModelCardFriendsActivityClick = viewModel.cardFriendsActivityClick;
                            // read viewModel.huoLaLaClick
                            viewModelHuoLaLaClick = viewModel.huoLaLaClick;
                            // read viewModel.vehicleTypeShowroomClick
                            viewModelVehicleTypeShowroomClick = viewModel.vehicleTypeShowroomClick;
                            // read viewModel.servicePolicyClick
                            viewModelServicePolicyClick = viewModel.servicePolicyClick;
                            // read viewModel.calculatorClick
                            viewModelCalculatorClick = viewModel.calculatorClick;
                        }
                }


                // Read outside the 0x6 block so that a 0x1-only pass still sees the current field.
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.bannerList;
                }
                // Runs even for null so slot 0 tracks the current field; its later changes return
                // through onFieldChange.
                updateRegistration(0, viewModelBannerList);


                // A null at any step (view model, field or its value) leaves the size at 0.
                if (viewModelBannerList != null) {
                    // read viewModel.bannerList.get()
                    viewModelBannerListGet = viewModelBannerList.get();
                }


                if (viewModelBannerListGet != null) {
                    // read viewModel.bannerList.get().size()
                    bannerListGetSizeInt0 = viewModelBannerListGet.size();
                }


                // read viewModel.bannerList.get().size() > 0
                bannerListGetSizeInt0Boolean = (bannerListGetSizeInt0) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any flag, so the banner follows every bannerList change as well as a new
            // view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.banner, bannerListGetSizeInt0Boolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attached only under 0x6; with a null view model, each view receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelServicePolicyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelUsedCarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnceRescueClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelVehicleTypeShowroomClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelCalculatorClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelCarBookClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelHuoLaLaClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelZxbxClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBookingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCarBookClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelMoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelMyCouponClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelCardFriendsActivityClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelServiceStationClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
