/*
 * Connects a HomeViewModel to the home screen layout, updating visibility, click commands,
 * pull-to-refresh and two RecyclerView adapters from its fields. Six observables on the view model
 * are watched. Each one's change sets its own bit in mDirtyFlags, while replacing the view model
 * sets bit 0x40 and invalidateAll sets bit 0x80. executeBindings takes and clears those bits under
 * the lock, reads only the view model fields whose mask matches, and then writes only the views
 * that depend on them. Registration ids 0–5 passed to updateRegistration line up with flag bits
 * 0x1–0x20, so onFieldChange can turn an id straight into a bit.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

public class FHomeBindingImpl extends FHomeBinding {

    /**
     * No included sub-layouts carry their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are reached only by id get slots 17–22 of the 23-slot bindings array, after
        // the tagged views in slots 0–16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.iv_icon, 19);
        sViewsWithIds.put(R.id.smv, 20);
        sViewsWithIds.put(R.id.ivBatch, 21);
        sViewsWithIds.put(R.id.homeOwnerHeadlinesView, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public FHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 23-element array, putting tagged
        // views at their tag index and id-only views at the index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding watches through updateRegistration (ids
        // 0–5); the casts must follow the superclass constructor's parameter order, so a slot
        // index that points at the wrong view fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[12]
            , (cn.com.elromex.dflzm.vehicleowner.view.HomeAddVehicleView) bindings[7]
            , (cn.com.elromex.dflzm.vehicleowner.view.HomeNoVehicleInfoView) bindings[9]
            , (cn.com.elromex.dflzm.vehicleowner.view.HomeOwnerHeadlinesView) bindings[22]
            , (cn.com.elromex.dflzm.vehicleowner.view.HomeVehicleInfoView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[11]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cn.com.elromex.dflzm.vehicleowner.widget.SimpleMarqueeView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' own tags
        // free after binding.
        this.banner.setTag(null);
        this.homeAddVehicleView.setTag(null);
        this.homeNoVehicleInfoView.setTag(null);
        this.homeVehicleInfoView.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rv.setTag(null);
        this.rvGoods.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // The root is tied to this binding first, and then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost, because every mask tested in
                // executeBindings includes 0x80, so this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, from a field change, a new view model or a full invalidate, has not
        // yet been consumed by executeBindings.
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
        // Only variable id 2, the same id that setViewModel notifies, is accepted; any other id
        // returns false and leaves the binding untouched, while a non-HomeViewModel object under
        // id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel ViewModel) {
        // The field is written before the bit is set, so the pass started by requestRebind reads
        // the new model; bit 0x40 is inside every mask in executeBindings, so all views are
        // rebound from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, and each handler
        // sets bit 1 << id; an id outside 0–5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableGoodsList((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeGoodsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleIdStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMNoticeList((androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.NoticeInfo>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowUnReadMsg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelBannerList((androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFindBannersEntity.DataDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableGoodsList(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeGoodsItemViewModel> ViewModelObservableGoodsList, int fieldId) {
        // Only field id 0, the whole-value change, is handled; any other id returns false and no
        // bit is set, for example a change on the goods list sets 0x1, which later matches only
        // the 0xc1 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleIdStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVehicleIdStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNoticeList(androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.NoticeInfo>> ViewModelMNoticeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowUnReadMsg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowUnReadMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFindBannersEntity.DataDTO>> ViewModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a change that arrives while this
        // pass runs sets a fresh bit and is picked up by a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile;
        // every local below starts as null or false, which is what the views get when the model is
        // null.
        cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCustomerServiceClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMessageClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSweepCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVehicleTypeShowroomClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBatchClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQuestionnaireClick = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeGoodsItemViewModel> viewModelObservableGoodsList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeGoodsItemViewModel> viewModelAdapterGoods = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeGoodsItemViewModel> viewModelItemGoodsBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVehicleIdStatus = null;
        java.lang.Integer viewModelVehicleIdStatusGet = null;
        boolean viewModelVehicleIdStatusEquals0 = false;
        boolean viewModelVehicleIdStatusEquals1 = false;
        boolean viewModelVehicleIdStatusEquals2 = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItemBinding = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.NoticeInfo>> viewModelMNoticeList = null;
        java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.NoticeInfo> viewModelMNoticeListGet = null;
        boolean viewModelMNoticeListSizeGreaterThan0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowUnReadMsg = null;
        java.lang.Integer viewModelIsShowUnReadMsgGet = null;
        int viewModelIsShowUnReadMsgSafeUnbox = 0;
        androidx.databinding.ObservableField<java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFindBannersEntity.DataDTO>> viewModelBannerList = null;
        java.util.List<cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFindBannersEntity.DataDTO> viewModelBannerListGet = null;
        boolean viewModelBannerListSizeGreaterThan0 = false;

        // With none of the eight known bits set there is nothing to read, and the per-view writes
        // below are then skipped by their own masks too.
        if ((dirtyFlags & 0xffL) != 0) {


                // Commands change only with the model itself or a full invalidate, so plain field
                // changes, such as 0x8 alone, never rebind the click handlers.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.customerServiceClick
                            viewModelCustomerServiceClick = viewModel.customerServiceClick;
                            // read viewModel.messageClick
                            viewModelMessageClick = viewModel.messageClick;
                            // read viewModel.sweepCodeClick
                            viewModelSweepCodeClick = viewModel.sweepCodeClick;
                            // read viewModel.vehicleTypeShowroomClick
                            viewModelVehicleTypeShowroomClick = viewModel.vehicleTypeShowroomClick;
                            // read viewModel.batchClick
                            viewModelBatchClick = viewModel.batchClick;
                            // read viewModel.questionnaireClick
                            viewModelQuestionnaireClick = viewModel.questionnaireClick;
                        }
                }


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableGoodsList
                            viewModelObservableGoodsList = viewModel.observableGoodsList;
                            // read viewModel.adapterGoods
                            viewModelAdapterGoods = viewModel.adapterGoods;
                            // read viewModel.itemGoodsBinding
                            viewModelItemGoodsBinding = viewModel.itemGoodsBinding;
                        }
                        // Moves the id-0 listener to the current list; when the model is null this
                        // unregisters the old list, so a discarded model stops triggering rebinds.
                        updateRegistration(0, viewModelObservableGoodsList);
                }


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vehicleIdStatus
                            viewModelVehicleIdStatus = viewModel.vehicleIdStatus;
                        }
                        // Watching the new field keeps id 1, and with it bit 0x2, tied to the
                        // status of the current model.
                        updateRegistration(1, viewModelVehicleIdStatus);


                        if (viewModelVehicleIdStatus != null) {
                            // read viewModel.vehicleIdStatus.get()
                            viewModelVehicleIdStatusGet = viewModelVehicleIdStatus.get();
                        }


                    // read ViewDataBinding.safeUnbox(viewModel.vehicleIdStatus.get())
                    viewModelVehicleIdStatusEquals0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVehicleIdStatusGet)) == (0);
                    // safeUnbox turns null into 0, so a missing status counts as 0: status null
                    // gives equals0 true, showing the add-vehicle view while the other two are
                    // hidden.
                    viewModelVehicleIdStatusEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVehicleIdStatusGet)) == (1);
                    viewModelVehicleIdStatusEquals2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVehicleIdStatusGet)) == (2);
                }


                // 0xd0 is bit 0x10 plus the two model bits, so only the function list, the model
                // or a full invalidate reach this block.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Id 4 matches the 0x10 bit set by onChangeViewModelObservableList.
                        updateRegistration(4, viewModelObservableList);
                }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mNoticeList
                            viewModelMNoticeList = viewModel.mNoticeList;
                        }
                        updateRegistration(2, viewModelMNoticeList);


                        // A null field or a null list both give size 0, so the notice row is
                        // hidden in either case.
                        if (viewModelMNoticeList != null) {
                            // read viewModel.mNoticeList.get()
                            viewModelMNoticeListGet = viewModelMNoticeList.get();
                        }


                        // read viewModel.mNoticeList.get().size() > 0
                        viewModelMNoticeListSizeGreaterThan0 = (viewModelMNoticeListGet != null ? viewModelMNoticeListGet.size() : 0) > (0);
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowUnReadMsg
                            viewModelIsShowUnReadMsg = viewModel.isShowUnReadMsg;
                        }
                        updateRegistration(3, viewModelIsShowUnReadMsg);


                        // The unboxed integer is later passed unchanged to setVisibility, so it
                        // must hold an Android visibility constant; null unboxes to 0, which is
                        // View.VISIBLE.
                        if (viewModelIsShowUnReadMsg != null) {
                            // read viewModel.isShowUnReadMsg.get()
                            viewModelIsShowUnReadMsgGet = viewModelIsShowUnReadMsg.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isShowUnReadMsg.get())
                        viewModelIsShowUnReadMsgSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowUnReadMsgGet);
                }


                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bannerList
                            viewModelBannerList = viewModel.bannerList;
                        }
                        // Id 5 pairs with bit 0x20; the banner shows only when the list has at
                        // least one entry, and null counts as empty.
                        updateRegistration(5, viewModelBannerList);


                        if (viewModelBannerList != null) {
                            // read viewModel.bannerList.get()
                            viewModelBannerListGet = viewModelBannerList.get();
                        }


                        // read viewModel.bannerList.get().size() > 0
                        viewModelBannerListSizeGreaterThan0 = (viewModelBannerListGet != null ? viewModelBannerListGet.size() : 0) > (0);
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Banner visibility follows the banner list, for example a list of 3 entries gives
            // true and an empty or null list gives false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.banner, viewModelBannerListSizeGreaterThan0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Status 0, 1 and 2 each show exactly one of the three vehicle views; status 1 shows
            // only homeVehicleInfoView, and any other value, such as 5, hides all three.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.homeAddVehicleView, viewModelVehicleIdStatusEquals0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.homeNoVehicleInfoView, viewModelVehicleIdStatusEquals2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.homeVehicleInfoView, viewModelVehicleIdStatusEquals1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null model every command here is null, so these views get null click
            // commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivScan, viewModelSweepCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelBatchClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelQuestionnaireClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelVehicleTypeShowroomClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCustomerServiceClick, false);
            // Two views share messageClick, so a tap on either one runs the same command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMessageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelMessageClick, false);
            // Only pull-to-refresh is wired; the load-more command is passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The notice row follows the list size worked out in the 0xc4 block.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelMNoticeListSizeGreaterThan0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The raw integer from isShowUnReadMsg becomes the visibility of the unread marker
            // view.
            this.mboundView5.setVisibility(viewModelIsShowUnReadMsgSafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The function grid takes its item layout, data list and adapter from the model; item
            // ids and the view holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The goods list is bound in the same way from its own three fields, which are
            // refreshed by bit 0x1 or by either model bit.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGoods, viewModelItemGoodsBinding, viewModelObservableGoodsList, viewModelAdapterGoods, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableGoodsList
        flag 1 (0x2L): viewModel.vehicleIdStatus
        flag 2 (0x4L): viewModel.mNoticeList
        flag 3 (0x8L): viewModel.isShowUnReadMsg
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.bannerList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
