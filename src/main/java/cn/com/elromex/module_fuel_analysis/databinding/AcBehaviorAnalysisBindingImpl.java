/*
 * Keeps the ac_behavior_analysis views in step with a BehaviorAnalysisViewModel by tracking
 * changes in a 12-bit dirty mask. Setting the view model or calling invalidateAll raises a high
 * bit. A change in any of the ten watched ObservableFields raises that field's own low bit through
 * onFieldChange. A rebind request then leads to executeBindings, which takes and clears the mask
 * under the lock, re-reads only the fields whose mask test passes, moves its listeners to them,
 * and writes text, visibility and a click command to the views. An included toolbar binding is
 * kept as a child: it is invalidated, given the lifecycle owner and the view model, and run in the
 * same pass as this one.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviorAnalysisViewModel;

import me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding;

public class AcBehaviorAnalysisBindingImpl extends AcBehaviorAnalysisBinding {

    /**
     * Describes the one included layout. The root at slot 0 contains layout_toolbar_yellow, whose
     * binding goes into slot 12 of the 29-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                29);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar_yellow"},
                new int[] {12},
                new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_yellow});
        // Maps view ids to slots 13 to 28 for views that have an id but no expression. Views with
        // expressions occupy slots 0 to 11, and slot 12 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mark, 14);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.rl_day, 15);
        sViewsWithIds.put(R.id.tv_day, 16);
        sViewsWithIds.put(R.id.v_day, 17);
        sViewsWithIds.put(R.id.rl_week, 18);
        sViewsWithIds.put(R.id.tv_week, 19);
        sViewsWithIds.put(R.id.v_week, 20);
        sViewsWithIds.put(R.id.rl_month, 21);
        sViewsWithIds.put(R.id.tv_month, 22);
        sViewsWithIds.put(R.id.v_month, 23);
        sViewsWithIds.put(R.id.ll_time_choose, 24);
        sViewsWithIds.put(R.id.iv_time_choose, 25);
        sViewsWithIds.put(R.id.iv_no_data, 26);
        sViewsWithIds.put(R.id.bar_chart, 27);
        sViewsWithIds.put(R.id.tab, 28);
    }
    // views
    @Nullable
    private final LayoutToolbarYellowBinding mboundView0;
    /**
     * Slot 0, the root LinearLayout of the layout. mboundView0 above is not a view: it holds the
     * included toolbar binding from slot 12.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slot 1, the row that receives the vehicle-switching click command.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 11, which shows the fuelsUnit text.
     */
    @Nullable
    private final android.widget.TextView mboundView11;
    /**
     * Slot 6, the container shown or hidden by noDataVisibility.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView6;

    /**
     * mapBindings walks the root once and fills a 29-entry array using sIncludes and
     * sViewsWithIds. The private constructor then casts each entry by its slot.
     */
    public AcBehaviorAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AcBehaviorAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable listener slots, matching cases 0 to 9 in
        // onFieldChange. The slot indices below must line up with the parent constructor's
        // parameter order: slot 4 becomes ivWeek, and slot 2 becomes tvPlateNo.
        super(bindingComponent, root, 10
            , (com.github.mikephil.charting.charts.BarChart) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            );
        // Views that were located by a layout tag rather than an id have that tag reset to null
        // once they are captured.
        this.ivWeek.setTag(null);
        this.mboundView0 = (LayoutToolbarYellowBinding) bindings[12];
        // Registers the toolbar binding as a child so its pending state is tracked together with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvPlateNo.setTag(null);
        this.tvStartTime.setTag(null);
        // Tags the root so that a later bind(view) on the same tree finds this binding instead of
        // building another.
        setRootTag(root);
        // Sets flag 11 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 11 (0x800) alone is enough because every
                // mask tested in executeBindings includes it: 0x800 & 0xc01 = 0x800, which is not
                // zero, so the isWeek block runs.
                mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated too, so its first pass is also complete.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either this binding or the included toolbar still has changes
            // that have not been applied.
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
        // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BehaviorAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BehaviorAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask (0xc01 through 0xe00) contains bit 0x400. A new view model, including
            // null, therefore re-reads every field and moves every listener registration off the
            // old model's observables.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of the viewModel property learn of the swap before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each cast
        // holds because each slot is only ever registered with the field named in its case. An
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWeek((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMiles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFuels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFuelsUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEndTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentVehicle((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
            case 9 :
                return onChangeViewModelStartTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWeek(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsWeek, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) sets this
        // field's bit, and any other field id is ignored. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoDataVisibility, int fieldId) {
        // Same rule for noDataVisibility with bit 0x2. Each handler below differs only in the bit
        // it sets: 0x4 for miles up to 0x200 for startTimeString.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiles(androidx.databinding.ObservableField<java.lang.String> ViewModelMiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuels(androidx.databinding.ObservableField<java.lang.String> ViewModelFuels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelsUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelFuelsUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVehicle(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelCurrentVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask inside the lock. A change that arrives while the views are
        // being written then sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFuels = null;
        java.lang.String viewModelCurrentVehicleGetPlateNo = null;
        java.lang.Integer viewModelIsWeek = null;
        // Starts at 0, but it is written to a view only inside its own mask test, and that test
        // also assigns it first.
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibility = 0;
        java.lang.String viewModelMiles = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand switchingVehiclesClickOptional = null;
        java.lang.String viewModelFuelsUnit = null;
        java.lang.String viewModelNum = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelStartTimeString = null;
        java.lang.String viewModelEndTimeString = null;
        // Read once into a local, so every block below works from the same model reference during
        // this pass.
        cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviorAnalysisViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsWeek1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeek1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoDataVisibility = null;
        java.lang.Integer viewModelNoDataVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMiles1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuels1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuelsUnit1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTimeString1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand switchingVehiclesClick = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> viewModelCurrentVehicle = null;
        me.goldze.mvvmhabit.entity.VehicleData viewModelCurrentVehicleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTimeString1 = null;

        // 0xfff covers all twelve flags. With none set, nothing is read, and every test in the
        // write section fails.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 fires when isWeek itself changes (0x1), when a new view model is set (0x400),
            // or after invalidateAll (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isWeek
                        viewModelIsWeek1 = viewModel.isWeek;
                    }
                // Points listener slot 0 at the current isWeek field. A null field drops the old
                // listener, so a replaced model stops driving these views.
                updateRegistration(0, viewModelIsWeek1);


                if (viewModelIsWeek1 != null) {
                    // read viewModel.isWeek.get()
                    viewModelIsWeek = viewModelIsWeek1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeek.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeek1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeek);
            }
            // Same steps for noDataVisibility in slot 1. A null value likewise leaves mboundView6
            // visible.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.noDataVisibility;
                    }
                updateRegistration(1, viewModelNoDataVisibility);


                if (viewModelNoDataVisibility != null) {
                    // read viewModel.noDataVisibility.get()
                    viewModelNoDataVisibility1 = viewModelNoDataVisibility.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibility1);
            }
            // The string fields below follow the same read, register and get steps in slots 2 to
            // 7. A null field or a null model leaves the text null.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.miles
                        viewModelMiles1 = viewModel.miles;
                    }
                updateRegistration(2, viewModelMiles1);


                if (viewModelMiles1 != null) {
                    // read viewModel.miles.get()
                    viewModelMiles = viewModelMiles1.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fuels
                        viewModelFuels1 = viewModel.fuels;
                    }
                updateRegistration(3, viewModelFuels1);


                if (viewModelFuels1 != null) {
                    // read viewModel.fuels.get()
                    viewModelFuels = viewModelFuels1.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fuelsUnit
                        viewModelFuelsUnit1 = viewModel.fuelsUnit;
                    }
                updateRegistration(4, viewModelFuelsUnit1);


                if (viewModelFuelsUnit1 != null) {
                    // read viewModel.fuelsUnit.get()
                    viewModelFuelsUnit = viewModelFuelsUnit1.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum1 = viewModel.num;
                    }
                updateRegistration(5, viewModelNum1);


                if (viewModelNum1 != null) {
                    // read viewModel.num.get()
                    viewModelNum = viewModelNum1.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endTimeString
                        viewModelEndTimeString1 = viewModel.endTimeString;
                    }
                updateRegistration(6, viewModelEndTimeString1);


                if (viewModelEndTimeString1 != null) {
                    // read viewModel.endTimeString.get()
                    viewModelEndTimeString = viewModelEndTimeString1.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime1 = viewModel.time;
                    }
                updateRegistration(7, viewModelTime1);


                if (viewModelTime1 != null) {
                    // read viewModel.time.get()
                    viewModelTime = viewModelTime1.get();
                }
            }
        // switchingVehiclesClick is a plain field with no listener slot. It is re-read only when
        // the model is replaced or everything is invalidated, never on an observable change.
        if ((dirtyFlags & 0xc00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.switchingVehiclesClick
                    switchingVehiclesClick = viewModel.switchingVehiclesClick;
                }


                switchingVehiclesClickOptional = switchingVehiclesClick;
        }
            // 0xd00 is flag 8 plus the two whole-binding flags. The plate number passes through
            // two null checks, so a missing vehicle leaves tvPlateNo with null text.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentVehicle
                        viewModelCurrentVehicle = viewModel.currentVehicle;
                    }
                updateRegistration(8, viewModelCurrentVehicle);


                if (viewModelCurrentVehicle != null) {
                    // read viewModel.currentVehicle.get()
                    viewModelCurrentVehicleGet = viewModelCurrentVehicle.get();
                }


                if (viewModelCurrentVehicleGet != null) {
                    // read viewModel.currentVehicle.get().getPlateNo()
                    viewModelCurrentVehicleGetPlateNo = viewModelCurrentVehicleGet.getPlateNo();
                }
            }
            // startTimeString uses slot 9 and mask 0xe00, which is flag 9 plus flags 10 and 11.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startTimeString
                        viewModelStartTimeString1 = viewModel.startTimeString;
                    }
                updateRegistration(9, viewModelStartTimeString1);


                if (viewModelStartTimeString1 != null) {
                    // read viewModel.startTimeString.get()
                    viewModelStartTimeString = viewModelStartTimeString1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            // The isWeek integer is used directly as a visibility value for both views, so the
            // model has to hold View constants such as View.VISIBLE or View.GONE there.
            this.ivWeek.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeek1);
            this.tvEndTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeek1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The toolbar binding receives the same view model object, including null.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Binds the vehicle-switching command to the mboundView1 row through the library's
            // onClickCommand adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, switchingVehiclesClickOptional, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Writes fuelsUnit into mboundView11 only when that field or a whole-binding bit is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFuelsUnit);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Shows or hides the no-data container using the unboxed value computed above.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Fields map to views as num to tv1, time to tv2, miles to tv3 and fuels to tv4. Each
            // view is written only when its own bit or a whole-binding bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelNum);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelTime);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelMiles);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelFuels);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvEndTime takes its text from endTimeString here and its visibility from isWeek
            // above. The two are checked against separate masks, so a change in one does not
            // rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, viewModelCurrentVehicleGetPlateNo);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeString);
        }
        // Runs the toolbar's own pass right after this one, so the view model handed to it above
        // takes effect in the same frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isWeek
        flag 1 (0x2L): viewModel.noDataVisibility
        flag 2 (0x4L): viewModel.miles
        flag 3 (0x8L): viewModel.fuels
        flag 4 (0x10L): viewModel.fuelsUnit
        flag 5 (0x20L): viewModel.num
        flag 6 (0x40L): viewModel.endTimeString
        flag 7 (0x80L): viewModel.time
        flag 8 (0x100L): viewModel.currentVehicle
        flag 9 (0x200L): viewModel.startTimeString
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
