/*
 * Binds the loan calculator screen to CalculatorViewModel in both directions. Four EditTexts hold
 * price, down payment ratio, term and annual rate. executeBindings writes their ObservableField
 * values into those views, and the watchers installed on a full pass feed typed text back through
 * the four inverse listeners. Four result TextViews only display downPayment, loanAmount,
 * monthlyPayment and totalInterest, and the button hands taps to calculateClick. Each of the eight
 * fields owns one dirty bit and one registration slot, the view model owns 0x100 and a full pass
 * owns 0x200, so a change to one field rewrites only its own view.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.service.calculator.CalculatorViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Loan calculator: price, down payment ratio, term and annual rate are two-way bound, the
 * button runs calculateClick and the four result texts follow the view model.
 */
public class AcCalculatorBindingImpl extends AcCalculatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root, 1 price, 2 down payment ratio, 3 term, 4 annual rate, 5 the
        // calculate button, 6 to 9 the results and 10 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Only the root hosts an include, and the toolbar built from layout_toolbar_white lands in
        // the last slot, 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar_white});
        // No view is collected by id alone; every slot comes from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change once setTextWatcher has installed it. No parsing or checking
        // happens here, so price receives the raw text of each keystroke exactly as typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.price
            ObservableField<String> viewModelPrice = null;
            // viewModel
            CalculatorViewModel viewModel = mViewModel;


            // With no view model, or with a null price field, the typed text stays only in the
            // EditText and is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.price;

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    // This set notifies slot 0 and marks 0x1. The rebind then writes the same text
                    // back, setText skips it, and typing does not loop.
                    viewModelPrice.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the mboundView1 listener, but writes into viewModel.downPaymentRatio.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.downPaymentRatio.get()
            //         is viewModel.downPaymentRatio.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.downPaymentRatio != null
            boolean viewModelDownPaymentRatioJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.downPaymentRatio
            ObservableField<String> viewModelDownPaymentRatio = null;
            // viewModel
            CalculatorViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDownPaymentRatio = viewModel.downPaymentRatio;

                viewModelDownPaymentRatioJavaLangObjectNull = (viewModelDownPaymentRatio) != (null);
                if (viewModelDownPaymentRatioJavaLangObjectNull) {




                    // Storing the ratio marks 0x2, so among the inputs the next pass rewrites only
                    // this EditText.
                    viewModelDownPaymentRatio.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the mboundView1 listener, but writes into viewModel.months.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.months.get()
            //         is viewModel.months.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.months != null
            boolean viewModelMonthsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.months
            ObservableField<String> viewModelMonths = null;
            // viewModel
            CalculatorViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonths = viewModel.months;

                viewModelMonthsJavaLangObjectNull = (viewModelMonths) != (null);
                if (viewModelMonthsJavaLangObjectNull) {




                    // Storing the term marks 0x4 through slot 2; the result texts do not move
                    // unless their own fields are set.
                    viewModelMonths.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the mboundView1 listener, but writes into viewModel.annualRate.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.annualRate.get()
            //         is viewModel.annualRate.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.annualRate != null
            boolean viewModelAnnualRateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.annualRate
            ObservableField<String> viewModelAnnualRate = null;
            // viewModel
            CalculatorViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnnualRate = viewModel.annualRate;

                viewModelAnnualRateJavaLangObjectNull = (viewModelAnnualRate) != (null);
                if (viewModelAnnualRateJavaLangObjectNull) {




                    // Storing the rate marks 0x8 through slot 3. This binding never recomputes the
                    // results: each result view changes only when its own ObservableField is set.
                    viewModelAnnualRate.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots. The private constructor's casts must match each slot's
        // view type, or construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed local fields, in updateRegistration order: 0 price, 1 downPaymentRatio, 2
        // months, 3 annualRate, 4 downPayment, 5 loanAmount, 6 monthlyPayment, 7 totalInterest.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[10];
        // A contained toolbar sends its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x200, the full-pass bit that every mask in executeBindings
        // includes. The first pass therefore reads all eight fields and the command, and installs
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x200 alone covers every step, so any
                // older bits are redundant.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated too, so its views are rebound on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any local bit is still set or the toolbar still has unbound
            // changes.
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
        // Only id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((CalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CalculatorViewModel ViewModel) {
        // Any replacement, null included, raises 0x100, which joins every field mask and the 0x300
        // command mask. A null view model unregisters all eight slots, empties all eight texts and
        // leaves the button with a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 2, the id setVariable maps to the view
        // model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each cast holds because only
        // these ObservableFields are registered in slots 0 to 7, and an unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDownPaymentRatio((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonths((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnnualRate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDownPayment((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoanAmount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMonthlyPayment((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalInterest((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other ids leave
        // the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownPaymentRatio(ObservableField<String> ViewModelDownPaymentRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonths(ObservableField<String> ViewModelMonths, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnualRate(ObservableField<String> ViewModelAnnualRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each bit follows its slot: slot n sets 1 << n, so annualRate in slot 3 sets
                    // 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownPayment(ObservableField<String> ViewModelDownPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoanAmount(ObservableField<String> ViewModelLoanAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyPayment(ObservableField<String> ViewModelMonthlyPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalInterest(ObservableField<String> ViewModelTotalInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // totalInterest in slot 7 sets 0x80, the last field bit; 0x100 and 0x200 stay
                    // reserved for the view model and the full pass.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPrice = null;
        String viewModelPriceGet = null;
        ObservableField<String> viewModelDownPaymentRatio = null;
        String viewModelDownPaymentRatioGet = null;
        ObservableField<String> viewModelMonths = null;
        String viewModelMonthsGet = null;
        ObservableField<String> viewModelAnnualRate = null;
        String viewModelAnnualRateGet = null;
        ObservableField<String> viewModelDownPayment = null;
        String viewModelDownPaymentGet = null;
        ObservableField<String> viewModelLoanAmount = null;
        String viewModelLoanAmountGet = null;
        ObservableField<String> viewModelMonthlyPayment = null;
        String viewModelMonthlyPaymentGet = null;
        ObservableField<String> viewModelTotalInterest = null;
        String viewModelTotalInterestGet = null;
        BindingCommand viewModelCalculateClick = null;
        CalculatorViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits. With none set, every read is skipped and only the toolbar's
        // bindings run.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block tests its own bit plus 0x300. After a price keystroke the flags are
            // 0x1: 0x301 matches, while 0x302 through 0x380 do not, so only price is re-read and
            // only mboundView1 is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    // Points slot 0 at the current price field, or clears it on null, so a
                    // replaced view model's field stops marking this binding dirty.
                    updateRegistration(0, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPaymentRatio
                        viewModelDownPaymentRatio = viewModel.downPaymentRatio;
                    }
                    updateRegistration(1, viewModelDownPaymentRatio);


                    if (viewModelDownPaymentRatio != null) {
                        // read viewModel.downPaymentRatio.get()
                        viewModelDownPaymentRatioGet = viewModelDownPaymentRatio.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.months
                        viewModelMonths = viewModel.months;
                    }
                    updateRegistration(2, viewModelMonths);


                    if (viewModelMonths != null) {
                        // read viewModel.months.get()
                        viewModelMonthsGet = viewModelMonths.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annualRate
                        viewModelAnnualRate = viewModel.annualRate;
                    }
                    updateRegistration(3, viewModelAnnualRate);


                    if (viewModelAnnualRate != null) {
                        // read viewModel.annualRate.get()
                        viewModelAnnualRateGet = viewModelAnnualRate.get();
                    }
            }

            // From here the fields are outputs. They are read and observed the same way, but their
            // views get no watcher, so user input never writes back into them.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPayment
                        viewModelDownPayment = viewModel.downPayment;
                    }
                    updateRegistration(4, viewModelDownPayment);


                    if (viewModelDownPayment != null) {
                        // read viewModel.downPayment.get()
                        viewModelDownPaymentGet = viewModelDownPayment.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loanAmount
                        viewModelLoanAmount = viewModel.loanAmount;
                    }
                    updateRegistration(5, viewModelLoanAmount);


                    if (viewModelLoanAmount != null) {
                        // read viewModel.loanAmount.get()
                        viewModelLoanAmountGet = viewModelLoanAmount.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthlyPayment
                        viewModelMonthlyPayment = viewModel.monthlyPayment;
                    }
                    updateRegistration(6, viewModelMonthlyPayment);


                    if (viewModelMonthlyPayment != null) {
                        // read viewModel.monthlyPayment.get()
                        viewModelMonthlyPaymentGet = viewModelMonthlyPayment.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalInterest
                        viewModelTotalInterest = viewModel.totalInterest;
                    }
                    // A totalInterest update arrives as 0x80 and matches only 0x380, so
                    // mboundView9 is the only view rewritten.
                    updateRegistration(7, viewModelTotalInterest);


                    if (viewModelTotalInterest != null) {
                        // read viewModel.totalInterest.get()
                        viewModelTotalInterestGet = viewModelTotalInterest.get();
                    }
            }
            // calculateClick is read only under 0x300, that is, on a new view model or a full
            // pass. It is never registered, so a command replaced on the same view model goes
            // unseen until then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calculateClick
                        viewModelCalculateClick = viewModel.calculateClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // The button in slot 5 hands taps to calculateClick, or to null when there is no view
            // model.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelCalculateClick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // setText skips the write when the text already matches, so after the inverse listener
            // stores a keystroke the EditText keeps its cursor.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDownPaymentRatioGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelAnnualRateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The results fill slots 6 to 9 in the order downPayment, loanAmount, monthlyPayment,
            // totalInterest; a null value shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDownPaymentGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelLoanAmountGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelMonthlyPaymentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelTotalInterestGet);
        }
        // The listeners read mViewModel at each keystroke, so a view model swapped in later still
        // receives typed text without the watchers being reinstalled.
        if ((dirtyFlags & 0x200L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The toolbar's pending bindings run last, after setToolbarViewModel, so they see the
        // current view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.downPaymentRatio
        flag 2 (0x4L): viewModel.months
        flag 3 (0x8L): viewModel.annualRate
        flag 4 (0x10L): viewModel.downPayment
        flag 5 (0x20L): viewModel.loanAmount
        flag 6 (0x40L): viewModel.monthlyPayment
        flag 7 (0x80L): viewModel.totalInterest
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
