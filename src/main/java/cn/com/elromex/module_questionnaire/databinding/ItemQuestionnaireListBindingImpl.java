/*
 * Copies a QuestionnaireListItemViewModel's bean into the row: title, description and publish time
 * go into three text views, and the model's itemClick command goes onto the root layout.
 * setViewModel and invalidateAll record dirty bits under the object's lock and request a rebind.
 * executeBindings clears the bits and, if either is set, rewrites all four bindings at once. The
 * bean's fields are read without observation, so changes to the entity after binding appear only
 * when setViewModel or invalidateAll runs again.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one questionnaire row from its entity, read once per view model. The state label tv3
 * is set by the list adapter.
 */
public class ItemQuestionnaireListBindingImpl extends ItemQuestionnaireListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the clickable row, 1 the title, 2 the description, 3 the publish time and
        // 4 tv3, found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv3 is found by view id, into slot 4; mapBindings fills the other slots.
        sViewsWithIds.put(cn.com.elromex.module_questionnaire.R.id.tv3, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemQuestionnaireListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array from the row's view tree; the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionnaireListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable is watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 3 are kept here, while slot 4 was already handed to the base class as tv3.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all four bindings even before any model
        // is set; the texts and click command are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops a pending 0x1; both fall under the
                // same 0x3 mask, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setViewModel or invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.elromex.module_questionnaire.BR.viewModel == variableId) {
            // Any variable other than BR.viewModel is rejected with false; the cast throws if the
            // object is not a QuestionnaireListItemViewModel.
            setViewModel((cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListItemViewModel ViewModel) {
        // The model is stored before bit 0x1 is set, so the rebind that follows reads the new one;
        // null blanks the row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.com.elromex.module_questionnaire.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no model-side change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and reset under the lock; a setViewModel during the pass sets new
            // bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_questionnaire.ui.list.QuestionnaireEntity viewModelBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelBeanSurveyTitle = null;
        java.lang.String viewModelBeanSurveyDes = null;
        java.lang.String viewModelBeanPublishTime = null;
        cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListItemViewModel viewModel = mViewModel;

        // Either bit causes the same full reread; there is no finer-grained bit.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }

                    // A model with a null bean leaves all three texts null, but itemClick is still
                    // attached.
                    if (viewModelBean != null) {
                        // read viewModel.bean.surveyTitle
                        viewModelBeanSurveyTitle = viewModelBean.surveyTitle;
                        // read viewModel.bean.surveyDes
                        viewModelBeanSurveyDes = viewModelBean.surveyDes;
                        // read viewModel.bean.publishTime
                        viewModelBeanPublishTime = viewModelBean.getPublishTime();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole row is the tap target for the model's itemClick command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // Title, description and publish time are written only in this batch, after all values
            // have been read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanSurveyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanSurveyDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanPublishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
