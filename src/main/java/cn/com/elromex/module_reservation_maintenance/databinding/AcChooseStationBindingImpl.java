/*
 * Keeps the station list screen in step with its view model. The RecyclerView gets its adapter
 * from itemBinding and observableList, the empty view gets its visibility from noDataVisibility,
 * and the included toolbar receives the view model. Each observed field owns one dirty bit, the
 * view model owns 0x4 and a full refresh is 0x8. executeBindings copies the bits, re-subscribes
 * only the fields whose mask is hit, updates only the affected views, and then runs the toolbar's
 * pending work.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;

/**
 * Station list: the stations of observableList, or the empty view.
 */
public class AcChooseStationBindingImpl extends AcChooseStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the list, 2 the empty view and 3 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included under the root, slot 0, and its binding lands in slot 3,
        // which becomes mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // No id-only views exist, so every slot is found through binding tags or the include
        // entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public AcChooseStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, and the constructor reads them as toolbar binding 3, root 0, list
        // 1 and empty view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcChooseStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 observableList, 1
        // noDataVisibility.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[3];
        // Marks the toolbar binding as contained in this one, so executeBindingsOn at the end of
        // executeBindings runs it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask used below (0xd, 0xe and 0xc), so assigning it
                // alone rebinds the list, the empty view and the toolbar.
                mDirtyFlags = 0x8L;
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
            setViewModel((cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so a new view model re-subscribes both fields
            // and refreshes the list, the empty view and the toolbar.
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arrive with BR._all as the field id and set 0x1. Example: adding a station
        // gives 0x1; 0x1 & 0xd is nonzero so setAdapter runs again, while 0x1 & 0xe is 0, so the
        // empty view's visibility is not touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoDataVisibility = null;
        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. A null
        // noDataVisibility value, or a missing view model, therefore shows the empty view.
        int viewModelNoDataVisibilityGet = 0;
        cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the list, the view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(0, viewModelObservableList);
            }

            // 0xe is 0x2, 0x4 and 0x8: the visibility field, the view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.noDataVisibility;
                    }
                    updateRegistration(1, viewModelNoDataVisibility);


                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.get()
                        viewModelNoDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibility.get());
                    }
            }
            // itemBinding is a plain field, not observed. It is read under the list mask because
            // setAdapter needs it together with the list, so it is reread on a list change, a new
            // view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc limits the toolbar update to a new view model or a full refresh; field changes
            // alone skip it.
            this.mboundView0.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The four null arguments leave the adapter class, item ids, view holder factory and
            // diff configuration to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The integer goes straight to setVisibility, so noDataVisibility must hold VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelNoDataVisibilityGet);
        }
        // The toolbar's pending work runs after this binding's own updates, so it uses the view
        // model set above in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.noDataVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
