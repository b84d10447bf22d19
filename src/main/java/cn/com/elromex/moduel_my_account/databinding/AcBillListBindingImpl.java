/*
 * Keeps the bill list screen in step with a BillViewModel: the month text, a click command on the
 * month row and the visibility of two blocks come from the view model, while the totals and the
 * list are only exposed for other code to fill. Changes to the three observed fields or to the
 * view model set bits in mDirtyFlags under a lock on this. executeBindings clears them and updates
 * only the views whose bits were set. The included white toolbar gets the same view model and is
 * invalidated and rebound with this binding.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;

/**
 * Bill list: the month and its picker row are bound, and the list and the empty view
 * follow dataVisibility and noDataVisibility. Totals and list are found by id.
 */
public class AcBillListBindingImpl extends AcBillListBinding  {

    /**
     * Static map shared by every instance; slot 5 receives the binding of the included
     * layout_toolbar_white instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 the month row, 2 the month, 3 the list block, 4 the empty view,
        // 5 the included toolbar, then by id 6 tvBalance, 7 tvIncome, 8 tvExpenditure and
        // 9 recyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Views that have an id but no binding expression are mapped to slots 6 to 9, so
        // mapBindings can still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_income, 7);
        sViewsWithIds.put(R.id.tv_expenditure, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings fills a 10-slot array from the view tree; tags locate slots 0 to 4 and the id
     * map locates slots 6 to 9.
     */
    public AcBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 time, 1 dataVisibility, 2
        // noDataVisibility.
        super(bindingComponent, root, 3
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[5];
        // Registers this binding as the toolbar binding's container, so the toolbar is handled as
        // part of this binding when rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is set, because it schedules the first pass over
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the next pass reads all fields and
                // registers their observers; assigning it also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.moduel_my_account.ui.billList.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.moduel_my_account.ui.billList.BillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a, 0x1c and 0x18, so a new view model, even null, re-reads every
            // field and resets the toolbar and the click command.
            mDirtyFlags |= 0x8L;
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
        // Slot numbers match the updateRegistration calls in executeBindings: 0 time, 1
        // dataVisibility, 2 noDataVisibility; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // A whole-field notice (BR._all) marks bit 0x1 and returns true, which makes the base
        // class request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change made during this pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTimeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDataVisibility = null;
        int viewModelDataVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoDataVisibility = null;
        int viewModelNoDataVisibilityGet = 0;
        cn.com.elromex.moduel_my_account.ui.billList.BillViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 invalidateAll, 0x8 viewModel and 0x1 time; a change to dataVisibility
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataVisibility
                        viewModelDataVisibility = viewModel.dataVisibility;
                    }
                    // Moves observer slot 1 to the current field or, when it is null, removes it.
                    updateRegistration(1, viewModelDataVisibility);


                    // When the field or its value is null the result stays 0, which equals
                    // View.VISIBLE, so the list block is shown.
                    if (viewModelDataVisibility != null) {
                        // read viewModel.dataVisibility.get()
                        viewModelDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVisibility.get());
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.noDataVisibility;
                    }
                    updateRegistration(2, viewModelNoDataVisibility);


                    // Same default: a null field or value gives 0, so with no view model both the
                    // list block and the empty view are visible at once.
                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.get()
                        viewModelNoDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibility.get());
                    }
            }
            // The click command is a plain field with no observer, so it is re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseTimeClick
                        viewModelChooseTimeClick = viewModel.chooseTimeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseTimeClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the view model has to hold View constants
            // such as VISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelDataVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelNoDataVisibilityGet);
        }
        // Runs the toolbar's own bindings in this same pass, after this layout's views are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.dataVisibility
        flag 2 (0x4L): viewModel.noDataVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
