/*
 * Keeps the distributor screen's views in step with a DistributorViewModel through a set of dirty
 * bits: 0x1 for the list, 0x2 for the view model and 0x4 for a full pass. Setters and observable
 * callbacks set bits under the object lock and ask for a rebind. executeBindings then takes and
 * clears the bits and reads only the view model members those bits touch. It pushes them into the
 * refresh layout, the RecyclerView and the included toolbar, then runs the toolbar's own pending
 * bindings. Until a view model is set, every read stays null and nulls are handed to the views.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor.DistributorItemViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor.DistributorViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Distributor list: the refresh layout runs the refresh and load-more commands and the
 * list shows observableList.
 */
public class AcDistributorBindingImpl extends AcDistributorBinding  {

    /**
     * Describes the one included layout; mapBindings uses it to put the toolbar's binding into
     * slot 3 of the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 smartRefreshLayout, 2 the list and 3 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_white});
        // Null because every bound view is reached through a binding tag, none through a plain
        // view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RecyclerView mboundView2;

    public AcDistributorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns four entries indexed by the slots
        // in the static block; the private constructor then casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcDistributorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields, in updateRegistration order: 0 observableList.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[1]
            );
        // Registers the toolbar binding as a child of this one, so its rebind requests are routed
        // through this binding.
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tags were only markers for mapBindings, so they are cleared once each view has been
        // found.
        this.mboundView01.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this object
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first full pass, which is also the only pass that installs the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x4 alone meets every mask in executeBindings
                // (0x7, 0x6 and 0x4), so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // A pending change in the included toolbar counts as pending for the whole screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false and leaves the
        // state alone.
        if (2 == variableId) {
            setViewModel((DistributorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DistributorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every view model member and move the list
            // listener to the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules the pass instead of running it here, so several changes before
        // it runs merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same lifecycle owner as the screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observableList registered in executeBindings; any other id returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<DistributorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<DistributorItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 is a change to the list as a whole. Adding an item sets only 0x1, so only the
        // 0x7 groups run, and the commands, toolbar and layout manager are left as they are.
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
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<DistributorItemViewModel> viewModelObservableList = null;
        ItemBinding<DistributorItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<DistributorItemViewModel> viewModelAdapter = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        DistributorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Moves the listener in slot 0 to the current list; a null list drops the old
                    // listener, so a replaced list stops driving rebinds.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // The commands are reread only for a new view model or a full pass, since a
                    // list change cannot alter them.
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Hands both commands to the refresh layout; with no view model both are null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager depends on no variable, so it is set on a full rebind only.
            this.mboundView2.setLayoutManager(new LinearLayoutManager(this.mboundView2.getContext()));
        }
        // Runs on any change, so a list update hands the same item binding, list and adapter to
        // the RecyclerView again.
        if ((dirtyFlags & 0x7L) != 0) {

            // No item ids and no view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Runs the toolbar's pending bindings after this screen's, within the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
