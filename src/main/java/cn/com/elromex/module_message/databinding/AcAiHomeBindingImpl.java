/*
 * Binds an AiHomeViewModel to the ac_ai_home layout in three ways. The view model goes to the
 * included white toolbar as its toolbarViewModel, its viewReportClick command becomes the click
 * handler of the first TextView, and its observable month string fills the second TextView. Three
 * dirty bits track a month change, a new view model and a full invalidation, so a month change
 * alone rewrites only that text. The month field is watched through local field slot 0, which is
 * registered afresh on each binding pass that reads it.
 */
package cn.com.elromex.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.AiHomeViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcAiHomeBindingImpl extends AcAiHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the two TextViews, and 3 is the
        // included toolbar binding. No views are looked up by id, so sViewsWithIds stays null.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView0;

    public AcAiHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcAiHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for viewModel.month.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone still passes both the 0x6 and 0x7 tests, so a full invalidation
                // rewrites every binding.
                mDirtyFlags = 0x4L;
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
            setViewModel((AiHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AiHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, through updateRegistration in
                // executeBindings.
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonth(ObservableField<String> ViewModelMonth, int fieldId) {
        // ObservableField reports changes to its own value with BR._all, so only those mark flag
        // 0. Returning true reports the change as one that needs a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMonthGet = null;
        BindingCommand viewModelViewReportClickGetValue = null;
        AiHomeViewModel viewModel = mViewModel;
        String viewModelMonthGetValue = null;
        ObservableField<String> viewModelMonth = null;

        // Example: if only month changed, dirty is 0x1. Since 0x1 & 0x7 is nonzero, the text is
        // re-read and set; since 0x1 & 0x6 is 0, the toolbar and click command are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.month
                viewModelMonth = viewModel.month;
            }
            // Called even with null, so switching to a view model without a month field, or to no
            // view model, stops observing the previously registered field.
            updateRegistration(0, viewModelMonth);


            if (viewModelMonth != null) {
                // read viewModel.month.get()
                viewModelMonthGetValue = viewModelMonth.get();
            }
            viewModelMonthGet = viewModelMonthGetValue;

            // The command is read only when the view model itself changed or everything was
            // invalidated, matching the 0x6 block below that uses it.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.viewReportClick
                viewModelViewReportClickGetValue = viewModel.viewReportClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView0.setToolbarViewModel(viewModel);
                        // Passes null as the command when viewModel is null.
                        ViewAdapter.onClickCommand(
                    this.mboundView1, viewModelViewReportClickGetValue, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMonthGet);
        }
        // Runs the toolbar's own pending bindings after its variable was set above, so the toolbar
        // reflects this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.month
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
