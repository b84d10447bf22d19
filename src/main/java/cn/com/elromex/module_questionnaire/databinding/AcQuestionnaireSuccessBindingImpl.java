/*
 * Binds ac_questionnaire_success to a QuestionnaireSuccessViewModel: the view model's
 * checkQuestionnaireClick command becomes the click handler of the layout's text view, and the
 * same view model is handed to the included white toolbar binding. Setters and invalidateAll only
 * set bits in mDirtyFlags under the instance lock and schedule a rebind. executeBindings later
 * takes and clears those bits and pushes values to the views. The toolbar binding is chained in:
 * invalidation, pending-binding checks and the lifecycle owner are forwarded to it, and its own
 * bindings run at the end of each pass.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.ui.succes.QuestionnaireSuccessViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcQuestionnaireSuccessBindingImpl extends AcQuestionnaireSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits inside view 0 (the root) and occupies slot 2 of the bindings
        // array; its layout id comes from the mvvmhabit R class, not this module's.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;

    public AcQuestionnaireSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcQuestionnaireSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked here, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[2];
        // Marks this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit (0x2); executeBindings treats it like a view model
                // change because both bits fall under mask 0x3.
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
            setViewModel((QuestionnaireSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionnaireSuccessViewModel ViewModel) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        QuestionnaireSuccessViewModel viewModel = mViewModel;
        // viewModel.checkQuestionnaireClick
        BindingCommand viewModelCheckQuestionnaireClick = null;

        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the command
        // is re-read; a null view model leaves it null, so both the click command and the
        // toolbar's view model are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkQuestionnaireClick
                    viewModelCheckQuestionnaireClick = viewModel.checkQuestionnaireClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // set viewModel to the included toolbar
            this.mboundView0.setToolbarViewModel(viewModel);
            // set checkQuestionnaireClick to mboundView1
            ViewAdapter.onClickCommand(this.mboundView1, viewModelCheckQuestionnaireClick, false);
        }
        // Runs the toolbar's pending bindings right away within this pass instead of leaving them
        // to a later schedule.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
