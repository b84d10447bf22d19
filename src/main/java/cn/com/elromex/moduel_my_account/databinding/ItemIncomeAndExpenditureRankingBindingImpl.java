/*
 * Shows a ranking row's amount and percentage from an IncomeAndExpenditureRankingItemViewModel.
 * setViewModel, invalidateAll and the two field callbacks set bits in mDirtyFlags, and
 * executeBindings clears them and rewrites only the matching text views. The icon, title and
 * progress bar have ids but no expressions, so this class only exposes them through the base
 * fields.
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
 * Ranking row: amount and percentage come from the item view model; icon, title and bar
 * are found by id and set by the list adapter.
 */
public class ItemIncomeAndExpenditureRankingBindingImpl extends ItemIncomeAndExpenditureRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the amount, 2 the percentage, then by id 3 iv, 4 tvTitle and
        // 5 progressBar.
        sIncludes = null;
        // These three views have ids but no binding expressions, so they take slots 3 to 5 after
        // the bound ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIncomeAndExpenditureRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIncomeAndExpenditureRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 money, 1 percentage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers mapBindings used to find the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first rebind writes both text views.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in every mask of executeBindings (0xf, 0xd, 0xe), so one pass rereads and
     * rewrites both values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in 0xd and 0xe, so a new view model rereads both fields and moves both
     * registrations to it; with null, both texts are set to null.
     */
    public void setViewModel(@Nullable cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids 0 and 1 follow the updateRegistration calls for money and percentage; any other id
     * returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: money.set marks bit 0x1, which matches 0xd but not 0xe, so only the amount text is
     * rewritten.
     */
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so changes made during the pass set new bits
     * and schedule another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercentage = null;
        java.lang.String viewModelPercentageGet = null;
        cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Registers on the current money field, or unregisters when it is null, so a
                    // replaced view model's old field stops marking this row.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percentage
                        viewModelPercentage = viewModel.percentage;
                    }
                    updateRegistration(1, viewModelPercentage);


                    if (viewModelPercentage != null) {
                        // read viewModel.percentage.get()
                        viewModelPercentageGet = viewModelPercentage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or field leaves the value null, so the text view is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPercentageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.percentage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
