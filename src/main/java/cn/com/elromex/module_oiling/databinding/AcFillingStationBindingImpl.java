package cn.com.elromex.module_oiling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_oiling.BR;
import cn.com.elromex.module_oiling.R;

/**
 * Station details: name, distance, address, price and the two discounts (each shown only
 * while its visibility says so) come from the view model; the amount is two-way bound;
 * navigation, the four preset amounts and pay run their commands.
 */
public class AcFillingStationBindingImpl extends AcFillingStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 the root, 1 the name, 2 the distance, 3 the address, 4 the navigation
        // button, 5 the price, 6 the national-price discount, 7 the station-price discount, 8 the
        // amount, 9 to 12 the preset amounts, 13 pay, 14 the included toolbar, then by id 15
        // headPortrait, 16 maxRecyclerViewNo and 17 maxRecyclerViewGun.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {14},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_portrait, 15);
        sViewsWithIds.put(R.id.max_recycler_view_no, 16);
        sViewsWithIds.put(R.id.max_recycler_view_gun, 17);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_oiling.ui.fillingStation.FillingStationViewModel viewModel = mViewModel;
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AcFillingStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcFillingStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, in updateRegistration order: 0 gasName, 1 distance, 2 address, 3
        // price, 4 officialDiscount, 5 officialDiscountVisibility, 6 mineDiscount, 7
        // mineDiscountVisibility, 8 money.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[15]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[17]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[16]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_oiling.ui.fillingStation.FillingStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_oiling.ui.fillingStation.FillingStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGasName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOfficialDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOfficialDiscountVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMineDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMineDiscountVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGasName(androidx.databinding.ObservableField<java.lang.String> ViewModelGasName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficialDiscount(androidx.databinding.ObservableField<java.lang.String> ViewModelOfficialDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficialDiscountVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOfficialDiscountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineDiscount(androidx.databinding.ObservableField<java.lang.String> ViewModelMineDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineDiscountVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMineDiscountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelGasName = null;
        java.lang.String viewModelGasNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNavi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfficialDiscount = null;
        java.lang.String viewModelOfficialDiscountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOfficialDiscountVisibility = null;
        int viewModelOfficialDiscountVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMineDiscount = null;
        java.lang.String viewModelMineDiscountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMineDiscountVisibility = null;
        int viewModelMineDiscountVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick100 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick200 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick300 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick400 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmit = null;
        cn.com.elromex.module_oiling.ui.fillingStation.FillingStationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gasName
                        viewModelGasName = viewModel.gasName;
                    }
                    updateRegistration(0, viewModelGasName);


                    if (viewModelGasName != null) {
                        // read viewModel.gasName.get()
                        viewModelGasNameGet = viewModelGasName.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    updateRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.officialDiscount
                        viewModelOfficialDiscount = viewModel.officialDiscount;
                    }
                    updateRegistration(4, viewModelOfficialDiscount);


                    if (viewModelOfficialDiscount != null) {
                        // read viewModel.officialDiscount.get()
                        viewModelOfficialDiscountGet = viewModelOfficialDiscount.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.officialDiscountVisibility
                        viewModelOfficialDiscountVisibility = viewModel.officialDiscountVisibility;
                    }
                    updateRegistration(5, viewModelOfficialDiscountVisibility);


                    if (viewModelOfficialDiscountVisibility != null) {
                        // read viewModel.officialDiscountVisibility.get()
                        viewModelOfficialDiscountVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfficialDiscountVisibility.get());
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineDiscount
                        viewModelMineDiscount = viewModel.mineDiscount;
                    }
                    updateRegistration(6, viewModelMineDiscount);


                    if (viewModelMineDiscount != null) {
                        // read viewModel.mineDiscount.get()
                        viewModelMineDiscountGet = viewModelMineDiscount.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineDiscountVisibility
                        viewModelMineDiscountVisibility = viewModel.mineDiscountVisibility;
                    }
                    updateRegistration(7, viewModelMineDiscountVisibility);


                    if (viewModelMineDiscountVisibility != null) {
                        // read viewModel.mineDiscountVisibility.get()
                        viewModelMineDiscountVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMineDiscountVisibility.get());
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(8, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navi
                        viewModelNavi = viewModel.navi;
                        // read viewModel.click100
                        viewModelClick100 = viewModel.click100;
                        // read viewModel.click200
                        viewModelClick200 = viewModel.click200;
                        // read viewModel.click300
                        viewModelClick300 = viewModel.click300;
                        // read viewModel.click400
                        viewModelClick400 = viewModel.click400;
                        // read viewModel.submit
                        viewModelSubmit = viewModel.submit;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNavi, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelClick100, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelClick200, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelClick300, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelClick400, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelSubmit, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGasNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOfficialDiscountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView6.setVisibility(viewModelOfficialDiscountVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMineDiscountGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView7.setVisibility(viewModelMineDiscountVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gasName
        flag 1 (0x2L): viewModel.distance
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.officialDiscount
        flag 5 (0x20L): viewModel.officialDiscountVisibility
        flag 6 (0x40L): viewModel.mineDiscount
        flag 7 (0x80L): viewModel.mineDiscountVisibility
        flag 8 (0x100L): viewModel.money
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
