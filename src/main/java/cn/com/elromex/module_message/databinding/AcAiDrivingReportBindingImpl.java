/*
 * Binds an AIDrivingReportViewModel to the ac_ai_driving_report layout, whose root LinearLayout
 * includes a white toolbar layout with its own binding. Setting the view model marks a dirty bit
 * and requests a rebind. executeBindings later passes that same view model to the toolbar binding
 * as its toolbarViewModel, then runs the toolbar's pending bindings. Dirty bits are read and
 * cleared under the instance lock, and lifecycle owner, invalidation and pending-binding checks
 * are all forwarded to the included toolbar binding.
 */
package cn.com.elromex.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport.AIDrivingReportViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;
import me.goldze.mvvmhabit.widget.VScrollScreenLayout;

public class AcAiDrivingReportBindingImpl extends AcAiDrivingReportBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included toolbar binding, 2 the view with id
        // v_scroll_screen_layout. R in this file is the toolbar library's resource class, which is
        // why the module's own id is written fully qualified.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.v_scroll_screen_layout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView0;

    public AcAiDrivingReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcAiDrivingReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (VScrollScreenLayout) bindings[2]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The mapping tag is cleared once the view has been captured.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with flag 1
                // alone, which still passes the 0x3 test in executeBindings.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AIDrivingReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AIDrivingReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a change that arrives mid-bind sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AIDrivingReportViewModel viewModel = mViewModel;
        // 0x3 covers flag 0 (viewModel set) and flag 1 (invalidateAll). Either one pushes the
        // current view model, possibly null, into the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
