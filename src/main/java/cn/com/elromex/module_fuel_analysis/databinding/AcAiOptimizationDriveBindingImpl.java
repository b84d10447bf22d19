/*
 * Binds the views of a fuel-analysis driving screen to an AiOptimizationDriveViewModel: texts,
 * visibilities, three click commands, an included toolbar and a RecyclerView fed from an
 * observable list. The public constructor maps the inflated tree into a 50-slot array, passes most
 * views to the superclass and keeps the rest in private fields, then calls invalidateAll to
 * schedule the first pass. All change tracking runs through the bits of mDirtyFlags: bits 0 to 19
 * are set by the onChange handlers through onFieldChange, bit 20 by setViewModel, and bit 21 by
 * invalidateAll. executeBindings takes and clears those bits, re-reads and re-registers only the
 * dirty observables, writes the results into the views, and then runs the toolbar's own bindings.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.BR;

/**
 * Concrete binding for one layout; the superclass holds the view fields with ids and the
 * mViewModel field, while this class holds views that carry bindings but no id, plus the dirty-bit
 * logic.
 */
public class AcAiOptimizationDriveBindingImpl extends AcAiOptimizationDriveBinding  {

    /**
     * Describes the single included layout: slot 0 (the root) contains a toolbar layout whose
     * binding is stored at slot 25 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id alone; slots 26 to 49 are filled this
     * way, after the tagged slots 0 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 50 must equal the count passed to mapBindings in the public constructor,
        // since slot 49 is the highest index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Three parallel arrays, one entry each: the include's layout name, the slot its binding
        // lands in (25), and the layout resource to bind it with.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {25},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Ids registered here end up as typed views in the super call below; none of them receives
        // a bound expression in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.rl_day, 26);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.tv_day, 27);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.v_day, 28);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.rl_week, 29);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.tv_week, 30);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.v_week, 31);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.rl_month, 32);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.tv_month, 33);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.v_month, 34);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.ll_time_choose, 35);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.iv_time_choose, 36);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.rl_score, 37);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.iv_arrow, 38);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.rl_line_title, 39);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.line_1, 40);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.iv_legend_1, 41);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.tv_legend_1, 42);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.line_2, 43);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.iv_legend_2, 44);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.line_3, 45);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.iv_legend_3, 46);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.line_chart, 47);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.iv_no_data_1, 48);
        sViewsWithIds.put(cn.com.elromex.module_fuel_analysis.R.id.tv_driving_improvement_opinions, 49);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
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
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point used when inflating or binding an existing root; it walks the tree once via
     * mapBindings, filling 50 slots from view tags, the include table and the id table, then
     * delegates to the private constructor.
     */
    public AcAiOptimizationDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below assumes the slot holds the view type the
     * layout declared there, otherwise a ClassCastException is thrown at construction.
     */
    private AcAiOptimizationDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots this binding can listen to; it must match local
        // field ids 0 to 19 used by updateRegistration and onFieldChange, or registrations would
        // index past the listener array.
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (com.github.mikephil.charting.charts.LineChart) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[29]
            , (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[31]
            );
        // Clearing the tag after mapping removes the binding marker mapBindings used to locate
        // this view, so the view's tag is free for other use.
        this.ivWeek.setTag(null);
        // Slot 25 holds a child binding object rather than a view, created from the include table
        // for the toolbar layout.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[25];
        // Registers the toolbar binding as a child so its state and rebinding are handled together
        // with this binding.
        setContainedBinding(this.mboundView0);
        // Slot 0 is the layout root, itself a LinearLayout carrying bindings.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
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
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rv.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvKmFuel.setTag(null);
        this.tvLegend2.setTag(null);
        this.tvLegend3.setTag(null);
        this.tvPlateNo.setTag(null);
        this.tvScore.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle1.setTag(null);
        // Attaches this binding to the root view so it can later be found from the view.
        setRootTag(root);
        // Must come after all fields are assigned, because it touches mboundView0 and requests a
        // rebind that will read every field.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 21 alone is enough, since every read block in executeBindings
     * includes bit 21 in its mask, and it is the only bit that installs the RecyclerView layout
     * manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so any bits already pending are folded into
                // the full pass; this also overwrites the all-ones start value of mDirtyFlags
                // during construction.
                mDirtyFlags = 0x200000L;
        }
        // The included toolbar is invalidated too so its own views are refreshed on the same pass.
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it now; many invalidations before the next
        // frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work as pending when this binding has any dirty bit or when the included toolbar
     * binding does, so callers checking before executePendingBindings see both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding guards its own flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by the BR id; only BR.viewModel is accepted here, and any other id
     * leaves the binding untouched and returns false so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // viewModel id; null is allowed and makes every bound view show null text or
            // visibility 0.
            setViewModel((cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOptimizationDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 20, which every read block masks on, so all observables
     * are re-read from the new object and their listeners moved to it on the next pass.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOptimizationDriveViewModel ViewModel) {
        // Assigned before the lock so executeBindings, which copies mViewModel after taking the
        // flags, sees the new object once it sees bit 20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Lets observers of this binding itself learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred; several setViewModel calls in a row still lead to one
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included toolbar so both bindings share the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Callback for a change on an observable registered under local field id 0 to 19; the id picks
     * the handler and the cast matching the type registered in that slot by executeBindings, and
     * true means a bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must stay in step with the first argument of each updateRegistration
        // call, otherwise a change would set the bit of a different field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTripNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWeek((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLegendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNoLineDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelKmFuelDifference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMileFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvgSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalIdleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelKmFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEndTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBadnessBehaviorNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTotalHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.BehaviorItemViewModel>) object, fieldId);
            case 14 :
                return onChangeViewModelTotalFuel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelKmFuelL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelStartTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelCurrentVehicle((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
            case 19 :
                return onChangeViewModelTotalMile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0; marks bit 0x1 so the next pass re-reads totalTripNum and rewrites mboundView16. Only
     * a BR._all notification, which is what a plain ObservableField set sends, counts; any other
     * field id returns false.
     */
    private boolean onChangeViewModelTotalTripNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTripNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; marks bit 0x2, which drives the visibility of ivWeek and tvEndTime. For example
     * set(8) on isWeek sets 0x2, the next pass passes the mask 0x300002 and both views get
     * visibility 8, View.GONE.
     */
    private boolean onChangeViewModelIsWeek(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; marks bit 0x4, which re-reads legendVisibility and applies it to the legend row
     * mboundView19.
     */
    private boolean onChangeViewModelLegendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLegendVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; marks bit 0x8, which re-reads noLineDataVisibility and applies it to mboundView22.
     */
    private boolean onChangeViewModelNoLineDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoLineDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; marks bit 0x10, whose one value is written to two views, mboundView12 and tvLegend2.
     */
    private boolean onChangeViewModelTotalFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; marks bit 0x20, rewriting mboundView8 from kmFuelDifference.
     */
    private boolean onChangeViewModelKmFuelDifference(androidx.databinding.ObservableField<java.lang.String> ViewModelKmFuelDifference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; marks bit 0x40, rewriting tvTitle1 from mileFuelTitle.
     */
    private boolean onChangeViewModelMileFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMileFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; marks bit 0x80, rewriting mboundView15 from avgSpeed.
     */
    private boolean onChangeViewModelAvgSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelAvgSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; marks bit 0x100, rewriting mboundView17 from totalIdleTime.
     */
    private boolean onChangeViewModelTotalIdleTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalIdleTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9; marks bit 0x200, whose value goes to both mboundView9 and tvLegend3.
     */
    private boolean onChangeViewModelKmFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelKmFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10; marks bit 0x400, rewriting tvEndTime's text; its visibility is governed separately
     * by bit 0x2.
     */
    private boolean onChangeViewModelEndTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11; marks bit 0x800, rewriting mboundView6 from badnessBehaviorNum.
     */
    private boolean onChangeViewModelBadnessBehaviorNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBadnessBehaviorNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12; marks bit 0x1000, rewriting mboundView14 from totalHour.
     */
    private boolean onChangeViewModelTotalHour(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 listens to a list rather than a field; marking bit 0x2000 makes the next pass
     * reapply the item binding, list and adapter to rv.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.BehaviorItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14; marks bit 0x4000, rewriting mboundView13 from totalFuel.
     */
    private boolean onChangeViewModelTotalFuel(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15; marks bit 0x8000, rewriting tvScore from mark.
     */
    private boolean onChangeViewModelMark(androidx.databinding.ObservableField<java.lang.String> ViewModelMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16; marks bit 0x10000, rewriting tvKmFuel from kmFuelL.
     */
    private boolean onChangeViewModelKmFuelL(androidx.databinding.ObservableField<java.lang.String> ViewModelKmFuelL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17; marks bit 0x20000, rewriting tvStartTime from startTimeString.
     */
    private boolean onChangeViewModelStartTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 watches only the field holding the vehicle; bit 0x40000 is set when a different
     * vehicle is stored in it, while edits inside the same vehicle object raise no event here.
     */
    private boolean onChangeViewModelCurrentVehicle(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelCurrentVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19; marks bit 0x80000, rewriting mboundView11 from totalMile.
     */
    private boolean onChangeViewModelTotalMile(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebinding pass: each observable whose bit, bit 20 or bit 21 is set is re-read from
     * the view model and re-registered under its slot, then only the views tied to set bits are
     * written, and finally the toolbar binding runs.
     */
    @Override
    protected void executeBindings() {
        // Local copy so the rest of the pass works on a fixed set of bits even if listeners fire
        // during it.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all blocks below use the same view model object, even if setViewModel runs
        // concurrently.
        cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOptimizationDriveViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalTripNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsWeek = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLegendVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoLineDataVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFuelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKmFuelDifference = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMileFuelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvgSpeed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalIdleTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKmFuelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTimeString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadnessBehaviorNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalHour = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFuel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKmFuelL = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTimeString = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> viewModelCurrentVehicle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMile = null;
        java.lang.String viewModelTotalFuelTitleGet = null;
        java.lang.String viewModelKmFuelDifferenceGet = null;
        java.lang.String viewModelAvgSpeedGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        java.lang.String viewModelTotalHourGet = null;
        int viewModelLegendVisibilityGet = 0;
        java.lang.String viewModelTotalFuelGet = null;
        java.lang.String viewModelTotalTripNumGet = null;
        java.lang.String viewModelTotalIdleTimeGet = null;
        int viewModelIsWeekGet = 0;
        me.goldze.mvvmhabit.entity.VehicleData viewModelCurrentVehicleGet = null;
        java.lang.String viewModelCurrentVehicleGetPlateNo = null;
        java.lang.String viewModelMarkGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsClick = null;
        java.lang.String viewModelTotalMileGet = null;
        java.lang.String viewModelKmFuelLGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingVehiclesClick = null;
        java.lang.String viewModelStartTimeStringGet = null;
        java.lang.String viewModelEndTimeStringGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreClick = null;
        java.lang.String viewModelKmFuelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.BehaviorItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.BehaviorItemViewModel> viewModelObservableList = null;
        int viewModelNoLineDataVisibilityGet = 0;
        java.lang.String viewModelMileFuelTitleGet = null;
        java.lang.String viewModelBadnessBehaviorNumGet = null;

        // 0x3fffff covers bits 0 to 21, so the reads are skipped entirely only when no bit is set.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // The three click commands are plain fields, not observables, so they are re-read only
            // when the view model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x300000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailsClick
                        viewModelDetailsClick = viewModel.detailsClick;
                        // read viewModel.switchingVehiclesClick
                        viewModelSwitchingVehiclesClick = viewModel.switchingVehiclesClick;
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                    }
            }
            // Pattern shared by the blocks below: with a null view model the field stays null,
            // updateRegistration then drops any listener left on the old observable for that slot,
            // and the text stays null.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTripNum
                        viewModelTotalTripNum = viewModel.totalTripNum;
                    }
                    // Re-registering on each pass keeps the listener attached to whatever
                    // observable the current view model holds, so changes on a replaced field
                    // object stop reaching this binding.
                    updateRegistration(0, viewModelTotalTripNum);

                    if (viewModelTotalTripNum != null) {
                        viewModelTotalTripNumGet = viewModelTotalTripNum.get();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWeek
                        viewModelIsWeek = viewModel.isWeek;
                    }
                    updateRegistration(1, viewModelIsWeek);

                    // safeUnbox turns a missing or null Integer into 0, so a null view model or an
                    // unset isWeek yields visibility 0, View.VISIBLE, for ivWeek and tvEndTime.
                    viewModelIsWeekGet = ViewDataBinding.safeUnbox(viewModelIsWeek != null ? viewModelIsWeek.get() : null);
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legendVisibility
                        viewModelLegendVisibility = viewModel.legendVisibility;
                    }
                    updateRegistration(2, viewModelLegendVisibility);

                    // Same unboxing: an unset legendVisibility leaves the legend row visible.
                    viewModelLegendVisibilityGet = ViewDataBinding.safeUnbox(viewModelLegendVisibility != null ? viewModelLegendVisibility.get() : null);
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noLineDataVisibility
                        viewModelNoLineDataVisibility = viewModel.noLineDataVisibility;
                    }
                    updateRegistration(3, viewModelNoLineDataVisibility);

                    // An unset noLineDataVisibility likewise gives 0, so mboundView22 is shown.
                    viewModelNoLineDataVisibilityGet = ViewDataBinding.safeUnbox(viewModelNoLineDataVisibility != null ? viewModelNoLineDataVisibility.get() : null);
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalFuelTitle
                        viewModelTotalFuelTitle = viewModel.totalFuelTitle;
                    }
                    updateRegistration(4, viewModelTotalFuelTitle);

                    if (viewModelTotalFuelTitle != null) {
                        viewModelTotalFuelTitleGet = viewModelTotalFuelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kmFuelDifference
                        viewModelKmFuelDifference = viewModel.kmFuelDifference;
                    }
                    updateRegistration(5, viewModelKmFuelDifference);

                    if (viewModelKmFuelDifference != null) {
                        viewModelKmFuelDifferenceGet = viewModelKmFuelDifference.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileFuelTitle
                        viewModelMileFuelTitle = viewModel.mileFuelTitle;
                    }
                    updateRegistration(6, viewModelMileFuelTitle);

                    if (viewModelMileFuelTitle != null) {
                        viewModelMileFuelTitleGet = viewModelMileFuelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgSpeed
                        viewModelAvgSpeed = viewModel.avgSpeed;
                    }
                    updateRegistration(7, viewModelAvgSpeed);

                    if (viewModelAvgSpeed != null) {
                        viewModelAvgSpeedGet = viewModelAvgSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalIdleTime
                        viewModelTotalIdleTime = viewModel.totalIdleTime;
                    }
                    updateRegistration(8, viewModelTotalIdleTime);

                    if (viewModelTotalIdleTime != null) {
                        viewModelTotalIdleTimeGet = viewModelTotalIdleTime.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kmFuelTitle
                        viewModelKmFuelTitle = viewModel.kmFuelTitle;
                    }
                    updateRegistration(9, viewModelKmFuelTitle);

                    if (viewModelKmFuelTitle != null) {
                        viewModelKmFuelTitleGet = viewModelKmFuelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeString
                        viewModelEndTimeString = viewModel.endTimeString;
                    }
                    updateRegistration(10, viewModelEndTimeString);

                    if (viewModelEndTimeString != null) {
                        viewModelEndTimeStringGet = viewModelEndTimeString.get();
                    }
            }
            // itemBinding and adapter are plain fields, refreshed only together with the list on
            // bit 13, bit 20 or bit 21.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // The list is registered under slot 13 so changes to it call onFieldChange and
                    // set bit 0x2000.
                    updateRegistration(13, viewModelObservableList);
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badnessBehaviorNum
                        viewModelBadnessBehaviorNum = viewModel.badnessBehaviorNum;
                    }
                    updateRegistration(11, viewModelBadnessBehaviorNum);

                    if (viewModelBadnessBehaviorNum != null) {
                        viewModelBadnessBehaviorNumGet = viewModelBadnessBehaviorNum.get();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalHour
                        viewModelTotalHour = viewModel.totalHour;
                    }
                    updateRegistration(12, viewModelTotalHour);

                    if (viewModelTotalHour != null) {
                        viewModelTotalHourGet = viewModelTotalHour.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalFuel
                        viewModelTotalFuel = viewModel.totalFuel;
                    }
                    updateRegistration(14, viewModelTotalFuel);

                    if (viewModelTotalFuel != null) {
                        viewModelTotalFuelGet = viewModelTotalFuel.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mark
                        viewModelMark = viewModel.mark;
                    }
                    updateRegistration(15, viewModelMark);

                    if (viewModelMark != null) {
                        viewModelMarkGet = viewModelMark.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kmFuelL
                        viewModelKmFuelL = viewModel.kmFuelL;
                    }
                    updateRegistration(16, viewModelKmFuelL);

                    if (viewModelKmFuelL != null) {
                        viewModelKmFuelLGet = viewModelKmFuelL.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeString
                        viewModelStartTimeString = viewModel.startTimeString;
                    }
                    updateRegistration(17, viewModelStartTimeString);

                    if (viewModelStartTimeString != null) {
                        viewModelStartTimeStringGet = viewModelStartTimeString.get();
                    }
            }
            // Only the vehicle field is observed, so plateNo is read fresh here each time this
            // block runs and not tracked on its own.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVehicle
                        viewModelCurrentVehicle = viewModel.currentVehicle;
                    }
                    updateRegistration(18, viewModelCurrentVehicle);

                    if (viewModelCurrentVehicle != null) {
                        viewModelCurrentVehicleGet = viewModelCurrentVehicle.get();
                    }


                    // With no vehicle stored, the plate number stays null and tvPlateNo shows
                    // empty text.
                    if (viewModelCurrentVehicleGet != null) {
                        // read viewModel.currentVehicle.plateNo
                        viewModelCurrentVehicleGetPlateNo = viewModelCurrentVehicleGet.getPlateNo();
                    }
            }
            // Last read block; every read above has finished before any view is written below.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMile
                        viewModelTotalMile = viewModel.totalMile;
                    }
                    updateRegistration(19, viewModelTotalMile);

                    if (viewModelTotalMile != null) {
                        viewModelTotalMileGet = viewModelTotalMile.get();
                    }
            }
        }
        // Writing starts here; each block uses the same mask as its read block, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0x300002L) != 0) {

            // The isWeek value is used directly as a View visibility constant, so it is expected
            // to hold 0, 4 or 8.
            this.ivWeek.setVisibility(viewModelIsWeekGet);
            this.tvEndTime.setVisibility(viewModelIsWeekGet);
        }
        // Bit 20 or 21 without other bits reaches this block: the toolbar gets the whole view
        // model and the three click targets are rebound.
        if ((dirtyFlags & 0x300000L) != 0) {

            // Hands the screen view model to the included toolbar binding; its views update when
            // executeBindingsOn runs at the end.
            this.mboundView0.setToolbarViewModel(viewModel);
            // The false argument is passed through unchanged to ViewAdapter.onClickCommand for
            // each of the three click bindings.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelMoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelDetailsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPlateNo, viewModelSwitchingVehiclesClick, false);
        }
        // Bit 0x80000 belongs to totalMile; setText on the adapter skips the view when the text is
        // unchanged.
        if ((dirtyFlags & 0x380000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalMileGet);
        }
        // One source, two targets: a change to totalFuelTitle updates both the summary label and
        // the second legend label.
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTotalFuelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegend2, viewModelTotalFuelTitleGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTotalFuelGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalHourGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAvgSpeedGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTotalTripNumGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTotalIdleTimeGet);
        }
        // Visibility integers flow straight from the view model into setVisibility.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.mboundView19.setVisibility(viewModelLegendVisibilityGet);
        }
        // Toggles the no-data block; its value also comes through safeUnbox, so null means
        // visible.
        if ((dirtyFlags & 0x300008L) != 0) {

            this.mboundView22.setVisibility(viewModelNoLineDataVisibilityGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBadnessBehaviorNumGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelKmFuelDifferenceGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelKmFuelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegend3, viewModelKmFuelTitleGet);
        }
        // Checked against bit 21 only, so the layout manager is set on full invalidates but not
        // when just the view model changes.
        if ((dirtyFlags & 0x200000L) != 0) {

            // Installs a vertical linear layout manager on rv before any adapter is set in the
            // same pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Reapplies the item binding, list and adapter whenever the list slot fires or the view
        // model is replaced.
        if ((dirtyFlags & 0x302000L) != 0) {

            // No item id provider or view holder factory is supplied; a null adapter from the view
            // model is passed through as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeStringGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKmFuel, viewModelKmFuelLGet);
        }
        // Shows the plate number read above, or null when no vehicle is stored.
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, viewModelCurrentVehicleGetPlateNo);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelMarkGet);
        }
        // Shows startTimeString; it has no visibility binding, unlike tvEndTime.
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeStringGet);
        }
        // tvTitle1 is driven only by mileFuelTitle through bit 0x40.
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, viewModelMileFuelTitleGet);
        }
        // Runs the toolbar's pending bindings last, after it received the view model above, so
        // both layouts are current at the end of one pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTripNum
        flag 1 (0x2L): viewModel.isWeek
        flag 2 (0x4L): viewModel.legendVisibility
        flag 3 (0x8L): viewModel.noLineDataVisibility
        flag 4 (0x10L): viewModel.totalFuelTitle
        flag 5 (0x20L): viewModel.kmFuelDifference
        flag 6 (0x40L): viewModel.mileFuelTitle
        flag 7 (0x80L): viewModel.avgSpeed
        flag 8 (0x100L): viewModel.totalIdleTime
        flag 9 (0x200L): viewModel.kmFuelTitle
        flag 10 (0x400L): viewModel.endTimeString
        flag 11 (0x800L): viewModel.badnessBehaviorNum
        flag 12 (0x1000L): viewModel.totalHour
        flag 13 (0x2000L): viewModel.observableList
        flag 14 (0x4000L): viewModel.totalFuel
        flag 15 (0x8000L): viewModel.mark
        flag 16 (0x10000L): viewModel.kmFuelL
        flag 17 (0x20000L): viewModel.startTimeString
        flag 18 (0x40000L): viewModel.currentVehicle
        flag 19 (0x80000L): viewModel.totalMile
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): set by invalidateAll
    flag mapping end*/
}
