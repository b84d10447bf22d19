/*
 * Binds a MyAccountViewModel's observable strings and integers to the TextViews and LinearLayouts
 * of the my-account screen, and wires two click commands and an included white toolbar layout.
 * Construction maps the inflated view tree into a 55-slot array, hands the named views to the base
 * class, keeps the expression-bound views in private fields and calls invalidateAll. Each of the
 * 23 observables read from the view model owns one bit of mDirtyFlags, and its change callback
 * sets that bit. setViewModel and invalidateAll set the two high bits instead, and those force
 * every value to be re-read. executeBindings takes a copy of the flags and clears them under the
 * object's lock, moves the listener registrations onto the current observables, and writes only
 * the views whose masks match. It then runs the toolbar binding's own pending work.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.moduel_my_account.BR;

/**
 * Subclass of AcMyAccountBinding that holds the expression logic for this layout. The view fields
 * declared on the parent arrive through the super call, and the views that only this class updates
 * are kept in private fields. Every view update happens inside executeBindings, which the base
 * class runs on its rebind pass.
 */
public class AcMyAccountBindingImpl extends AcMyAccountBinding {

    /**
     * Describes the single layout include: the white toolbar layout nested under the view in slot
     * 0, whose binding object is placed in slot 26 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no expression bound to them.
     * mapBindings places each such view at the slot given here, and the private constructor's
     * super call reads it back from that same slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is the size of the binding array. Slots 0 to 25 hold tagged bound views, slot 26
        // holds the included toolbar binding, and slots 27 to 54 hold the id-only views listed
        // below. The same count is passed to mapBindings, so adding a view means growing both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // The three arrays are parallel: the included layout's name, the slot that receives its
        // binding, and its layout resource. The leading 0 says the include sits inside the view in
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {26},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 27 through 54 are dense, and the super call reads each of them exactly once.
        // Changing an id or a slot here without changing the matching cast there would hand the
        // base class the wrong view or throw ClassCastException at construction.
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_title_2, 27);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rg, 28);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb1, 29);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb2, 30);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb3, 31);
        // The chart, image, pedal and circle-point views in this table reach the base class as
        // fields, but executeBindings never writes to them, so nothing in this class sets their
        // content.
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.line_chart, 32);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.iv_1, 33);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_title_3, 34);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rg2, 35);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb4, 36);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.rb5, 37);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.pedal, 38);
        // The cpv and tv_type entries alternate, pairing slots 39 and 40, 41 and 42, and so on up
        // to 53 and 54. The super call passes the circle-point views first and the type TextViews
        // later, in that same slot order.
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_1, 39);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_1, 40);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_2, 41);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_2, 42);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_3, 43);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_3, 44);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_4, 45);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_4, 46);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_5, 47);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_5, 48);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_6, 49);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_6, 50);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_7, 51);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_7, 52);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.cpv_8, 53);
        sViewsWithIds.put(cn.com.elromex.moduel_my_account.R.id.tv_type_8, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Layout in slot 1. executeBindings attaches the view model's addAccount command to it as its
     * click handler, so the command is replaced whenever the view model is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The TextViews in slots 8 to 24, except slot 18, show percents and money values in pairs:
     * percents1 and money1 in slots 8 and 9, percents2 and money2 in 10 and 11, up to percents5
     * and money5 in 16 and 17. After slot 18 the pairs shift by one, so percents6 through money8
     * occupy 19 to 24. This field shows percents2.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Layout in slot 18. Its visibility follows legendVisibility, which is re-read whenever flag
     * bit 5 is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Layout in slot 25. Its visibility follows noPieChartVisibility, which is driven by flag bit
     * 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Layout in slot 5. It carries the chooseTimeClick command as its click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * TextView in slot 6 showing the view model's time value, driven by flag bit 15.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Layout in slot 7. Its visibility follows noLineChartVisibility, which is driven by flag bit
     * 18.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included white toolbar layout, not a view. It is filled from slot 26,
     * receives the same view model and lifecycle owner, and is executed at the end of each pass.
     */
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;

