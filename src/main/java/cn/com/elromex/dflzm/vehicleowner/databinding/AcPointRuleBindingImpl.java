/*
 * Binds the points rule screen, whose only bound element is the included white toolbar.
 * setViewModel stores a PointRuleViewModel, and executeBindings passes it to the toolbar as its
 * toolbar model. No field of the model is observed, so two dirty bits make up the whole state: 0x1
 * for a new model and 0x2 for a full refresh. Each pass also flushes the toolbar's own pending
 * bindings.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.rule.PointRuleViewModel;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Points rules page: static text under the toolbar, which takes the view model.
 */
public class AcPointRuleBindingImpl extends AcPointRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the root and 1 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 1 of the root layout holds the layout_toolbar_white include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white});
        // No view is found by id; the root and the include are the only captured views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public AcPointRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two entries: the root LinearLayout at 0 and the toolbar binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AcPointRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in the view model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[1];
        // Ties the toolbar binding to this one as a child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts marked dirty, so the first pass gives the toolbar its model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so a full refresh sends the model to
                // the toolbar again.
                mDirtyFlags = 0x2L;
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
        // The toolbar may still have pending work after this binding's own flags are cleared.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the one that maps to setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((PointRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PointRuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 is enough for the next pass to update the toolbar, since 0x1 & 0x3 is
            // non-zero.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the view model variable has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar binding observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setViewModel that arrives during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointRuleViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's bindings after its model is set, even when this binding had no dirty
        // bits.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
