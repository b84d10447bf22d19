/*
 * Concrete f_function_edit binding that only gathers the layout's views into numbered slots and
 * binds no values to them. setViewModel just stores the model without marking anything dirty or
 * requesting a rebind. executeBindings only resets mDirtyFlags, so the flag bits affect nothing
 * beyond what hasPendingBindings reports. The constructor still calls invalidateAll, which
 * schedules one pass that clears the flags.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

public class FFunctionEditBindingImpl extends FFunctionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root NestedScrollView, has no id and is not listed. Slots 1 to 6 hold
        // rvSelected and rv1 to rv5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_selected, 1);
        sViewsWithIds.put(R.id.rv1, 2);
        sViewsWithIds.put(R.id.rv2, 3);
        sViewsWithIds.put(R.id.rv3, 4);
        sViewsWithIds.put(R.id.rv4, 5);
        sViewsWithIds.put(R.id.rv5, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FFunctionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, indexes 0 to 6, from the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FFunctionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. rvSelected comes from
        // slot 1 even though it is the last argument.
        super(bindingComponent, root, 0
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[2]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[3]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[4]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[5]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[6]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag written here. Any nonzero value makes hasPendingBindings
                // return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 2 selects the view model. Other ids return false.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit.FunctionEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit.FunctionEditViewModel ViewModel) {
        // No flag is set and no rebind is requested, because no view reads the model here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
