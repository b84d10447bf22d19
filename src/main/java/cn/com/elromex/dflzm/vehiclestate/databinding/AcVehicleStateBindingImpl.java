/*
 * Keeps the vehicle state screen in step with its view model through one 35-bit dirty mask: bits
 * 0-32 belong to the observed fields, bit 33 to setting the view model and bit 34 to a full
 * invalidate. Field listeners and setViewModel only set bits and ask for a rebind. executeBindings
 * later takes the mask under the lock and clears it. It then reads again only the fields whose
 * bit, or bit 33 or 34, is set, re-registers their listeners and writes the values into the views.
 * The included toolbar binding gets the same view model and lifecycle owner, and it is flushed at
 * the end of each pass.
 */
package cn.com.elromex.dflzm.vehiclestate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.dflzm.vehiclestate.BR;
import cn.com.elromex.dflzm.vehiclestate.R;
import cn.com.elromex.dflzm.vehiclestate.VehicleStateViewModel;

/**
 * Binds VehicleStateViewModel: the header, every reading and the twelve tire pressures are
 * shown as text; the expand text toggles the section of further readings, and pulling down
 * the refresh layout asks for the state again.
 */
public class AcVehicleStateBindingImpl extends AcVehicleStateBinding {

    /**
     * Shared by every instance; tells mapBindings which slot receives the binding of an included
     * layout instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that take no expression but are reached by id; mapBindings stores each one at the slot
     * given here so the base class fields can point at it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 slots: 0 the root, 1 smartRefreshLayout, 2-5 plate, type, vin and time, 6-17 the
        // readings, 18 the expand text, 19 the further readings, 20-22 their values, 23-34 the
        // tire pressures tv1-tv12, 35 the included toolbar, 36-57 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The toolbar layout is included inside the root (slot 0), and its own binding object is
        // stored in slot 35, which the constructor later reads as toolbarView.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {35},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Each slot here must equal the index the constructor casts and must stay below the 58
        // given to mapBindings; for example v_12 at 57 becomes the last View argument of the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 36-39 are title texts; the base class receives them, but no expression here ever
        // writes to them.
        sViewsWithIds.put(R.id.tv_rpm_title, 36);
        sViewsWithIds.put(R.id.tv_average_fuel_consumption_title, 37);
        sViewsWithIds.put(R.id.tv_main_tank_fuel_level_title, 38);
        sViewsWithIds.put(R.id.tv_auxiliary_tank_fuel_level_title, 39);
        // Slots 40-44 are the five RelativeLayout rows; the base constructor receives them first,
        // in the order 41, 43, 42, 44, 40.
        sViewsWithIds.put(R.id.rl_urea_level, 40);
        sViewsWithIds.put(R.id.rl_coolant_temperature, 41);
        sViewsWithIds.put(R.id.rl_intake_manifold_temperature, 42);
        sViewsWithIds.put(R.id.rl_engine_intake_manifold_pressure, 43);
        sViewsWithIds.put(R.id.rl_motor_oil_pressure, 44);
        // v_1 to v_12 and vv_2 take slots 45-57; vv_2 sits at 51 between v_6 and v_7, so v_7 is
        // 52, not 51.
        sViewsWithIds.put(R.id.v_1, 45);
        sViewsWithIds.put(R.id.v_2, 46);
        sViewsWithIds.put(R.id.v_3, 47);
        sViewsWithIds.put(R.id.v_4, 48);
        sViewsWithIds.put(R.id.v_5, 49);
        sViewsWithIds.put(R.id.v_6, 50);
        sViewsWithIds.put(R.id.vv_2, 51);
        sViewsWithIds.put(R.id.v_7, 52);
        sViewsWithIds.put(R.id.v_8, 53);
        sViewsWithIds.put(R.id.v_9, 54);
        sViewsWithIds.put(R.id.v_10, 55);
        sViewsWithIds.put(R.id.v_11, 56);
        sViewsWithIds.put(R.id.v_12, 57);
    }
    /**
     * The root, slot 0; it is kept only so that its tag can be cleared, and executeBindings never
     * writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2-5 hold the header texts for plate, type, vin and time, at slots 2-5.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the oil mass text from slot 11; unlike the other readings, this view is not passed to
     * the base class, so only this class can reach it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 18 carries two bindings: its text comes from expandMoreContent and its click goes to
     * expandMoreClick.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Slot 19, the section whose visibility follows expandMoreVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    /**
     * mapBindings walks the root and returns 58 slots holding views found through layout tags, the
     * include entry and the id table; the private constructor then takes its fields from that
     * array.
     */
    public AcVehicleStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type and position of a base constructor parameter; the tire texts
     * come in the order 23, 32, 33, 34, 24 … 31, so moving one argument silently ties a field to
     * the wrong view unless the cast types differ.
     */
    private AcVehicleStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 observed fields, local ids 0-32: plateNo, vehicleTypeName, vin, time, meterSpeed,
        // engineRpm, mileage, mile, averageFuelConsumption, oilMass, mainTankFuelLevel,
        // auxiliaryTankFuelLevel, ureaLevel, coolantTemperature, cargoCompartmentTemperature, load,
        // expandMoreContent, expandMoreVisibility, engineIntakeManifoldTemperature,
        // engineIntakeManifoldPressure, motorOilPressure, pressure1, pressure2, pressure3,
        // pressure4, pressure5, pressure6, pressure7, pressure8, pressure9, pressure10, pressure11,
        // pressure12.
        super(bindingComponent, root, 33
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[51]
            );
        // A private view field has to be assigned before its tag is cleared, or setTag would run
        // on null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave each bound view so that mapBindings could find it; a view
        // left out here keeps that tag.
        this.mboundView0.setTag(null);
        // smartRefreshLayout and the tv fields were assigned by the base constructor, so here only
        // their tags are cleared.
        this.smartRefreshLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMeterSpeed.setTag(null);
        this.tvEngineRpm.setTag(null);
        this.tvMileage.setTag(null);
        this.tvMile.setTag(null);
        this.tvAverageFuelConsumption.setTag(null);
        // Assigned in slot order, between the reading views that the base class already holds.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvMainTankFuelLevel.setTag(null);
        this.tvAuxiliaryTankFuelLevel.setTag(null);
        this.tvUreaLevel.setTag(null);
        this.tvCoolantTemperature.setTag(null);
        this.tvCargoCompartmentTemperature.setTag(null);
        this.tvCapacity.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.tvIntakeManifoldTemperature.setTag(null);
        this.tvEngineIntakeManifoldPressure.setTag(null);
        this.tvMotorOilPressure.setTag(null);
        // tv1 to tv12 match slots 23-34 one for one.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        this.tv10.setTag(null);
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        // Slot 35 holds the included layout's binding object because of the sIncludes entry; it is
        // registered as a child of this binding.
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[35];
        setContainedBinding(this.toolbarView);
        // Tags the root with this binding so it can be looked up from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field is set, because the rebind it requests reads all of them.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of ORing it; any pending bits are dropped, which loses nothing
     * because bit 34 alone selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x400000000L, so this re-reads everything.
                mDirtyFlags = 0x400000000L;
        }
        // The toolbar is invalidated as well, so that a full rebind also reaches the included
        // layout.
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists when this mask is not zero or when the toolbar still has bindings to
     * run; the mask is read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, while a value
     * of the wrong type for BR.viewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 33 is set, so the pass that follows reads the new one. A null
     * model is allowed: every text is then set to null, the extra section shows as visible (0),
     * and both commands become null.
     */
    @Override
    public void setViewModel(@Nullable VehicleStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Tells anyone observing this binding that its viewModel property changed, apart from
        // scheduling the views' own rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the included toolbar follows the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id that was given to updateRegistration, so the case number is the
     * field's bit index: pressure3, registered as 23, sets 1L << 23 = 0x800000. Ids outside 0-32
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMeterSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEngineRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAverageFuelConsumption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOilMass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMainTankFuelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAuxiliaryTankFuelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUreaLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCoolantTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCargoCompartmentTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLoad((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelExpandMoreContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelExpandMoreVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelEngineIntakeManifoldTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelEngineIntakeManifoldPressure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelMotorOilPressure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPressure1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelPressure2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelPressure3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelPressure4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelPressure5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelPressure6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelPressure7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelPressure8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelPressure9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelPressure10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelPressure11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelPressure12((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, plateNo: a whole-field change sets 0x1, which selects only the plate read and
     * mboundView2 on the next pass; returning true lets the base class schedule that pass.
     */
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, vehicleTypeName, bit 0x2, drives mboundView3. Any other field id returns false, which
     * leaves the mask alone and asks for no rebind.
     */
    private boolean onChangeViewModelVehicleTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, vin, bit 0x4, drives mboundView4. The OR runs under the lock that listeners, setters
     * and executeBindings share, so bits set at the same time from elsewhere are kept.
     */
    private boolean onChangeViewModelVin(androidx.databinding.ObservableField<java.lang.String> ViewModelVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, time, bit 0x8, drives mboundView5, the last of the header texts.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, meterSpeed, bit 0x10, drives tvMeterSpeed; each bit is 1L << id, so id 4 gives 0x10.
     */
    private boolean onChangeViewModelMeterSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelMeterSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, engineRpm, bit 0x20, drives tvEngineRpm. Two set calls before a pass both OR the same
     * bit, so the view is updated once, with the later value.
     */
    private boolean onChangeViewModelEngineRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, mileage, bit 0x40, drives tvMileage. It is a different field from mile (id 7, 0x80,
     * tvMile), and swapping their ids here would cross the two texts.
     */
    private boolean onChangeViewModelMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, mile, bit 0x80, drives tvMile.
     */
    private boolean onChangeViewModelMile(androidx.databinding.ObservableField<java.lang.String> ViewModelMile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, averageFuelConsumption, bit 0x100, drives tvAverageFuelConsumption.
     */
    private boolean onChangeViewModelAverageFuelConsumption(androidx.databinding.ObservableField<java.lang.String> ViewModelAverageFuelConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, oilMass, bit 0x200, drives mboundView11, the reading held only by this class.
     */
    private boolean onChangeViewModelOilMass(androidx.databinding.ObservableField<java.lang.String> ViewModelOilMass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, mainTankFuelLevel, bit 0x400, drives tvMainTankFuelLevel.
     */
    private boolean onChangeViewModelMainTankFuelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelMainTankFuelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, auxiliaryTankFuelLevel, bit 0x800, drives tvAuxiliaryTankFuelLevel.
     */
    private boolean onChangeViewModelAuxiliaryTankFuelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelAuxiliaryTankFuelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, ureaLevel, bit 0x1000, drives tvUreaLevel.
     */
    private boolean onChangeViewModelUreaLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelUreaLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, coolantTemperature, bit 0x2000, drives tvCoolantTemperature.
     */
    private boolean onChangeViewModelCoolantTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelCoolantTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, cargoCompartmentTemperature, bit 0x4000, drives tvCargoCompartmentTemperature.
     */
    private boolean onChangeViewModelCargoCompartmentTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelCargoCompartmentTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, load, bit 0x8000, drives tvCapacity; the field and the view have different names and
     * are tied together only through this bit.
     */
    private boolean onChangeViewModelLoad(androidx.databinding.ObservableField<java.lang.String> ViewModelLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, expandMoreContent, bit 0x10000, updates only the text of mboundView18; this bit never
     * sets the click command again.
     */
    private boolean onChangeViewModelExpandMoreContent(androidx.databinding.ObservableField<java.lang.String> ViewModelExpandMoreContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, expandMoreVisibility, bit 0x20000; it is the only Integer field of the 33, and its
     * value goes to mboundView19.setVisibility.
     */
    private boolean onChangeViewModelExpandMoreVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExpandMoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, engineIntakeManifoldTemperature, bit 0x40000, drives tvIntakeManifoldTemperature,
     * whose name lacks "Engine".
     */
    private boolean onChangeViewModelEngineIntakeManifoldTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineIntakeManifoldTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, engineIntakeManifoldPressure, bit 0x80000, drives tvEngineIntakeManifoldPressure.
     */
    private boolean onChangeViewModelEngineIntakeManifoldPressure(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineIntakeManifoldPressure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, motorOilPressure, bit 0x100000, drives tvMotorOilPressure, the last of the further
     * readings.
     */
    private boolean onChangeViewModelMotorOilPressure(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorOilPressure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, pressure1, bit 0x200000, drives tv1 in slot 23; the tire ids run 21-32 and their
     * slots 23-34, always two apart.
     */
    private boolean onChangeViewModelPressure1(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, pressure2, bit 0x400000, drives tv2 in slot 24.
     */
    private boolean onChangeViewModelPressure2(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, pressure3, bit 0x800000, drives tv3 in slot 25.
     */
    private boolean onChangeViewModelPressure3(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24, pressure4, bit 0x1000000, drives tv4 in slot 26.
     */
    private boolean onChangeViewModelPressure4(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25, pressure5, bit 0x2000000, drives tv5 in slot 27.
     */
    private boolean onChangeViewModelPressure5(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26, pressure6, bit 0x4000000, drives tv6 in slot 28.
     */
    private boolean onChangeViewModelPressure6(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27, pressure7, bit 0x8000000, drives tv7 in slot 29.
     */
    private boolean onChangeViewModelPressure7(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28, pressure8, bit 0x10000000, drives tv8 in slot 30.
     */
    private boolean onChangeViewModelPressure8(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29, pressure9, bit 0x20000000, drives tv9 in slot 31.
     */
    private boolean onChangeViewModelPressure9(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30, pressure10, bit 0x40000000, drives tv10 in slot 32.
     */
    private boolean onChangeViewModelPressure10(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31, pressure11, bit 0x80000000, drives tv11 in slot 33. The L suffix matters: as an int
     * this literal is negative and would sign-extend, setting every upper bit of the long mask.
     */
    private boolean onChangeViewModelPressure11(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32, pressure12, bit 0x100000000, drives tv12 in slot 34; the bit lies above the int
     * range, which is one reason the mask is a long.
     */
    private boolean onChangeViewModelPressure12(androidx.databinding.ObservableField<java.lang.String> ViewModelPressure12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pass example: after pressure3.set, the mask is 0x800000, only the block masked 0x600800000
     * matches, and tv3 alone gets new text, with the toolbar and commands left alone. After
     * setViewModel the mask is 0x200000000, every mask holds 0x600000000, so all 33 fields are
     * read and registered again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile; such a
        // call sets bit 33 again for a later pass.
        cn.com.elromex.dflzm.vehiclestate.VehicleStateViewModel viewModel = mViewModel;
        // These locals stay null when their block is skipped, which is harmless because each
        // setter below checks the same mask as its read.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExpandMoreClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleTypeName = null;
        java.lang.String viewModelVehicleTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVin = null;
        java.lang.String viewModelVinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeterSpeed = null;
        java.lang.String viewModelMeterSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineRpm = null;
        java.lang.String viewModelEngineRpmGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMileage = null;
        java.lang.String viewModelMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMile = null;
        java.lang.String viewModelMileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAverageFuelConsumption = null;
        java.lang.String viewModelAverageFuelConsumptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOilMass = null;
        java.lang.String viewModelOilMassGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMainTankFuelLevel = null;
        java.lang.String viewModelMainTankFuelLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuxiliaryTankFuelLevel = null;
        java.lang.String viewModelAuxiliaryTankFuelLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUreaLevel = null;
        java.lang.String viewModelUreaLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoolantTemperature = null;
        java.lang.String viewModelCoolantTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCargoCompartmentTemperature = null;
        java.lang.String viewModelCargoCompartmentTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoad = null;
        java.lang.String viewModelLoadGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpandMoreContent = null;
        java.lang.String viewModelExpandMoreContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExpandMoreVisibility = null;
        java.lang.Integer viewModelExpandMoreVisibilityGet = null;
        int viewModelExpandMoreVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineIntakeManifoldTemperature = null;
        java.lang.String viewModelEngineIntakeManifoldTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineIntakeManifoldPressure = null;
        java.lang.String viewModelEngineIntakeManifoldPressureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMotorOilPressure = null;
        java.lang.String viewModelMotorOilPressureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure1 = null;
        java.lang.String viewModelPressure1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure2 = null;
        java.lang.String viewModelPressure2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure3 = null;
        java.lang.String viewModelPressure3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure4 = null;
        java.lang.String viewModelPressure4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure5 = null;
        java.lang.String viewModelPressure5Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure6 = null;
        java.lang.String viewModelPressure6Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure7 = null;
        java.lang.String viewModelPressure7Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure8 = null;
        java.lang.String viewModelPressure8Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure9 = null;
        java.lang.String viewModelPressure9Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure10 = null;
        java.lang.String viewModelPressure10Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure11 = null;
        java.lang.String viewModelPressure11Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressure12 = null;
        java.lang.String viewModelPressure12Get = null;

        // Covers all 35 bits, so the reads are skipped only when nothing is dirty; the toolbar is
        // still flushed at the end.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {
            // A field is read again when its own bit is set or when bit 33 or 34 is set, hence the
            // shared 0x600000000 in every mask.
            if ((dirtyFlags & 0x600000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Points listener slot 0 at the current field: when the model changes, the
                    // listener moves to the new model's field, and a null field only removes the
                    // old one.
                    updateRegistration(0, viewModelPlateNo);

                    // A null field leaves the text null, and the plate view is then cleared.
                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }
            if ((dirtyFlags & 0x600000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vehicleTypeName
                        viewModelVehicleTypeName = viewModel.vehicleTypeName;
                    }
                    updateRegistration(1, viewModelVehicleTypeName);

                    if (viewModelVehicleTypeName != null) {
                        // read viewModel.vehicleTypeName.get()
                        viewModelVehicleTypeNameGet = viewModelVehicleTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vin
                        viewModelVin = viewModel.vin;
                    }
                    updateRegistration(2, viewModelVin);

                    if (viewModelVin != null) {
                        // read viewModel.vin.get()
                        viewModelVinGet = viewModelVin.get();
                    }
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(3, viewModelTime);

                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // Masked 0x600000010: bit 4 or a model change or full invalidate.
            if ((dirtyFlags & 0x600000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.meterSpeed
                        viewModelMeterSpeed = viewModel.meterSpeed;
                    }
                    updateRegistration(4, viewModelMeterSpeed);

                    if (viewModelMeterSpeed != null) {
                        // read viewModel.meterSpeed.get()
                        viewModelMeterSpeedGet = viewModelMeterSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.engineRpm
                        viewModelEngineRpm = viewModel.engineRpm;
                    }
                    updateRegistration(5, viewModelEngineRpm);

                    if (viewModelEngineRpm != null) {
                        // read viewModel.engineRpm.get()
                        viewModelEngineRpmGet = viewModelEngineRpm.get();
                    }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mileage
                        viewModelMileage = viewModel.mileage;
                    }
                    updateRegistration(6, viewModelMileage);

                    if (viewModelMileage != null) {
                        // read viewModel.mileage.get()
                        viewModelMileageGet = viewModelMileage.get();
                    }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mile
                        viewModelMile = viewModel.mile;
                    }
                    updateRegistration(7, viewModelMile);

                    if (viewModelMile != null) {
                        // read viewModel.mile.get()
                        viewModelMileGet = viewModelMile.get();
                    }
            }
            if ((dirtyFlags & 0x600000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.averageFuelConsumption
                        viewModelAverageFuelConsumption = viewModel.averageFuelConsumption;
                    }
                    updateRegistration(8, viewModelAverageFuelConsumption);

                    if (viewModelAverageFuelConsumption != null) {
                        // read viewModel.averageFuelConsumption.get()
                        viewModelAverageFuelConsumptionGet = viewModelAverageFuelConsumption.get();
                    }
            }
            // Masked 0x600000200; the value read here later goes to mboundView11.
            if ((dirtyFlags & 0x600000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oilMass
                        viewModelOilMass = viewModel.oilMass;
                    }
                    updateRegistration(9, viewModelOilMass);

                    if (viewModelOilMass != null) {
                        // read viewModel.oilMass.get()
                        viewModelOilMassGet = viewModelOilMass.get();
                    }
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainTankFuelLevel
                        viewModelMainTankFuelLevel = viewModel.mainTankFuelLevel;
                    }
                    updateRegistration(10, viewModelMainTankFuelLevel);

                    if (viewModelMainTankFuelLevel != null) {
                        // read viewModel.mainTankFuelLevel.get()
                        viewModelMainTankFuelLevelGet = viewModelMainTankFuelLevel.get();
                    }
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.auxiliaryTankFuelLevel
                        viewModelAuxiliaryTankFuelLevel = viewModel.auxiliaryTankFuelLevel;
                    }
                    updateRegistration(11, viewModelAuxiliaryTankFuelLevel);

                    if (viewModelAuxiliaryTankFuelLevel != null) {
                        // read viewModel.auxiliaryTankFuelLevel.get()
                        viewModelAuxiliaryTankFuelLevelGet = viewModelAuxiliaryTankFuelLevel.get();
                    }
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ureaLevel
                        viewModelUreaLevel = viewModel.ureaLevel;
                    }
                    updateRegistration(12, viewModelUreaLevel);

                    if (viewModelUreaLevel != null) {
                        // read viewModel.ureaLevel.get()
                        viewModelUreaLevelGet = viewModelUreaLevel.get();
                    }
            }
            if ((dirtyFlags & 0x600002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coolantTemperature
                        viewModelCoolantTemperature = viewModel.coolantTemperature;
                    }
                    updateRegistration(13, viewModelCoolantTemperature);

                    if (viewModelCoolantTemperature != null) {
                        // read viewModel.coolantTemperature.get()
                        viewModelCoolantTemperatureGet = viewModelCoolantTemperature.get();
                    }
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cargoCompartmentTemperature
                        viewModelCargoCompartmentTemperature = viewModel.cargoCompartmentTemperature;
                    }
                    updateRegistration(14, viewModelCargoCompartmentTemperature);

                    if (viewModelCargoCompartmentTemperature != null) {
                        // read viewModel.cargoCompartmentTemperature.get()
                        viewModelCargoCompartmentTemperatureGet = viewModelCargoCompartmentTemperature.get();
                    }
            }
            // The load read, which later feeds tvCapacity.
            if ((dirtyFlags & 0x600008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.load
                        viewModelLoad = viewModel.load;
                    }
                    updateRegistration(15, viewModelLoad);

                    if (viewModelLoad != null) {
                        // read viewModel.load.get()
                        viewModelLoadGet = viewModelLoad.get();
                    }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expandMoreContent
                        viewModelExpandMoreContent = viewModel.expandMoreContent;
                    }
                    updateRegistration(16, viewModelExpandMoreContent);

                    if (viewModelExpandMoreContent != null) {
                        // read viewModel.expandMoreContent.get()
                        viewModelExpandMoreContentGet = viewModelExpandMoreContent.get();
                    }
            }
            // Masked 0x600020000. Unlike the other blocks, it ends with an int conversion that
            // setVisibility needs.
            if ((dirtyFlags & 0x600020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expandMoreVisibility
                        viewModelExpandMoreVisibility = viewModel.expandMoreVisibility;
                    }
                    // Registered as id 17 so that changing the section's visibility sets 0x20000.
                    updateRegistration(17, viewModelExpandMoreVisibility);

                    if (viewModelExpandMoreVisibility != null) {
                        // read viewModel.expandMoreVisibility.get()
                        viewModelExpandMoreVisibilityGet = viewModelExpandMoreVisibility.get();
                    }
                    // A null value unboxes to 0, which is View.VISIBLE.
                    viewModelExpandMoreVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandMoreVisibilityGet);
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.engineIntakeManifoldTemperature
                        viewModelEngineIntakeManifoldTemperature = viewModel.engineIntakeManifoldTemperature;
                    }
                    updateRegistration(18, viewModelEngineIntakeManifoldTemperature);

                    if (viewModelEngineIntakeManifoldTemperature != null) {
                        // read viewModel.engineIntakeManifoldTemperature.get()
                        viewModelEngineIntakeManifoldTemperatureGet = viewModelEngineIntakeManifoldTemperature.get();
                    }
            }
            if ((dirtyFlags & 0x600080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.engineIntakeManifoldPressure
                        viewModelEngineIntakeManifoldPressure = viewModel.engineIntakeManifoldPressure;
                    }
                    updateRegistration(19, viewModelEngineIntakeManifoldPressure);

                    if (viewModelEngineIntakeManifoldPressure != null) {
                        // read viewModel.engineIntakeManifoldPressure.get()
                        viewModelEngineIntakeManifoldPressureGet = viewModelEngineIntakeManifoldPressure.get();
                    }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motorOilPressure
                        viewModelMotorOilPressure = viewModel.motorOilPressure;
                    }
                    updateRegistration(20, viewModelMotorOilPressure);

                    if (viewModelMotorOilPressure != null) {
                        // read viewModel.motorOilPressure.get()
                        viewModelMotorOilPressureGet = viewModelMotorOilPressure.get();
                    }
            }
            // First of twelve alike tire blocks; pressureN uses mask 0x600000000 | 1L << (20 + N),
            // for example pressure1 gives 0x600200000.
            if ((dirtyFlags & 0x600200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure1
                        viewModelPressure1 = viewModel.pressure1;
                    }
                    updateRegistration(21, viewModelPressure1);

                    if (viewModelPressure1 != null) {
                        // read viewModel.pressure1.get()
                        viewModelPressure1Get = viewModelPressure1.get();
                    }
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure2
                        viewModelPressure2 = viewModel.pressure2;
                    }
                    updateRegistration(22, viewModelPressure2);

                    if (viewModelPressure2 != null) {
                        // read viewModel.pressure2.get()
                        viewModelPressure2Get = viewModelPressure2.get();
                    }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure3
                        viewModelPressure3 = viewModel.pressure3;
                    }
                    updateRegistration(23, viewModelPressure3);

                    if (viewModelPressure3 != null) {
                        // read viewModel.pressure3.get()
                        viewModelPressure3Get = viewModelPressure3.get();
                    }
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure4
                        viewModelPressure4 = viewModel.pressure4;
                    }
                    updateRegistration(24, viewModelPressure4);

                    if (viewModelPressure4 != null) {
                        // read viewModel.pressure4.get()
                        viewModelPressure4Get = viewModelPressure4.get();
                    }
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure5
                        viewModelPressure5 = viewModel.pressure5;
                    }
                    updateRegistration(25, viewModelPressure5);

                    if (viewModelPressure5 != null) {
                        // read viewModel.pressure5.get()
                        viewModelPressure5Get = viewModelPressure5.get();
                    }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure6
                        viewModelPressure6 = viewModel.pressure6;
                    }
                    updateRegistration(26, viewModelPressure6);

                    if (viewModelPressure6 != null) {
                        // read viewModel.pressure6.get()
                        viewModelPressure6Get = viewModelPressure6.get();
                    }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure7
                        viewModelPressure7 = viewModel.pressure7;
                    }
                    updateRegistration(27, viewModelPressure7);

                    if (viewModelPressure7 != null) {
                        // read viewModel.pressure7.get()
                        viewModelPressure7Get = viewModelPressure7.get();
                    }
            }
            if ((dirtyFlags & 0x610000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure8
                        viewModelPressure8 = viewModel.pressure8;
                    }
                    updateRegistration(28, viewModelPressure8);

                    if (viewModelPressure8 != null) {
                        // read viewModel.pressure8.get()
                        viewModelPressure8Get = viewModelPressure8.get();
                    }
            }
            if ((dirtyFlags & 0x620000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure9
                        viewModelPressure9 = viewModel.pressure9;
                    }
                    updateRegistration(29, viewModelPressure9);

                    if (viewModelPressure9 != null) {
                        // read viewModel.pressure9.get()
                        viewModelPressure9Get = viewModelPressure9.get();
                    }
            }
            if ((dirtyFlags & 0x640000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure10
                        viewModelPressure10 = viewModel.pressure10;
                    }
                    updateRegistration(30, viewModelPressure10);

                    if (viewModelPressure10 != null) {
                        // read viewModel.pressure10.get()
                        viewModelPressure10Get = viewModelPressure10.get();
                    }
            }
            // pressure11: 0x600000000 | 0x80000000 = 0x680000000.
            if ((dirtyFlags & 0x680000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure11
                        viewModelPressure11 = viewModel.pressure11;
                    }
                    updateRegistration(31, viewModelPressure11);

                    if (viewModelPressure11 != null) {
                        // read viewModel.pressure11.get()
                        viewModelPressure11Get = viewModelPressure11.get();
                    }
            }
            // pressure12: 0x600000000 | 0x100000000 = 0x700000000, the highest field mask.
            if ((dirtyFlags & 0x700000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pressure12
                        viewModelPressure12 = viewModel.pressure12;
                    }
                    updateRegistration(32, viewModelPressure12);

                    if (viewModelPressure12 != null) {
                        // read viewModel.pressure12.get()
                        viewModelPressure12Get = viewModelPressure12.get();
                    }
            }
            // The two commands are read only on a new model or a full invalidate; nothing observes
            // them, so replacing expandMoreClick or onRefreshCommand on the same model is not
            // picked up until one of those happens.
            if ((dirtyFlags & 0x600000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expandMoreClick
                        viewModelExpandMoreClick = viewModel.expandMoreClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
        }
        // The toolbar follows only a new view model or a full rebind.
        if ((dirtyFlags & 0x600000000L) != 0) {
            // The same view model is handed to the included toolbar before it is flushed at the
            // end of the pass, so it binds against the current model.
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x600000000L) != 0) {
            // Ties the pull-down refresh to onRefreshCommand; the load-more command is given as
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
            // The click command goes to the expand text, the same view whose text comes from
            // expandMoreContent.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelExpandMoreClick, false);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            // Each setter below is gated by the same mask as its read, so a view is touched only
            // when its value was read again in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVehicleTypeNameGet);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVinGet);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterSpeed, viewModelMeterSpeedGet);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEngineRpm, viewModelEngineRpmGet);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMileage, viewModelMileageGet);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMile, viewModelMileGet);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageFuelConsumption, viewModelAverageFuelConsumptionGet);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            // The oil mass value goes to the private slot-11 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOilMassGet);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTankFuelLevel, viewModelMainTankFuelLevelGet);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuxiliaryTankFuelLevel, viewModelAuxiliaryTankFuelLevelGet);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUreaLevel, viewModelUreaLevelGet);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoolantTemperature, viewModelCoolantTemperatureGet);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCargoCompartmentTemperature, viewModelCargoCompartmentTemperatureGet);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
            // The load value is written to tvCapacity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacity, viewModelLoadGet);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            // Text only; the click on this view was set above and is not touched by bit 16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelExpandMoreContentGet);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            // The value comes straight from the model, and a null value arrives here as 0, as
            // converted above.
            this.mboundView19.setVisibility(viewModelExpandMoreVisibilityInt);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntakeManifoldTemperature, viewModelEngineIntakeManifoldTemperatureGet);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEngineIntakeManifoldPressure, viewModelEngineIntakeManifoldPressureGet);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotorOilPressure, viewModelMotorOilPressureGet);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            // The twelve tire texts follow in order, tv1 to tv12, each with its own pressure bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelPressure1Get);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelPressure2Get);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelPressure3Get);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelPressure4Get);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, viewModelPressure5Get);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv6, viewModelPressure6Get);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv7, viewModelPressure7Get);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv8, viewModelPressure8Get);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv9, viewModelPressure9Get);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv10, viewModelPressure10Get);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv11, viewModelPressure11Get);
        }
        if ((dirtyFlags & 0x700000000L) != 0) {
            // The last text setter, for bit 32 together with bits 33 and 34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv12, viewModelPressure12Get);
        }
        // Runs last, after the toolbar has its view model, so that its pending bindings use the
        // current model in the same pass.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel.vehicleTypeName
        flag 2 (0x4L): viewModel.vin
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.meterSpeed
        flag 5 (0x20L): viewModel.engineRpm
        flag 6 (0x40L): viewModel.mileage
        flag 7 (0x80L): viewModel.mile
        flag 8 (0x100L): viewModel.averageFuelConsumption
        flag 9 (0x200L): viewModel.oilMass
        flag 10 (0x400L): viewModel.mainTankFuelLevel
        flag 11 (0x800L): viewModel.auxiliaryTankFuelLevel
        flag 12 (0x1000L): viewModel.ureaLevel
        flag 13 (0x2000L): viewModel.coolantTemperature
        flag 14 (0x4000L): viewModel.cargoCompartmentTemperature
        flag 15 (0x8000L): viewModel.load
        flag 16 (0x10000L): viewModel.expandMoreContent
        flag 17 (0x20000L): viewModel.expandMoreVisibility
        flag 18 (0x40000L): viewModel.engineIntakeManifoldTemperature
        flag 19 (0x80000L): viewModel.engineIntakeManifoldPressure
        flag 20 (0x100000L): viewModel.motorOilPressure
        flag 21 (0x200000L): viewModel.pressure1
        flag 22 (0x400000L): viewModel.pressure2
        flag 23 (0x800000L): viewModel.pressure3
        flag 24 (0x1000000L): viewModel.pressure4
        flag 25 (0x2000000L): viewModel.pressure5
        flag 26 (0x4000000L): viewModel.pressure6
        flag 27 (0x8000000L): viewModel.pressure7
        flag 28 (0x10000000L): viewModel.pressure8
        flag 29 (0x20000000L): viewModel.pressure9
        flag 30 (0x40000000L): viewModel.pressure10
        flag 31 (0x80000000L): viewModel.pressure11
        flag 32 (0x100000000L): viewModel.pressure12
        flag 33 (0x200000000L): viewModel
        flag 34 (0x400000000L): null
    flag mapping end*/
}
