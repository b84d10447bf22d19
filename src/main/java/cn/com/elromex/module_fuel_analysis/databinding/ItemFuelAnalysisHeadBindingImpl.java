/*
 * Keeps the fuel analysis head row in step with a FuelAnalysisHeadViewModel. Seven observable
 * values drive six texts and the visibility of two views, and five commands are attached to the
 * day, week, month, time and plate rows as click handlers. setViewModel and the field listeners
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the lock, re-reads and re-registers the fields those bits cover, and writes the
 * views. The commands are plain fields rather than observables, so they are rebound only when the
 * view model is replaced or invalidateAll runs.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;

/**
 * Binds the FuelAnalysisHeadViewModel head row: the day, week and month tabs, the time and the
 * plate rows run their commands, and the period, plate and totals are shown as text. The
 * week separator and the end time show only while isWeek is View.VISIBLE.
 */
public class ItemFuelAnalysisHeadBindingImpl extends ItemFuelAnalysisHeadBinding {

    /**
     * sIncludes is null because nothing is included. sViewsWithIds maps the seven ids below to
     * slots 13 to 19, where mapBindings stores views found by id rather than by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 the root, 1 to 12 the bound views, 13 to 19 the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 13);
        sViewsWithIds.put(R.id.v_day, 14);
        sViewsWithIds.put(R.id.tv_week, 15);
        sViewsWithIds.put(R.id.v_week, 16);
        sViewsWithIds.put(R.id.tv_month, 17);
        sViewsWithIds.put(R.id.v_month, 18);
        sViewsWithIds.put(R.id.iv_time_choose, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemFuelAnalysisHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot, 19, which holds iv_time_choose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The views go to the superclass in the order of its constructor parameters, not in slot
     * order: slot 19 comes first, and slots 14, 18 and 16 come last as plain Views. Two views of
     * the same type swapped in this list would still compile, but each would land in the other's
     * field.
     */
    private ItemFuelAnalysisHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, by local id: 0 startTimeString, 1 isWeek, 2 endTimeString, 3 plateNo, 4
        // totalMileage, 5 energyConsumption, 6 energyConsumptionUnit.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            );
        // Tags are cleared only on the bound views: the root, mboundView12 and the eleven fields
        // below. The id-mapped views in slots 13 to 19 are not touched.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.ivWeek.setTag(null);
        this.llPlateNo.setTag(null);
        this.llTime.setTag(null);
        this.rlDay.setTag(null);
        this.rlMonth.setTag(null);
        this.rlWeek.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvPlateNo.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTotalFuel.setTag(null);
        this.tvTotalMile.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules writes to all
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate bit, flag 8. It is in every mask of executeBindings,
                // including 0x180 for the click commands, so the first pass binds every view and
                // wires every click.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings here, so any set bit means a pass is pending.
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
        // Only viewModel is accepted; any other id returns false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in every mask, so a new view model, or null, re-reads all seven fields,
            // moves their listeners and re-attaches all five commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration ids 0 to 6 used in executeBindings, and each
        // handler sets bit 1 << id; for example, id 4 (totalMileage) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWeek((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnergyConsumption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnergyConsumptionUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTimeString, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks the start time dirty; other
        // ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeek(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsWeek, int fieldId) {
        // isWeek sets 0x2, which selects only the visibility block for ivWeek and tvEndTime and
        // leaves the end time text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnergyConsumption(androidx.databinding.ObservableField<java.lang.String> ViewModelEnergyConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnergyConsumptionUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelEnergyConsumptionUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a change that arrives
            // during this pass set its bit again and get its own pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTimeString = null;
        java.lang.String viewModelStartTimeStringGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsWeek = null;
        int viewModelIsWeekGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTimeString = null;
        java.lang.String viewModelEndTimeStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMileage = null;
        java.lang.String viewModelTotalMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnergyConsumption = null;
        java.lang.String viewModelEnergyConsumptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnergyConsumptionUnit = null;
        java.lang.String viewModelEnergyConsumptionUnitGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingDayClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingMonthClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingTimeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingVehiclesClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingWeekClick = null;
        cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisHeadViewModel viewModel = mViewModel;

