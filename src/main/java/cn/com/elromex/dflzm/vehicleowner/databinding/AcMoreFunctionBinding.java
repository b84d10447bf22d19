/*
 * Binds a layout with two RecyclerViews, a clickable TextView and an included red toolbar to a
 * MoreFunctionViewModel. Property and list changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then swaps out those bits under the lock and updates only the views the
 * bits affect. The selected and full lists are observed through listener slots 0 and 1, which are
 * re-pointed whenever the model or that list is dirty. The TextView gets the model's editClick
 * command and the toolbar gets the model itself, both only on a model change or a full
 * invalidation.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.more.ItemMoreFunctionViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.more.ItemSelectedViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.more.MoreFunctionViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AcMoreFunctionBinding extends ViewDataBinding {
    /**
     * Places the toolbar layout included under root view 0 in binding slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are looked up by id during mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Included toolbar binding from slot 4; it receives this binding's invalidation, lifecycle
     * owner, view model and execution.
     */
    @Nullable
    private final LayoutToolbarRedBinding mboundView1;
    /**
     * Clickable text from slot 2; its click command is reassigned only when bit 2 or bit 3 is
     * pending.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Slot 3, fed from the model's full list, item binding and adapter.
     */
    @NonNull
    public final RecyclerView rvAll;
    /**
     * Slot 1, fed from the model's selected list, item binding and adapter.
     */
    @NonNull
    public final RecyclerView rvSelected;
    // Bit 0: selected list, bit 1: all list, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags;
    /**
     * Read without the lock in executeBindings; when null, lists, adapters and the click command
     * are all bound as null.
     */
    @Nullable
    private MoreFunctionViewModel mViewModel;

    /**
     * super's 2 is the number of listener slots; mapBindings gathers 5 views, with the toolbar
     * include in slot 4.
     */
    public AcMoreFunctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // -1 is immediately replaced by 8 in invalidateAll, and 8 lies inside every mask
        // executeBindings tests, so the first pass fills every view.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (LayoutToolbarRedBinding) bindings[4];
        this.setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        // Marker tags read during mapping are no longer needed and are cleared.
        this.mboundView2.setTag((Object) null);
        this.rvAll = (RecyclerView) bindings[3];
        this.rvAll.setTag((Object) null);
        this.rvSelected = (RecyclerView) bindings[1];
        this.rvSelected.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_red"}, new int[]{4}, new int[]{R.layout.layout_toolbar_red});
        sViewsWithIds = null;
    }

    /**
     * Resets pending bits to 8 only. Since 8 lies in 15, 14, 13 and 12, the next pass re-reads
     * everything, including the click command. The toolbar is invalidated before the rebind
     * request.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if this binding has bits left, checked under the lock, or the toolbar reports
     * pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts only variable id 2, the id setViewModel notifies; other ids return false. A
     * non-matching object type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((MoreFunctionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 2 after storing the model, which makes the next pass redo both lists, both
     * adapters, the toolbar and the click command.
     */
    public void setViewModel(@Nullable MoreFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MoreFunctionViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The toolbar shares this binding's lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the selected list and slot 1 the full list, as registered in executeBindings;
     * unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableSelectedList((ObservableList) object, fieldId);
            case 1:
                return this.onChangeViewModelObservableAllList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 0 only for fieldId 0; other ids return false, so no rebind follows.
     */
    private boolean onChangeViewModelObservableSelectedList(ObservableList<ItemSelectedViewModel> ViewModelObservableSelectedList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Marks bit 1 under the same fieldId rule.
     */
    private boolean onChangeViewModelObservableAllList(ObservableList<ItemMoreFunctionViewModel> ViewModelObservableAllList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        ItemBinding itemBindingItemSelected = null;
        ItemBinding itemBindingItemAll = null;
        ObservableList observableListOnAllList = null;
        ObservableList observableListObservableSelectedList = null;
        BindingCommand bindingCommandEditClick = null;
        MoreFunctionViewModel viewModel = this.mViewModel;
        long dirtyFlags = 0L;
        BindingRecyclerViewAdapter bindingRecyclerViewAdapterAllAdapter = null;
        BindingRecyclerViewAdapter bindingRecyclerViewAdapterSelectedAdapter = null;
        // Swapping the flags to zero under the lock means bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 14 covers bits 1, 2 and 3 (full list, model, invalidate), 13 covers bits 0, 2 and 3, and
        // 12 covers bits 2 and 3. Example: after setViewModel the flags are 4; 4 & 14 = 4, 4 & 13
        // = 4 and 4 & 12 = 4, so every branch runs.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    itemBindingItemAll = viewModel.itemAllBinding;
                    observableListOnAllList = viewModel.observableAllList;
                    bindingRecyclerViewAdapterAllAdapter = viewModel.allAdapter;
                }

                // Re-points slot 1 at the model's full list, or null without a model, so its later
                // changes come back through onFieldChange.
                this.updateRegistration(1, observableListOnAllList);
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    itemBindingItemSelected = viewModel.itemSelectedBinding;
                    observableListObservableSelectedList = viewModel.observableSelectedList;
                    bindingRecyclerViewAdapterSelectedAdapter = viewModel.selectedAdapter;
                }

                // Slot 0 follows the selected list the same way.
                this.updateRegistration(0, observableListObservableSelectedList);
            }

            // editClick is read only when the model changed or everything was invalidated, and
            // stays null when there is no model.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                bindingCommandEditClick = viewModel.editClick;
            }
        }

        // Toolbar and click command depend only on the model, so list-only changes such as flags
        // of 1 or 2 skip this block.
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView1.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView2, bindingCommandEditClick, false);
        }

        // With flags of 2, only this adapter is reset, since 2 & 13 = 0.
        if ((dirtyFlags & 14L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvAll, itemBindingItemAll, observableListOnAllList, bindingRecyclerViewAdapterAllAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvSelected, itemBindingItemSelected, observableListObservableSelectedList, bindingRecyclerViewAdapterSelectedAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        // The toolbar's own pending work runs last, after this binding's views are updated.
        this.executeBindingsOn(this.mboundView1);
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static AcMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcMoreFunctionBinding) DataBindingUtil.inflate(inflater, R.layout.ac_more_function, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then validates the root tag through bind.
     */
    @NonNull
    public static AcMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ac_more_function, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AcMoreFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcMoreFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag throws RuntimeException, so a binding is never
        // built over another layout.
        if (!"layout/ac_more_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AcMoreFunctionBinding(bindingComponent, view);
        }
    }
}
