/*
 * Concrete binding that drives the vehicle-team list screen from a VehicleTeamListViewModel using
 * a four-bit dirty mask. The observed item list and the no-team visibility field each own a bit, a
 * new view model and a full rebind own the other two. executeBindings re-reads only what the set
 * bits call for. The list goes to the RecyclerView through the binding-collection adapter together
 * with the model's item binding and adapter. The visibility integer goes to the hint layout, and
 * the included toolbar binding receives the same view model and runs after these views.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListViewModel;

/**
 * Binds VehicleTeamListViewModel: the team list and the no-team hint, plus the included toolbar.
 */
public class AcVehicleTeamListBindingImpl extends AcVehicleTeamListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root, 1 the team list, 2 the no-team hint, 3 the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included under the root at slot 3, where mapBindings builds its
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    public AcVehicleTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings hands back 4 slot objects: the root, the RecyclerView, the hint layout and
        // the toolbar binding, cast by position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcVehicleTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, local ids 0-1: observableList, noTeamVisibility.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[3];
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Starts with every bit set so the first pass sets the layout manager, adapter, hint
        // visibility and toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8L, so this re-reads everything.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps separate flags and is invalidated on its own.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((VehicleTeamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleTeamListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the adapter, visibility and toolbar masks but not in 0x8, so a new
            // view model keeps the current layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the item list and 1 the visibility field, as registered in
                // executeBindings; other ids return false.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNoTeamVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel> ViewModelObservableList, int fieldId) {
        // A change reported as BR._all sets 0x1, which re-runs setAdapter (mask 0xd) but not the
        // visibility block (0xe).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoTeamVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoTeamVisibility, int fieldId) {
        // A new visibility value sets 0x2; 0x2 & 0xd is 0, so the adapter is not touched.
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
            // Flags are taken and cleared in one locked step so changes made during this pass wait
            // for the next.
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoTeamVisibility = null;
        java.lang.Integer viewModelNoTeamVisibilityGet = null;
        int viewModelNoTeamVisibilityInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // Adapter, item binding and list are read together under mask 0xd, since
                    // setAdapter needs all three.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is observed; the adapter and item binding are not, so
                    // replacing them in the model reaches the view only with a list change, a new
                    // view model or a full rebind.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noTeamVisibility
                        viewModelNoTeamVisibility = viewModel.noTeamVisibility;
                    }
                    // Keeps local id 1 on the current visibility field; a null field leaves
                    // nothing observed.
                    updateRegistration(1, viewModelNoTeamVisibility);

                    if (viewModelNoTeamVisibility != null) {
                        // read viewModel.noTeamVisibility.get()
                        viewModelNoTeamVisibilityGet = viewModelNoTeamVisibility.get();
                    }
                    // A null value unboxes to 0, which is View.VISIBLE.
                    viewModelNoTeamVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoTeamVisibilityGet);
            }
        }
        // The toolbar follows only a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar is given the screen's view model, which may be null.
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A vertical LinearLayoutManager is created only on a full rebind (0x8), using the
            // RecyclerView's own context.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model is null, the item binding, list and adapter passed here are all
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the raw integer, so the field must hold a View visibility constant such as
            // View.GONE.
            this.mboundView2.setVisibility(viewModelNoTeamVisibilityInt);
        }
        // Runs the toolbar's pending bindings once this layout's views are updated.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.noTeamVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
