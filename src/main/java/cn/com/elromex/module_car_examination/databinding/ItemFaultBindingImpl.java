/*
 * Fills one fault row from an ItemFaultViewModel. The view model's entity field supplies five
 * texts, and its itemClick command is attached to the row's root. Changes reach the views through
 * a three-bit dirty mask: setViewModel sets 0x2, a change notice from the observed entity field
 * sets 0x1, and invalidateAll sets 0x4. Each setter or notice requests a rebind. executeBindings
 * later takes and clears the mask under the object lock, re-reads only what the set bits call for,
 * and writes the views. The entity field is local field 0, and its registration is refreshed on
 * every pass so that notices come from the field the current view model holds.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;

/**
 * Binds one fault row: code, level, source, description and occurrence count come from the entity's
 * display getters, and a click on the row runs itemClick.
 */
public class ItemFaultBindingImpl extends ItemFaultBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the slot for each view found by id rather than by binding tag; only the
     * header is found that way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the clickable root, 1 to 5 the fault texts and 6 the header, found by
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 6);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns an array of 7 views. The count must
     * cover the highest slot used, 6, or the header lookup would fall outside the array.
     */
    public ItemFaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the mapped array so the final view fields can be assigned right after the superclass
     * receives the header.
     */
    private ItemFaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, registered as local fields 0 (entity).
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6]
        );
        // Each bound view's tag is cleared once the view is found, and setRootTag then stores this
        // binding on the root so the view can be matched back to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-pass flag so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-pass bit alone; 0x4 passes every test in executeBindings, so
     * all texts and the click command are written again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again after any setter or notice until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable is not
     * part of this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_car_examination.ui.faultList.ItemFaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the pass that requestRebind schedules reads
     * the new view model. notifyPropertyChanged tells observers of this binding that its viewModel
     * property changed.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_car_examination.ui.faultList.ItemFaultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for changes on registered observables, where slot 0 is the only one; a true result
     * makes the binding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField.set notifies with BR._all, so only that id marks the entity bit; any other
     * id returns false and no rebind follows.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity> ViewModelEntity, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a flag set while the views are
        // being written starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity> viewModelEntity = null;
        cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetFaultNb = null;
        java.lang.String viewModelEntityGetFaultLevel = null;
        java.lang.String viewModelEntityGetComponent = null;
        java.lang.String viewModelEntityGetRemark = null;
        java.lang.String viewModelEntityGetOc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        cn.com.elromex.module_car_examination.ui.faultList.ItemFaultViewModel viewModel = mViewModel;

        // Example: after entity.set(...) only 0x1 is set, so 0x1 & 0x7 re-reads the texts, while
        // 0x1 & 0x6 is zero and the click command stays as it was bound.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering on every pass moves the listener to the current field; with
                // a null view model the listener is dropped.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // With no view model or an empty entity field, every value stays null and each
                // text view is given null. remark is read as a field, while the other four come
                // through getters.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().faultNb
                    viewModelEntityGetFaultNb = viewModelEntityGet.getFaultNb();
                    // read viewModel.entity.get().faultLevel
                    viewModelEntityGetFaultLevel = viewModelEntityGet.getFaultLevel();
                    // read viewModel.entity.get().component
                    viewModelEntityGetComponent = viewModelEntityGet.getComponent();
                    // read viewModel.entity.get().remark
                    viewModelEntityGetRemark = viewModelEntityGet.remark;
                    // read viewModel.entity.get().oc
                    viewModelEntityGetOc = viewModelEntityGet.getOc();
                }
            }

            // Commands are plain fields, not observables: only a new view model or a full
            // pass reads them again.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
        }
        // Runs for a new view model or a full pass; with no view model, the command passed to the
        // root is null.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetFaultNb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetFaultLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetComponent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetOc);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
