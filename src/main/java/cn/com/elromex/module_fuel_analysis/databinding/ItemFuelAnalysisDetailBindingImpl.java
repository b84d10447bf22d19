/*
 * Keeps the detail row's TextViews in step with a FuelAnalysisDetailItemViewModel through a 12-bit
 * dirty mask. setViewModel and invalidateAll set bits and request a rebind. Each of the model's
 * ten ObservableField<String> members is registered in its own slot from 0 to 9, so a change to
 * one comes back through onFieldChange and sets only that field's bit. executeBindings takes a
 * snapshot of the mask under the instance lock and clears it. It then re-reads and re-registers
 * only the fields whose bit, or the model or full-refresh bit, is set, and writes their strings to
 * the matching views. mDirtyFlags is the state shared between listener callbacks and the binding
 * pass, so each method here reads or writes it inside synchronized(this).
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisDetailItemViewModel;

public class ItemFuelAnalysisDetailBindingImpl extends ItemFuelAnalysisDetailBinding  {

  /**
   * Both tables are null: the layout is mapped with no included layouts and no extra id-to-index
   * table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * These four TextViews and the root LinearLayout have no public field; they are reachable only
   * here, and executeBindings fills the TextViews with the start address, end address, energy
   * consumption title and unit.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ItemFuelAnalysisDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree into an array of 11 slots, indices 0 to 10, which the
    // private constructor then takes apart by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemFuelAnalysisDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the number of registration slots, one per observable field (ids 0 to 9 in
    // onFieldChange). The index order must match the named fields: 5 goes to tv1, 6 to tv2, 7 to
    // tv3, 8 to tv4, 3 to tvEndTime and 1 to tvStartTime.
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, and each setTag(null) below does the
    // same for its view.
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tv1.setTag(null);
    this.tv2.setTag(null);
    this.tv3.setTag(null);
    this.tv4.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvStartTime.setTag(null);
    // Marks the root as belonging to this binding, so that bind(view) can later find the existing
    // instance.
    setRootTag(root);
    // Schedules the first full pass. The field initializer for mDirtyFlags has already run by this
    // point, so invalidateAll's assignment of 0x800 replaces the all-ones start value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned, not ORed, so any partial bits are dropped; 0x800 alone is enough,
        // because every update mask in executeBindings includes it.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit, from a field change, a new model or a full refresh,
        // has not yet been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel, telling the caller that this layout has no
    // such variable; the cast throws if a non-matching object is passed with the viewModel id.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FuelAnalysisDetailItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FuelAnalysisDetailItemViewModel ViewModel) {
    // The reference is stored before the bit is set, so a rebind triggered by this call already
    // reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x400 is part of all ten update masks (0xc01 to 0xe00), so a new model, or null, makes
      // every field be re-read and re-registered on the next pass.
      mDirtyFlags |= 0x400L;
    }
    // Notifies observers of this binding's own viewModel property, and then requests the rebind
    // that applies it.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings, so case 0 is
    // the startTime field and case 9 is energyConsumptionUnit. Unknown ids return false and mark
    // nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelDrivingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelAvgSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelEnergyConsumptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelEnergyConsumption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelEnergyConsumptionUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
    // Only BR._all counts as a change here; an ObservableField signals a new value that way. The
    // true result reports that the binding now has pending work. Each handler below follows this
    // pattern with its own bit from 0x1 to 0x200.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDrivingDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivingDuration, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvgSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelAvgSpeed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelMileage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnergyConsumptionTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelEnergyConsumptionTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnergyConsumption(androidx.databinding.ObservableField<java.lang.String> ViewModelEnergyConsumption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnergyConsumptionUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelEnergyConsumptionUnit, int fieldId) {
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
    // Each pass works from a snapshot of the mask.
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a field change that arrives during the rest of this
    // method sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelEnergyConsumptionUnit = null;
    java.lang.String viewModelEndAddressGet = null;
    java.lang.String viewModelDrivingDurationGet = null;
    java.lang.String viewModelEnergyConsumptionGet = null;
    java.lang.String viewModelAvgSpeedGet = null;
    java.lang.String viewModelMileageGet = null;
    java.lang.String viewModelEndTimeGet = null;
    java.lang.String viewModelStartTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDrivingDuration = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
    java.lang.String viewModelEnergyConsumptionUnitGet = null;
    // Read once into a local, so a concurrent setViewModel cannot change the model partway through
    // this pass.
    FuelAnalysisDetailItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelEnergyConsumptionTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
    java.lang.String viewModelEnergyConsumptionTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAvgSpeed = null;
    java.lang.String viewModelStartAddressGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEnergyConsumption = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMileage = null;

    // 0xfff covers all twelve bits. If the snapshot is zero, nothing is read and every view write
    // below is skipped as well.
    if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 combines full refresh (0x800), new model (0x400) and startTime (0x1). For
            // example, a startTime change alone gives 0x001, so only this block and the
            // tvStartTime write run.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
            // Runs even when the model is null. With a null field it leaves slot 0 with nothing to
            // observe; otherwise it ties slot 0 to the current field object.
            updateRegistration(0, viewModelStartTime);


            // A null model or a null field leaves the string null, and that null is then passed to
            // setText for tvStartTime.
            if (viewModelStartTime != null) {
                // read viewModel.startTime.get()
                viewModelStartTimeGet = viewModelStartTime.get();
            }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.startAddress;
                    }
            updateRegistration(1, viewModelStartAddress);


            if (viewModelStartAddress != null) {
                // read viewModel.startAddress.get()
                viewModelStartAddressGet = viewModelStartAddress.get();
            }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress = viewModel.endAddress;
                    }
            updateRegistration(2, viewModelEndAddress);


            if (viewModelEndAddress != null) {
                // read viewModel.endAddress.get()
                viewModelEndAddressGet = viewModelEndAddress.get();
            }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.drivingDuration
                        viewModelDrivingDuration = viewModel.drivingDuration;
                    }
            updateRegistration(3, viewModelDrivingDuration);


            if (viewModelDrivingDuration != null) {
                // read viewModel.drivingDuration.get()
                viewModelDrivingDurationGet = viewModelDrivingDuration.get();
            }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
            updateRegistration(4, viewModelEndTime);


            if (viewModelEndTime != null) {
                // read viewModel.endTime.get()
                viewModelEndTimeGet = viewModelEndTime.get();
            }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.avgSpeed
                        viewModelAvgSpeed = viewModel.avgSpeed;
                    }
            updateRegistration(5, viewModelAvgSpeed);


            if (viewModelAvgSpeed != null) {
                // read viewModel.avgSpeed.get()
                viewModelAvgSpeedGet = viewModelAvgSpeed.get();
            }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.mileage
                        viewModelMileage = viewModel.mileage;
                    }
            updateRegistration(6, viewModelMileage);


            if (viewModelMileage != null) {
                // read viewModel.mileage.get()
                viewModelMileageGet = viewModelMileage.get();
            }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.energyConsumptionTitle
                        viewModelEnergyConsumptionTitle = viewModel.energyConsumptionTitle;
                    }
            updateRegistration(7, viewModelEnergyConsumptionTitle);


            if (viewModelEnergyConsumptionTitle != null) {
                // read viewModel.energyConsumptionTitle.get()
                viewModelEnergyConsumptionTitleGet = viewModelEnergyConsumptionTitle.get();
            }
            }
            // Mask 0xd00 is 0x800|0x400|0x100, the energyConsumption bit together with the
            // full-refresh and model bits; 0xe00 below adds 0x200 for the unit instead.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.energyConsumption
                        viewModelEnergyConsumption = viewModel.energyConsumption;
                    }
            updateRegistration(8, viewModelEnergyConsumption);


            if (viewModelEnergyConsumption != null) {
                // read viewModel.energyConsumption.get()
                viewModelEnergyConsumptionGet = viewModelEnergyConsumption.get();
            }
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.energyConsumptionUnit
                        viewModelEnergyConsumptionUnit = viewModel.energyConsumptionUnit;
                    }
            updateRegistration(9, viewModelEnergyConsumptionUnit);


            if (viewModelEnergyConsumptionUnit != null) {
                // read viewModel.energyConsumptionUnit.get()
                viewModelEnergyConsumptionUnitGet = viewModelEnergyConsumptionUnit.get();
            }
            }
    }
        // Each write uses the same mask as the read that produced its string, so a view is touched
        // only when its value was refreshed in this pass. For example, a mileage change (0x40)
        // updates tv1 alone.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEnergyConsumptionUnitGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEnergyConsumptionTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The mileage field goes to tv1, driving duration to tv2, average speed to tv3 and
            // energy consumption to tv4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelMileageGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelDrivingDurationGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelAvgSpeedGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelEnergyConsumptionGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.startAddress
        flag 2 (0x4L): viewModel.endAddress
        flag 3 (0x8L): viewModel.drivingDuration
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): viewModel.avgSpeed
        flag 6 (0x40L): viewModel.mileage
        flag 7 (0x80L): viewModel.energyConsumptionTitle
        flag 8 (0x100L): viewModel.energyConsumption
        flag 9 (0x200L): viewModel.energyConsumptionUnit
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
