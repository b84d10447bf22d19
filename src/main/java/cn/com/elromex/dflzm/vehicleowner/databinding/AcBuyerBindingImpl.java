/*
 * Connects the ac_buyer layout to a BuyerViewModel; its only bound use is handing that model to
 * the included white toolbar. The banner, tab and view pager are found by resource id and passed
 * to the base class. The dirty mask uses 0x1 for a new view model and 0x2 for invalidateAll, and
 * executeBindings tests 0x3, so either bit refreshes the toolbar.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcBuyerBindingImpl extends AcBuyerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar include 1, and banner 2, tab 3 and vp 4, which are found by
        // resource id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {cn.com.elromex.dflzm.vehicleowner.R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.banner, 2);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.tab, 3);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.vp, 4);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AcBuyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcBuyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is registered, so field changes never mark this binding
        // dirty.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.toolbarBinding = (LayoutToolbarWhiteBinding) bindings[1];
        // Ties the toolbar binding to this binding's rebind cycle.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 test, so a full invalidation always reaches the
                // toolbar.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the view model
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.BuyerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.BuyerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 if invalidateAll has not run a pass yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.BuyerViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit triggers this, e.g. dirtyFlags 0x1 & 0x3 = 0x1; a null view model is
            // passed on as null.
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // The toolbar's own pending bindings run after it receives the view model.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
