/*
 * Binds a DrivingLogViewModel to ac_driving_log, and the included white toolbar binding is the
 * only consumer of it. setViewModel and invalidateAll set a bit in mDirtyFlags under the lock and
 * request a rebind. executeBindings later takes and clears those bits, passes the model to the
 * toolbar binding, and then runs that binding's own pending work. The tab strip and the pager are
 * only looked up by id, and nothing in this class writes to them.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;

/**
 * Binds DrivingLogViewModel to ac_driving_log. Only the included toolbar reads the view model;
 * the tab strip and the pager are found by id and filled by DrivingLogActivity.
 */
public class AcDrivingLogBindingImpl extends AcDrivingLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root, 1 the included toolbar, 2 the tab strip and 3 the pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is a child of slot 0 and is assigned slot 1, so mapBindings puts a
        // LayoutToolbarWhiteBinding in that slot instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // The tab strip and the pager have no expressions; they are listed by id only so that they
        // get slots 2 and 3 for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView01;

    public AcDrivingLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 4-element array indexed by the
        // slots above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcDrivingLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: nothing in the view model is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has already served to pick this binding, so it is cleared; setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings passes the current view model (null
        // until setViewModel) to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone is enough to pass executeBindings' 0x3
                // test.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel (2) is accepted here; any other id, toolbarViewModel included, returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_trip_report.ui.log.DrivingLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_trip_report.ui.log.DrivingLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; the rebind requested below runs executeBindings later,
            // not inside this call.
            mDirtyFlags |= 0x1L;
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
        // With a local field count of 0, no observables are registered, so no change can come in
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_trip_report.ui.log.DrivingLogViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs when either bit is set: after invalidateAll, 0x2 & 0x3 = 0x2, so the
            // toolbar gets the model even if it is still null.
            this.mboundView01.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar binding's pending work now, inside this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
