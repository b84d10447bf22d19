/*
 * Binds ElectronicBillingViewModel to the ac_electronic_billing views, tracking what changed in a
 * bitmask of dirty flags. setViewModel and the observable change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock, then reads the
 * view model fields for each dirty group. It re-registers listeners on the observables it read and
 * writes the two texts, the toolbar view model and the RecyclerView adapter. The included red
 * toolbar is a child binding: it is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.BR;

public class AcElectronicBillingBindingImpl extends AcElectronicBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array; the toolbar include is placed at index 4 inside the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_red"},
            new int[] {4},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_red});
        // Views that have ids but no expressions; their indices 5 to 8 must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.line_chart, 5);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rg, 6);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb1, 7);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final me.goldze.mvvmhabit.widget.MaxRecyclerView mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding mboundView0;

    public AcElectronicBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-element array indexed as declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcElectronicBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is totalOutcome, 1 is observableList and 2 is totalIncome,
        // matching the cases in onFieldChange; indices 1 and 2 are the two text views that carry
        // expressions.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left in the layout so they are not
        // mistaken for app tags.
        this.mboundView01.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTotalIncome.setTag(null);
        this.tvTotalOutcome.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is the invalidate-all bit, and every mask tested
                // in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10, 0x18) contains it, so every
                // branch runs.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as well, since executeBindingsOn runs it as part of
        // this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller setting variables generically can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.moduel_my_account.ui.electronicBilling.ElectronicBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.moduel_my_account.ui.electronicBilling.ElectronicBillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the viewModel bit; masks 0x19, 0x1a, 0x1c and 0x18 all contain it, so
            // replacing the view model refreshes every view that depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding can observe lifecycle-aware data too.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks a change and makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalOutcome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalOutcome(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalOutcome, int fieldId) {
        // Only BR._all, the id reported when ObservableField.set runs, sets the bit; any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalIncome, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving mid-bind sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalOutcome = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel> viewModelAdapter = null;
        java.lang.String viewModelTotalIncomeGet = null;
        cn.com.elromex.moduel_my_account.ui.electronicBilling.ElectronicBillingViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalOutcomeGet = null;
        androidx.databinding.ObservableList<cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalIncome = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel> viewModelItemBinding = null;

        // 0x1f covers all five bits; for example, a totalIncome change alone sets 0x4, so only the
        // 0x1c group below is read and bound.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is totalOutcome (0x1), viewModel (0x8) and invalidate-all (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalOutcome
                            viewModelTotalOutcome = viewModel.totalOutcome;
                        }
                        // Runs even when viewModel is null, so registering null drops the listener
                        // on the previous ObservableField.
                        updateRegistration(0, viewModelTotalOutcome);

                        // read viewModel.totalOutcome.get()
                        if (viewModelTotalOutcome != null) {
                            viewModelTotalOutcomeGet = viewModelTotalOutcome.get();
                        }
                }
                // 0x1a is observableList, viewModel and invalidate-all; adapter and itemBinding
                // are plain fields, so they are read again only when one of these bits is set.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(1, viewModelObservableList);
                }
                // 0x1c is totalIncome, viewModel and invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalIncome
                            viewModelTotalIncome = viewModel.totalIncome;
                        }
                        updateRegistration(2, viewModelTotalIncome);

                        // read viewModel.totalIncome.get()
                        if (viewModelTotalIncome != null) {
                            viewModelTotalIncomeGet = viewModelTotalIncome.get();
                        }
                }
        }
        // 0x18: the toolbar depends only on the view model reference, not on any of its
        // observables.
        if ((dirtyFlags & 0x18L) != 0) {

            mboundView0.setToolbarViewModel(viewModel);
        }
        // The layout manager depends on no data, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the itemBinding, list and adapter read above; all three are null when there
            // is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string, from a missing view model or an unset field, is passed through to
            // setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncome, viewModelTotalIncomeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalOutcome, viewModelTotalOutcomeGet);
        }
        // Runs the toolbar's pending bindings after its view model was set in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalOutcome
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.totalIncome
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
