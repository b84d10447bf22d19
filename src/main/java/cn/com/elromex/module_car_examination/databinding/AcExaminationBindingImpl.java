/*
 * Concrete binding for ac_examination that keeps an included red toolbar and a text view in step
 * with ExaminationViewModel. mapBindings walks the inflated tree into a 19-slot array. Slot 0 is
 * the root LinearLayout, slot 1 the text view fed by viewModel.time, slot 2 the included toolbar
 * binding, and slots 3 to 18 the views listed in sViewsWithIds. Changes come from setViewModel or
 * from the observed time field through onFieldChange. Each ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the flags under the lock and updates only what
 * the set bits need.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding;

public class AcExaminationBindingImpl extends AcExaminationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 is the total slot count. setIncludes tells mapBindings that slot 2 under root slot 0
        // is layout_toolbar_red from mvvmhabit's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_red"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar_red});
        // The slot numbers here are the indexes cast in the private constructor, so moving a slot
        // means changing the matching bindings[] cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.rl, 3);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.iv, 4);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv, 5);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_1, 6);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.iv_1, 7);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_1_result, 8);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_2, 9);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.iv_2, 10);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_2_result, 11);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_3, 12);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.iv_3, 13);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_3_result, 14);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_4, 15);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.iv_4, 16);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_4_result, 17);
        sViewsWithIds.put(cn.com.elromex.module_car_examination.R.id.tv_physical, 18);
    }

    // views
    @NonNull
    private final LayoutToolbarRedBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AcExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array inside the this(...) call, because the private constructor
        // needs it before any field can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AcExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; index 0 is viewModel.time, registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (LayoutToolbarRedBinding) bindings[2];
        // Registers the toolbar binding as a child, so rebind requests made on it go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 is inside both masks, 0x7 and 0x6, that
            // executeBindings tests, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in the toolbar binding both count, since either needs
        // executeBindings.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. toolbarViewModel or any other id returns false, and an
        // object of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination.ExaminationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination.ExaminationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls under both the toolbar mask 0x6 and the time-text mask 0x7, so a new
            // model refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...), so the
        // cast holds; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // ObservableField.set notifies with BR._all. Only then is bit 0x1 set, and returning true
        // asks the runtime to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination.ExaminationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeGet = null;

        // For example, setViewModel alone (0x2) still re-reads time, because the new model brings
        // its own time field.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.time
                viewModelTimeGet = viewModel.time;
            }
            // Called even with null, so the time field of a cleared or replaced model stops being
            // observed.
            updateRegistration(0, viewModelTimeGet);


            if (viewModelTimeGet != null) {
                // read viewModel.time.get()
                viewModelTime = viewModelTimeGet.get();
            }
        }
        // The toolbar needs only the model reference, so a time change alone (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no time field, null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTime);
        }
        // Runs the toolbar's pending bindings after this binding's own updates, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