        // 0x1ff is all nine bits. Each inner block adds 0x180 (view model and invalidate) to the
        // bit of its own field.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, after plateNo.set(...) dirty is 0x8; only the 0x188 block matches, so
            // plateNo alone is read and re-registered and only tvPlateNo is written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeString
                        viewModelStartTimeString = viewModel.startTimeString;
                    }
                    updateRegistration(0, viewModelStartTimeString);


                    if (viewModelStartTimeString != null) {
                        // read viewModel.startTimeString.get()
                        viewModelStartTimeStringGet = viewModelStartTimeString.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWeek
                        viewModelIsWeek = viewModel.isWeek;
                    }
                    // With a null model this removes the isWeek listener, and the value below
                    // unboxes to 0.
                    updateRegistration(1, viewModelIsWeek);


                    // read viewModel.isWeek.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelIsWeekGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeek != null ? viewModelIsWeek.get() : null);
            }

            // The end time text has its own bit, 0x4, apart from isWeek's 0x2, so showing or
            // hiding tvEndTime does not rewrite its text, and a new text does not change its
            // visibility.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeString
                        viewModelEndTimeString = viewModel.endTimeString;
                    }
                    updateRegistration(2, viewModelEndTimeString);


                    if (viewModelEndTimeString != null) {
                        // read viewModel.endTimeString.get()
                        viewModelEndTimeStringGet = viewModelEndTimeString.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    updateRegistration(3, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMileage
                        viewModelTotalMileage = viewModel.totalMileage;
                    }
                    updateRegistration(4, viewModelTotalMileage);


                    if (viewModelTotalMileage != null) {
                        // read viewModel.totalMileage.get()
                        viewModelTotalMileageGet = viewModelTotalMileage.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.energyConsumption
                        viewModelEnergyConsumption = viewModel.energyConsumption;
                    }
                    updateRegistration(5, viewModelEnergyConsumption);


                    if (viewModelEnergyConsumption != null) {
                        // read viewModel.energyConsumption.get()
                        viewModelEnergyConsumptionGet = viewModelEnergyConsumption.get();
                    }
            }

            // 0x1c0 covers the unit field, whose text goes to mboundView12, a view with no field
            // in the superclass.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.energyConsumptionUnit
                        viewModelEnergyConsumptionUnit = viewModel.energyConsumptionUnit;
                    }
                    updateRegistration(6, viewModelEnergyConsumptionUnit);


                    if (viewModelEnergyConsumptionUnit != null) {
                        // read viewModel.energyConsumptionUnit.get()
                        viewModelEnergyConsumptionUnitGet = viewModelEnergyConsumptionUnit.get();
                    }
            }
            // 0x180 contains no field bit. The five commands are read only when the model is
            // replaced or invalidateAll runs, so a command reassigned later on the same model is
            // not picked up until one of those happens.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchingDayClick
                        viewModelSwitchingDayClick = viewModel.switchingDayClick;
                        // read viewModel.switchingMonthClick
                        viewModelSwitchingMonthClick = viewModel.switchingMonthClick;
                        // read viewModel.switchingTimeClick
                        viewModelSwitchingTimeClick = viewModel.switchingTimeClick;
                        // read viewModel.switchingVehiclesClick
                        viewModelSwitchingVehiclesClick = viewModel.switchingVehiclesClick;
                        // read viewModel.switchingWeekClick
                        viewModelSwitchingWeekClick = viewModel.switchingWeekClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null model, all five commands are null here and are still passed to the
            // adapter for each row. Each command goes to the whole row, not to the text inside it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlDay, viewModelSwitchingDayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlWeek, viewModelSwitchingWeekClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMonth, viewModelSwitchingMonthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTime, viewModelSwitchingTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPlateNo, viewModelSwitchingVehiclesClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeStringGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both views receive the same int. The values expected here are View.VISIBLE 0,
            // INVISIBLE 4 and GONE 8, and a missing field gives 0, so both views show.
            this.ivWeek.setVisibility(viewModelIsWeekGet);
            this.tvEndTime.setVisibility(viewModelIsWeekGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The end time text is written even while tvEndTime is hidden by isWeek.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeStringGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMile, viewModelTotalMileageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFuel, viewModelEnergyConsumptionGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView12 shows the consumption unit next to tvTotalFuel, and a null unit field
            // writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEnergyConsumptionUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTimeString
        flag 1 (0x2L): viewModel.isWeek
        flag 2 (0x4L): viewModel.endTimeString
        flag 3 (0x8L): viewModel.plateNo
        flag 4 (0x10L): viewModel.totalMileage
        flag 5 (0x20L): viewModel.energyConsumption
        flag 6 (0x40L): viewModel.energyConsumptionUnit
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
