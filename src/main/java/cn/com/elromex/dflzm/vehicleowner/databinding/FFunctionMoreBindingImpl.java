/*
 * Binds a FunctionMoreFViewModel to a scrolling layout with six lists and two clickable views. The
 * constructor maps the view tree into a 15-slot array, passes the views to the superclass and
 * calls invalidateAll, so the first pass binds everything. Setting the view model, or a change in
 * any of its seven observed fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks they
 * hit. Observed fields use local slots 0 to 6, and each slot number is also its dirty bit; bit 7
 * marks a new view model and bit 8 marks everything stale.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

public class FFunctionMoreBindingImpl extends FFunctionMoreBinding {

    /**
     * Null because the layout has no included sub-bindings; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to array slots 9 to 14, after slots 0
        // to 8, which hold the views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.iv3, 12);
        sViewsWithIds.put(R.id.iv4, 13);
        sViewsWithIds.put(R.id.iv5, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FFunctionMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count (0 to 14) that mapBindings fills from the inflated tree,
        // using sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FFunctionMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. The views
        // are cast from fixed array slots in the order the superclass constructor expects, so slot
        // 3 becomes rvSelected and slots 4 to 8 become rv1 to rv5.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[4]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[5]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[6]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[7]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[8]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[3]
            );
        // Slot 0 is the root NestedScrollView; slots 1 and 2 are the views that get click commands
        // in executeBindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag is
        // free once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // These fields were assigned by the superclass constructor, so their tags can only be
        // cleared after super returns.
        this.rv1.setTag(null);
        this.rv2.setTag(null);
        this.rv3.setTag(null);
        this.rv4.setTag(null);
        this.rv5.setTag(null);
        this.rvSelected.setTag(null);
        // Stores this binding on the root view so it can later be found from the view alone, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and every mask tested in executeBindings includes it, so every
                // block runs. For example, 0x100 & 0x181 is non-zero, so rv1 is rebound even
                // though bit 0 is clear.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model, a field change or invalidateAll, counts
            // as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id notified in setViewModel, is accepted; any other id
        // returns false so the caller knows the value was ignored.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass triggered by requestRebind
        // reads the new model, or null if one was passed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask in executeBindings, so a new view model
            // rereads all fields and moves every listener registration to the new model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that its viewModel property changed, separately from
        // rebinding the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order in which fields were registered, not the list names: slot
        // 1 holds observable4List, slot 2 holds observable2List and slot 4 holds observable3List.
        // The slot passed to updateRegistration must match the case here, or changes would mark
        // the wrong views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservable1List((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservable4List((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObservable2List((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowHomeApp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservable3List((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableSelectedList((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelObservable5List((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel>) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelObservable1List(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservable1List, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true, which tells the base class to
        // request a rebind; any other fieldId is ignored and triggers no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservable4List(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservable4List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservable2List(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservable2List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHomeApp(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowHomeApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservable3List(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservable3List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableSelectedList(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservableSelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservable5List(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> ViewModelObservable5List, int fieldId) {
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
        // Flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same view model, even if
        // setViewModel runs on another thread meanwhile.
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItemSelectedBinding = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelSelectedAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItem1Binding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItem4Binding = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservable2List = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItem2Binding = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservable1List = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelAdapter4 = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservable4List = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItem5Binding = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservable5List = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelAdapter5 = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelAdapter1 = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservableSelectedList = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelAdapter2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowHomeAppClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToEditClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowHomeApp = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelObservable3List1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel> viewModelItem3Binding1 = null;
        java.lang.Boolean viewModelIsShowHomeAppBooleanTrue = null;
        cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter viewModelAdapter3 = null;

        // 0x1ff covers all nine bits; when none are set, every local stays null and no view setter
        // below runs either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1a0 is 0x100 | 0x80 | 0x20: a full refresh, a new view model, or a change in
            // observableSelectedList (slot 5).
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // With a null view model these locals stay null, so the views below are bound
                    // with nulls.
                    if (viewModel != null) {
                        // read viewModel.itemSelectedBinding
                        viewModelItemSelectedBinding = viewModel.itemSelectedBinding;
                        // read viewModel.selectedAdapter
                        viewModelSelectedAdapter = viewModel.selectedAdapter;
                        // read viewModel.observableSelectedList
                        viewModelObservableSelectedList = viewModel.observableSelectedList;
                    }
                    // Moves slot 5's listener to the list just read; passing null drops the old
                    // registration, so a list from a previous view model no longer triggers
                    // rebinds.
                    updateRegistration(5, viewModelObservableSelectedList);


                }
            // 0x181 adds slot 0 (observable1List). A change to observable3List alone sets only
            // 0x10, and 0x10 & 0x181 is zero, so this block and rv1 are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item1Binding
                        viewModelItem1Binding = viewModel.item1Binding;
                        // read viewModel.observable1List
                        viewModelObservable1List = viewModel.observable1List;
                        // read viewModel.adapter1
                        viewModelAdapter1 = viewModel.adapter1;
                    }
                    updateRegistration(0, viewModelObservable1List);


                }
            // 0x182 covers slot 1, which holds observable4List.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item4Binding
                        viewModelItem4Binding = viewModel.item4Binding;
                        // read viewModel.observable4List
                        viewModelObservable4List = viewModel.observable4List;
                        // read viewModel.adapter4
                        viewModelAdapter4 = viewModel.adapter4;
                    }
                    updateRegistration(1, viewModelObservable4List);


                }
            // 0x184 covers slot 2, which holds observable2List.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item2Binding
                        viewModelItem2Binding = viewModel.item2Binding;
                        // read viewModel.observable2List
                        viewModelObservable2List = viewModel.observable2List;
                        // read viewModel.adapter2
                        viewModelAdapter2 = viewModel.adapter2;
                    }
                    updateRegistration(2, viewModelObservable2List);


                }
            // 0x1c0 covers slot 6, which holds observable5List.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item5Binding
                        viewModelItem5Binding = viewModel.item5Binding;
                        // read viewModel.adapter5
                        viewModelAdapter5 = viewModel.adapter5;
                        // read viewModel.observable5List
                        viewModelObservable5List = viewModel.observable5List;
                    }
                    updateRegistration(6, viewModelObservable5List);


                }
            // The two commands have no observable slot, so only a full refresh or a new view model
            // (0x180) rereads them, and nothing is registered for them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toEditClick
                        viewModelToEditClick = viewModel.toEditClick;
                        // read viewModel.showHomeAppClick
                        viewModelShowHomeAppClick = viewModel.showHomeAppClick;
                    }
                }
            // 0x188 covers slot 3, the observable isShowHomeApp field.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowHomeApp
                        viewModelIsShowHomeApp = viewModel.isShowHomeApp;
                    }
                    // Registration happens even when the field is null, so an earlier field's
                    // listener is removed.
                    updateRegistration(3, viewModelIsShowHomeApp);


                    // The Boolean stays null when either the field or its stored value is null,
                    // and it is passed on to isVisible unchanged.
                    if (viewModelIsShowHomeApp != null) {
                        // read viewModel.isShowHomeApp.get()
                        viewModelIsShowHomeAppBooleanTrue = viewModelIsShowHomeApp.get();
                    }
                }
            // 0x190 covers slot 4, which holds observable3List.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observable3List
                        viewModelObservable3List1 = viewModel.observable3List;
                        // read viewModel.adapter3
                        viewModelAdapter3 = viewModel.adapter3;
                        // read viewModel.item3Binding
                        viewModelItem3Binding1 = viewModel.item3Binding;
                    }
                    updateRegistration(4, viewModelObservable3List1);


                }
        }
        // View setters reuse the same masks as the read blocks, so a view is only touched when its
        // values were just reread.
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView1 gets showHomeAppClick and mboundView2 gets toEditClick; the third
            // argument is passed as false for both.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelShowHomeAppClick, (boolean) false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToEditClick, (boolean) false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Installs or refreshes rv1 with the item binding, list and adapter read above; null
            // item ids and a null view-holder factory leave those options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv1, viewModelItem1Binding, viewModelObservable1List, viewModelAdapter1, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv2, viewModelItem2Binding, viewModelObservable2List, viewModelAdapter2, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv3, viewModelItem3Binding1, viewModelObservable3List1, viewModelAdapter3, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv4, viewModelItem4Binding, viewModelObservable4List, viewModelAdapter4, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv5, viewModelItem5Binding, viewModelObservable5List, viewModelAdapter5, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only rvSelected's visibility depends on isShowHomeApp; its contents are bound
            // separately under mask 0x1a0 below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rvSelected, viewModelIsShowHomeAppBooleanTrue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // rvSelected is bound last; this depends only on bits 5, 7 and 8, not on the
            // visibility bit 3.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSelected, viewModelItemSelectedBinding, viewModelObservableSelectedList, viewModelSelectedAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observable1List
        flag 1 (0x2L): viewModel.observable4List
        flag 2 (0x4L): viewModel.observable2List
        flag 3 (0x8L): viewModel.isShowHomeApp
        flag 4 (0x10L): viewModel.observable3List
        flag 5 (0x20L): viewModel.observableSelectedList
        flag 6 (0x40L): viewModel.observable5List
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
