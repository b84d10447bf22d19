/*
 * Fills the f_buyer views from a BuyerFViewModel through dirty bits: setViewModel sets 0x2, a
 * change inside the observed item list sets 0x1 via onFieldChange, and invalidateAll sets 0x4.
 * Each of these requests a rebind, and executeBindings later takes and clears the bits under the
 * lock and re-reads only what they cover. The list, item binding and adapter reach rv on any bit,
 * while the refresh and load-more commands reach smartRefreshLayout only on a new model or a full
 * pass.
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
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment.BuyerFViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment.BuyerItemViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Vehicle grid of one buyer tab: the refresh layout runs the refresh and load-more commands
 * and the list shows observableList; the fragment sets its grid layout manager.
 */
public class FBuyerBindingImpl extends FBuyerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 smartRefreshLayout and 2 rv.
        sIncludes = null;
        // Null here: mapBindings finds all three slots through their binding tags, none by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FBuyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 views, which the private constructor
        // casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FBuyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields, in updateRegistration order: 0 observableList.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.rv.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both masks in executeBindings (0x7 and
                // 0x6), so one full pass rebinds everything whatever other bits were set.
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
        // Variable id 2 is the view model; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((BuyerFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BuyerFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new model rebinds the list and the two commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelObservableList((ObservableList<BuyerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<BuyerItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes are reported with field id 0; the bit is recorded and returning true makes
        // the base class request a rebind.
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<BuyerItemViewModel> viewModelObservableList = null;
        ItemBinding<BuyerItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<BuyerItemViewModel> viewModelAdapter = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BuyerFViewModel viewModel = mViewModel;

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
                    // Moves the change listener to the current model's list; when the model is
                    // null this unregisters slot 0.
                    updateRegistration(0, viewModelObservableList);
            }
            // Example: a list change alone gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero so the list
            // is re-read, but 0x1 & 0x6 is 0 so the commands stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {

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

            // With a null model both commands are null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No item ids and no view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
