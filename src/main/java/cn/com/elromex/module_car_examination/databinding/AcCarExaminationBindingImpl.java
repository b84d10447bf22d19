package cn.com.elromex.module_car_examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;

/**
 * Binds CarExaminationViewModel: the start button runs startClick, timeNow shows the time of the
 * last finished run, and the system list is fed by itemBinding, observableList and adapter. The
 * view model is also the included red toolbar's toolbarViewModel.
 */
public class AcCarExaminationBindingImpl extends AcCarExaminationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the start button, 2 the time text, 3 the list, 4 the included
        // toolbar and 5 the ring image, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_red"},
                new int[]{4},
                new int[]{me.goldze.mvvmhabit.R.layout.layout_toolbar_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 5);
    }

    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public AcCarExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcCarExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, registered as local fields 0 (timeNow), 1
        // (observableList).
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding) bindings[4];
        // Registers the include so its rebinds follow this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-pass flag so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_car_examination.ui.carExamination.CarExaminationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_car_examination.ui.carExamination.CarExaminationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeNow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_car_examination.ui.carExamination.ItemExaminationViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimeNow(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_car_examination.ui.carExamination.ItemExaminationViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeNow = null;
        java.lang.String viewModelTimeNowGet = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_car_examination.ui.carExamination.ItemExaminationViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartClick = null;
        cn.com.elromex.module_car_examination.ui.carExamination.CarExaminationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeNow
                    viewModelTimeNow = viewModel.timeNow;
                }
                // Registering on every pass moves the listener to the current field; with
                // a null view model the listener is dropped.
                updateRegistration(0, viewModelTimeNow);

                if (viewModelTimeNow != null) {
                    // read viewModel.timeNow.get()
                    viewModelTimeNowGet = viewModelTimeNow.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                updateRegistration(1, viewModelObservableList);
            }

            // Commands are plain fields, not observables: only a new view model or a full
            // pass reads them again.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startClick
                    viewModelStartClick = viewModel.startClick;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its toolbar view model.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelStartClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeNowGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No item ids, view holder factory or differ config are supplied, so all three are
            // passed as null. The layout manager comes from the layout (app:layoutManager).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // The include runs its own pending bindings after this binding's.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeNow
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