    /**
     * Public entry point. It maps the inflated tree under root into the binding array and
     * delegates to the private constructor with that array.
     */
    public AcMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and puts each one into the slot chosen by its
        // tag, by sViewsWithIds or by sIncludes. It returns an Object array of length 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Every cast below assumes the inflated layout matches the slot
     * tables; if a view has a different type, a ClassCastException is thrown here.
     */
    private AcMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local observable ids, matching cases 0 to 22 in onFieldChange and
        // the ids passed to updateRegistration. The remaining arguments hand the base class its
        // view fields in its parameter order. They mix id-only views with the TextViews in slots
        // 2, 3 and 4, which are not kept in private fields here.
        super(bindingComponent, root, 23
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[39]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[41]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[43]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[45]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[47]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[49]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[51]
            , (me.goldze.mvvmhabit.widget.CirclePointView) bindings[53]
            , (android.widget.ImageView) bindings[33]
            , (com.github.mikephil.charting.charts.LineChart) bindings[32]
            , (me.goldze.mvvmhabit.widget.AcceleratorPedalDistributionView) bindings[38]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            );
        // Slot 26 holds the toolbar's own binding object rather than a view, because sIncludes
        // routed the include there.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[26];
        // Registers the toolbar binding as contained in this one. Lifecycle owner, invalidation,
        // pending checks and execution are also forwarded to it explicitly in the methods below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the view's tag to place it in its slot. Once the field holds the view,
        // the tag is cleared; every bound view captured below gets the same treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These three views are base-class fields set by the super call, yet executeBindings
        // writes their text, so their tags are cleared here too.
        this.tvBalance.setTag(null);
        this.tvTotalIncome.setTag(null);
        this.tvTotalOutcome.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones. invalidateAll replaces that
        // value with bit 24 alone, which every mask in executeBindings includes, and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale. Bit 24 is part of every mask in executeBindings, so the next
     * pass re-reads every observable and rewrites every view. The view model stays as it is.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any individual bits already pending are dropped,
                // because bit 24 alone covers all of them.
                mDirtyFlags = 0x1000000L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately or
        // it would keep showing old values.
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so repeated invalidations
        // before the pass lead to a single update.
        requestRebind();
    }

    /**
     * Returns true while this binding or its toolbar has changes that are not yet applied. The
     * flags are read under the same lock the writers use, so a bit set just before this check is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, since the toolbar binding guards its own flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is a variable of this layout; any other
     * id is ignored and reported back as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a MyAccountViewModel. Null
            // is accepted; on the next pass it drops every observable registration and binds null
            // values.
            setViewModel((cn.com.elromex.moduel_my_account.ui.myAccount.MyAccountViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id, and nothing was
            // changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 23. Like bit 24, that bit is part of every mask in
     * executeBindings, so the next pass re-reads each field from the new model and moves each
     * listener registration onto the new observables. Passing the same instance again still forces
     * that full refresh.
     */
    public void setViewModel(@Nullable cn.com.elromex.moduel_my_account.ui.myAccount.MyAccountViewModel ViewModel) {
        // The field is written before the lock is taken. executeBindings copies it into a local
        // once per pass, so a single pass works against one model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding object itself that its viewModel property changed. The
        // views are not affected by this call.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred, so the views keep their old values until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included toolbar binding, so both bindings follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the id that was passed to
     * updateRegistration, so case n must cast to the type registered under id n. The return value
     * says whether the change needs a rebind; ids outside 0 to 22 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: executeBindings registers money2 under id 20. When money2 changes, the call
        // arrives here as case 20, and onChangeViewModelMoney2 sets bit 0x100000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPercents8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoPieChartVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPercents4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPercents6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPercents2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLegendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalOutcome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMoney7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMoney1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMoney5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMoney3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPercents7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPercents3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPercents5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPercents1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTotalIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelNoLineChartVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelMoney8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelMoney2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelMoney6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelMoney4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets bit 0, which feeds only the percents8 text in slot 23. Only BR._all counts, and
     * that is the id an ObservableField reports from set. Any other fieldId returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelPercents8(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents8, int fieldId) {
        if (fieldId == BR._all) {
            // The OR happens under the lock, so a bit set here is not lost if executeBindings is
            // swapping the flags to zero at the same moment.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 1 (0x2), which controls the visibility of the layout in slot 25.
     */
    private boolean onChangeViewModelNoPieChartVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoPieChartVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 2 (0x4), which drives the percents4 text in slot 14.
     */
    private boolean onChangeViewModelPercents4(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 3 (0x8), which drives the percents6 text in slot 19.
     */
    private boolean onChangeViewModelPercents6(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets bit 4 (0x10), which drives the percents2 text in slot 10.
     */
    private boolean onChangeViewModelPercents2(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 5 (0x20), which controls the visibility of the layout in slot 18.
     */
    private boolean onChangeViewModelLegendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLegendVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 6 (0x40), which drives the tvTotalOutcome text.
     */
    private boolean onChangeViewModelTotalOutcome(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalOutcome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 7 (0x80), which drives the money7 text in slot 22.
     */
    private boolean onChangeViewModelMoney7(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets bit 8 (0x100), which drives the money1 text in slot 9.
     */
    private boolean onChangeViewModelMoney1(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets bit 9 (0x200), which drives the money5 text in slot 17.
     */
    private boolean onChangeViewModelMoney5(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 10 (0x400), which drives the money3 text in slot 13.
     */
    private boolean onChangeViewModelMoney3(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets bit 11 (0x800), which drives the percents7 text in slot 21.
     */
    private boolean onChangeViewModelPercents7(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 12 (0x1000), which drives the percents3 text in slot 12.
     */
    private boolean onChangeViewModelPercents3(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets bit 13 (0x2000), which drives the percents5 text in slot 16.
     */
    private boolean onChangeViewModelPercents5(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 14 (0x4000), which drives the percents1 text in slot 8.
     */
    private boolean onChangeViewModelPercents1(androidx.databinding.ObservableField<java.lang.String> ViewModelPercents1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets bit 15 (0x8000), which drives the time text in slot 6.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets bit 16 (0x10000), which drives the tvBalance text.
     */
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets bit 17 (0x20000), which drives the tvTotalIncome text.
     */
    private boolean onChangeViewModelTotalIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets bit 18 (0x40000), which controls the visibility of the layout in slot 7.
     */
    private boolean onChangeViewModelNoLineChartVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoLineChartVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 sets bit 19 (0x80000), which drives the money8 text in slot 24.
     */
    private boolean onChangeViewModelMoney8(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 sets bit 20 (0x100000), which drives the money2 text in slot 11.
     */
    private boolean onChangeViewModelMoney2(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 sets bit 21 (0x200000), which drives the money6 text in slot 20.
     */
    private boolean onChangeViewModelMoney6(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 sets bit 22 (0x400000), which drives the money4 text in slot 15. This is the highest
     * observable bit; bits 23 and 24 belong to setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelMoney4(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each set bit, it reads the observable from the view model and
     * re-registers its listener. Second, it writes each view whose mask matches. Last, it runs the
     * toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives during this pass sets a
        // fresh bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy, so a concurrent setViewModel cannot mix two models within one pass.
        cn.com.elromex.moduel_my_account.ui.myAccount.MyAccountViewModel viewModel = mViewModel;
        // Every local starts as null. Each one is used only under the same mask that assigns it,
        // so a null reaching a view means the view model or its field was null.
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents6 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents7 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPercents8 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney6 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney7 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney8 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalIncome = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalOutcome = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLegendVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoPieChartVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoLineChartVisibility = null;
        java.lang.String viewModelPercents1Get = null;
        java.lang.String viewModelPercents2Get = null;
        java.lang.String viewModelPercents3Get = null;
        java.lang.String viewModelPercents4Get = null;
        java.lang.String viewModelPercents5Get = null;
        java.lang.String viewModelPercents6Get = null;
        java.lang.String viewModelPercents7Get = null;
        java.lang.String viewModelPercents8Get = null;
        java.lang.String viewModelMoney1Get = null;
        java.lang.String viewModelMoney2Get = null;
        java.lang.String viewModelMoney3Get = null;
        java.lang.String viewModelMoney4Get = null;
        java.lang.String viewModelMoney5Get = null;
        java.lang.String viewModelMoney6Get = null;
        java.lang.String viewModelMoney7Get = null;
        java.lang.String viewModelMoney8Get = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelBalanceGet = null;
        java.lang.String viewModelTotalIncomeGet = null;
        java.lang.String viewModelTotalOutcomeGet = null;
        java.lang.Integer viewModelLegendVisibilityGet = null;
        java.lang.Integer viewModelNoPieChartVisibilityGet = null;
        java.lang.Integer viewModelNoLineChartVisibilityGet = null;
        // safeUnbox writes these three ints; they stay 0 only when their block is skipped, and
        // then they are not used.
        int viewModelLegendVisibilityGetJavaLangObjectNull = 0;
        int viewModelNoPieChartVisibilityGetJavaLangObjectNull = 0;
        int viewModelNoLineChartVisibilityGetJavaLangObjectNull = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTimeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddAccount = null;

        // 0x1ffffff covers bits 0 to 24, every flag in use. When no bit is set, all reads are
        // skipped, and so are the view writes, whose masks all fall inside it.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Each mask is bit 24, bit 23 and the field's own bit. After setViewModel, dirtyFlags
            // is 0x800000, and 0x800000 & 0x1800001 is nonzero, so percents8 is read from the new
            // model.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents8
                        viewModelPercents8 = viewModel.percents8;
                    }
                    // Moves the id 0 listener onto whatever observable is current: a new instance
                    // replaces the old registration, and null removes it. This runs even when
                    // viewModel is null, so an old model stops driving the view.
                    updateRegistration(0, viewModelPercents8);
                    if (viewModelPercents8 != null) {
                        // read viewModel.percents8.get()
                        viewModelPercents8Get = viewModelPercents8.get();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noPieChartVisibility
                        viewModelNoPieChartVisibility = viewModel.noPieChartVisibility;
                    }
                    updateRegistration(1, viewModelNoPieChartVisibility);
                    if (viewModelNoPieChartVisibility != null) {
                        // read viewModel.noPieChartVisibility.get()
                        viewModelNoPieChartVisibilityGet = viewModelNoPieChartVisibility.get();
                    }
                    // read safeUnbox(viewModel.noPieChartVisibility.get())
                    viewModelNoPieChartVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoPieChartVisibilityGet);
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents4
                        viewModelPercents4 = viewModel.percents4;
                    }
                    updateRegistration(2, viewModelPercents4);
                    if (viewModelPercents4 != null) {
                        // read viewModel.percents4.get()
                        viewModelPercents4Get = viewModelPercents4.get();
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents6
                        viewModelPercents6 = viewModel.percents6;
                    }
                    updateRegistration(3, viewModelPercents6);
                    if (viewModelPercents6 != null) {
                        // read viewModel.percents6.get()
                        viewModelPercents6Get = viewModelPercents6.get();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents2
                        viewModelPercents2 = viewModel.percents2;
                    }
                    updateRegistration(4, viewModelPercents2);
                    if (viewModelPercents2 != null) {
                        // read viewModel.percents2.get()
                        viewModelPercents2Get = viewModelPercents2.get();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.legendVisibility
                        viewModelLegendVisibility = viewModel.legendVisibility;
                    }
                    updateRegistration(5, viewModelLegendVisibility);
                    if (viewModelLegendVisibility != null) {
                        // read viewModel.legendVisibility.get()
                        viewModelLegendVisibilityGet = viewModelLegendVisibility.get();
                    }
                    // read safeUnbox(viewModel.legendVisibility.get())
                    viewModelLegendVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLegendVisibilityGet);
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalOutcome
                        viewModelTotalOutcome = viewModel.totalOutcome;
                    }
                    updateRegistration(6, viewModelTotalOutcome);
                    if (viewModelTotalOutcome != null) {
                        // read viewModel.totalOutcome.get()
                        viewModelTotalOutcomeGet = viewModelTotalOutcome.get();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money7
                        viewModelMoney7 = viewModel.money7;
                    }
                    updateRegistration(7, viewModelMoney7);
                    if (viewModelMoney7 != null) {
                        // read viewModel.money7.get()
                        viewModelMoney7Get = viewModelMoney7.get();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money1
                        viewModelMoney1 = viewModel.money1;
                    }
                    updateRegistration(8, viewModelMoney1);
                    if (viewModelMoney1 != null) {
                        // read viewModel.money1.get()
                        viewModelMoney1Get = viewModelMoney1.get();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money5
                        viewModelMoney5 = viewModel.money5;
                    }
                    updateRegistration(9, viewModelMoney5);
                    if (viewModelMoney5 != null) {
                        // read viewModel.money5.get()
                        viewModelMoney5Get = viewModelMoney5.get();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money3
                        viewModelMoney3 = viewModel.money3;
                    }
                    updateRegistration(10, viewModelMoney3);
                    if (viewModelMoney3 != null) {
                        // read viewModel.money3.get()
                        viewModelMoney3Get = viewModelMoney3.get();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents7
                        viewModelPercents7 = viewModel.percents7;
                    }
                    updateRegistration(11, viewModelPercents7);
                    if (viewModelPercents7 != null) {
                        // read viewModel.percents7.get()
                        viewModelPercents7Get = viewModelPercents7.get();
                    }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents3
                        viewModelPercents3 = viewModel.percents3;
                    }
                    updateRegistration(12, viewModelPercents3);
                    if (viewModelPercents3 != null) {
                        // read viewModel.percents3.get()
                        viewModelPercents3Get = viewModelPercents3.get();
                    }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents5
                        viewModelPercents5 = viewModel.percents5;
                    }
                    updateRegistration(13, viewModelPercents5);
                    if (viewModelPercents5 != null) {
                        // read viewModel.percents5.get()
                        viewModelPercents5Get = viewModelPercents5.get();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percents1
                        viewModelPercents1 = viewModel.percents1;
                    }
                    updateRegistration(14, viewModelPercents1);
                    if (viewModelPercents1 != null) {
                        // read viewModel.percents1.get()
                        viewModelPercents1Get = viewModelPercents1.get();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(15, viewModelTime);
                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // chooseTimeClick and addAccount are plain fields, not observables, so they are
            // re-read only when bit 23 or 24 is set. Reassigning them on the same view model has
            // no effect until setViewModel or invalidateAll is called.
            if ((dirtyFlags & 0x1800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chooseTimeClick
                        viewModelChooseTimeClick = viewModel.chooseTimeClick;
                        // read viewModel.addAccount
                        viewModelAddAccount = viewModel.addAccount;
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateRegistration(16, viewModelBalance);
                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalIncome
                        viewModelTotalIncome = viewModel.totalIncome;
                    }
                    updateRegistration(17, viewModelTotalIncome);
                    if (viewModelTotalIncome != null) {
                        // read viewModel.totalIncome.get()
                        viewModelTotalIncomeGet = viewModelTotalIncome.get();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noLineChartVisibility
                        viewModelNoLineChartVisibility = viewModel.noLineChartVisibility;
                    }
                    updateRegistration(18, viewModelNoLineChartVisibility);
                    if (viewModelNoLineChartVisibility != null) {
                        // read viewModel.noLineChartVisibility.get()
                        viewModelNoLineChartVisibilityGet = viewModelNoLineChartVisibility.get();
                    }
                    // read safeUnbox(viewModel.noLineChartVisibility.get())
                    viewModelNoLineChartVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoLineChartVisibilityGet);
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money8
                        viewModelMoney8 = viewModel.money8;
                    }
                    updateRegistration(19, viewModelMoney8);
                    if (viewModelMoney8 != null) {
                        // read viewModel.money8.get()
                        viewModelMoney8Get = viewModelMoney8.get();
                    }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money2
                        viewModelMoney2 = viewModel.money2;
                    }
                    updateRegistration(20, viewModelMoney2);
                    if (viewModelMoney2 != null) {
                        // read viewModel.money2.get()
                        viewModelMoney2Get = viewModelMoney2.get();
                    }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money6
                        viewModelMoney6 = viewModel.money6;
                    }
                    updateRegistration(21, viewModelMoney6);
                    if (viewModelMoney6 != null) {
                        // read viewModel.money6.get()
                        viewModelMoney6Get = viewModelMoney6.get();
                    }
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money4
                        viewModelMoney4 = viewModel.money4;
                    }
                    updateRegistration(22, viewModelMoney4);
                    if (viewModelMoney4 != null) {
                        // read viewModel.money4.get()
                        viewModelMoney4Get = viewModelMoney4.get();
                    }
            }
        }
        // Depends only on the view model itself, so this runs on a new model or a full
        // invalidation, never on a single observable change.
        if ((dirtyFlags & 0x1800000L) != 0) {
            // Hands the same view model object to the included toolbar binding; its own pass runs
            // at the end of this method.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Attaches addAccount to the slot 1 layout and chooseTimeClick to the slot 5 layout.
            // With a null view model, both receive a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAddAccount, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChooseTimeClick, false);
        }
        // Each view write uses the same mask as the read that produced its value, so only views
        // whose source changed are touched. A money2 change leaves dirtyFlags at 0x100000, which
        // passes only the 0x1900000 test, so only the slot 11 text is rewritten.
        if ((dirtyFlags & 0x1800010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPercents2Get);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMoney2Get);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPercents3Get);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMoney3Get);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPercents4Get);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMoney4Get);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPercents5Get);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMoney5Get);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // The unboxed Integer goes straight to setVisibility, so legendVisibility must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView18.setVisibility(viewModelLegendVisibilityGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelPercents6Get);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelMoney6Get);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelPercents7Get);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelMoney7Get);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelPercents8Get);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelMoney8Get);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            // Bit 1 or a full refresh applies noPieChartVisibility to the slot 25 layout.
            this.mboundView25.setVisibility(viewModelNoPieChartVisibilityGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // Bit 18 or a full refresh applies noLineChartVisibility to the slot 7 layout.
            this.mboundView7.setVisibility(viewModelNoLineChartVisibilityGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPercents1Get);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMoney1Get);
        }
        // tvBalance, tvTotalIncome and tvTotalOutcome are base-class fields, but they follow the
        // same mask rule as the private views.
        if ((dirtyFlags & 0x1810000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncome, viewModelTotalIncomeGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalOutcome, viewModelTotalOutcomeGet);
        }
        // Runs the toolbar binding's pending work in this same pass, after setToolbarViewModel has
        // given it the current model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.percents8
        flag 1 (0x2L): viewModel.noPieChartVisibility
        flag 2 (0x4L): viewModel.percents4
        flag 3 (0x8L): viewModel.percents6
        flag 4 (0x10L): viewModel.percents2
        flag 5 (0x20L): viewModel.legendVisibility
        flag 6 (0x40L): viewModel.totalOutcome
        flag 7 (0x80L): viewModel.money7
        flag 8 (0x100L): viewModel.money1
        flag 9 (0x200L): viewModel.money5
        flag 10 (0x400L): viewModel.money3
        flag 11 (0x800L): viewModel.percents7
        flag 12 (0x1000L): viewModel.percents3
        flag 13 (0x2000L): viewModel.percents5
        flag 14 (0x4000L): viewModel.percents1
        flag 15 (0x8000L): viewModel.time
        flag 16 (0x10000L): viewModel.balance
        flag 17 (0x20000L): viewModel.totalIncome
        flag 18 (0x40000L): viewModel.noLineChartVisibility
        flag 19 (0x80000L): viewModel.money8
        flag 20 (0x100000L): viewModel.money2
        flag 21 (0x200000L): viewModel.money6
        flag 22 (0x400000L): viewModel.money4
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
