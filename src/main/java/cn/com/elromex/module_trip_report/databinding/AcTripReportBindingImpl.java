/*
 * Binds a TripReportViewModel to ac_trip_report and keeps the views in step with it. Each trigger
 * sets its own bit in mDirtyFlags and requests a rebind: setViewModel, invalidateAll, a change to
 * the model's observableList and a change to its showNoData field. executeBindings reads the model
 * only for the groups whose bits are set. Those groups write the refresh and load-more commands,
 * the RecyclerView adapter and the no-data hint's visibility, and after an invalidation a linear
 * layout manager. The included yellow toolbar binding is driven alongside this one, with its own
 * flags, lifecycle owner and pending work.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;

/**
 * Binds TripReportViewModel to ac_trip_report: pull to refresh and load more run the view
 * model's commands, the RecyclerView shows the head and trip rows, and the no-data hint follows
 * showNoData. It also holds the included yellow toolbar binding.
 */
public class AcTripReportBindingImpl extends AcTripReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 the root, 1 the refresh layout, 2 the list, 3 the no-data hint, 4 the
        // included toolbar and 5 the refresh header, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The yellow toolbar include is a child of the root and is assigned slot 4, so mapBindings
        // builds a LayoutToolbarYellowBinding in that slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_yellow"},
            new int[] {4},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_yellow});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh header has no expressions; its id entry only gives it slot 5 for the
        // materialHeader field.
        sViewsWithIds.put(R.id.material_header, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public AcTripReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-element array indexed by the slots above; the private
        // constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcTripReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, by local id: 0 observableList, 1 showNoData.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags on the bound views are cleared once mapping is done; setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also sets up the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x8 is set. Because every mask in executeBindings
                // contains 0x8, every group runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the included toolbar still has any dirty bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (2) is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_trip_report.ui.tripReport.TripReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_trip_report.ui.tripReport.TripReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd, 0xe and 0xc masks, so a new model re-reads every
            // property on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for the list and
        // 1 for showNoData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a notice carrying BR._all marks the list dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowNoData, int fieldId) {
        // Same rule for showNoData: only a BR._all notice sets bit 0x2.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowNoData = null;
        int viewModelShowNoDataGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        cn.com.elromex.module_trip_report.ui.tripReport.TripReportViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xd mask is the list bit, the model bit and the invalidate bit, so the adapter
            // is re-bound only when one of these is set. A change to showNoData alone (0x2 & 0xd =
            // 0) leaves the adapter untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registers a listener on the current list under local id 0 for onFieldChange.
                    // With no model, the list is null.
                    updateRegistration(0, viewModelObservableList);
            }

            // Example: showNoData.set(View.GONE) leads to onFieldChange with local id 1, which
            // sets bit 0x2. Then 0x2 & 0xe is nonzero, so the hint updates, while 0x2 & 0xd and
            // 0x2 & 0xc are both 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.showNoData;
                    }
                    // Local id 1 follows whichever showNoData field the current model holds.
                    updateRegistration(1, viewModelShowNoData);


                    // read viewModel.showNoData.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelShowNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoData != null ? viewModelShowNoData.get() : null);
            }
            // The commands are plain reads with no registration, so replacing them on the same
            // model is not picked up until setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar binding is given the whole TripReportViewModel, and only when the model
            // bit or the invalidate bit is set.
            this.mboundView01.setToolbarViewModel(viewModel);
            // Both commands are handed to the refresh layout together; with no model, both are
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding, the list and the adapter all come from the model. No item ids or
            // view holder factory are given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value read from showNoData is used directly as the visibility constant for the
            // no-data hint.
            this.mboundView3.setVisibility(viewModelShowNoDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the invalidate bit triggers this, so the linear layout manager is set on the
            // first pass and after each invalidateAll, but not when the model is replaced.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the toolbar binding's pending work now, after this binding has written its own
        // views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
