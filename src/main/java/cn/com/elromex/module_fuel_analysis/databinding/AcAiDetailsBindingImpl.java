/*
 * Keeps the views of ac_ai_details in step with an AiDetailsViewModel through a dirty-flag
 * bitmask. setViewModel and each observed field's change set bits, requestRebind schedules a pass,
 * and executeBindings reads and applies only what the set bits cover. Four view-model fields are
 * observed by local id, and a sixth bit drives setting the list's linear layout manager. The
 * included toolbar binding gets the same view model as its toolbar view model, follows this
 * binding's lifecycle owner and is executed at the end of every pass.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;

/**
 * Binds AiDetailsViewModel to ac_ai_details: the three no-data hints follow their visibility
 * fields and the RecyclerView shows the rpm rows. The charts and the pedal view are found by id
 * and drawn by AiDetailsActivity. It also holds the included toolbar binding.
 */
public class AcAiDetailsBindingImpl extends AcAiDetailsBinding {

    /**
     * Layout metadata shared by every instance and read by mapBindings. It records where the
     * toolbar is included and which ids map to which slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 the root, 1 to 4 the bound views, 5 the included toolbar, 6 to 14 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The toolbar layout is included under the root, slot 0, and its binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions. Each slot number must match the index the
        // constructor casts: for example, bar_chart_1 in slot 8 becomes the first chart argument.
        sViewsWithIds.put(R.id.tv_title_1, 6);
        sViewsWithIds.put(R.id.tv_unit_1, 7);
        sViewsWithIds.put(R.id.bar_chart_1, 8);
        sViewsWithIds.put(R.id.tv_title_2, 9);
        sViewsWithIds.put(R.id.pedal, 10);
        sViewsWithIds.put(R.id.tv_title_3, 11);
        sViewsWithIds.put(R.id.tv_unit_3, 12);
        sViewsWithIds.put(R.id.bar_chart_2, 13);
        sViewsWithIds.put(R.id.tv_x_2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView01;
    /**
     * Bound views by slot: 1, 2 and 4 are the containers whose visibility follows the speed, rpm
     * and fuel no-data fields, and 3 is the rpm list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final me.goldze.mvvmhabit.widget.MaxRecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public AcAiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcAiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, by local id: 0 noSpeedMileDataVisibility, 1 noRpmMileDataVisibility, 2
        // observableList, 3 noFuelMileDataVisibility.
        super(bindingComponent, root, 4
            , (me.goldze.mvvmhabit.utils.chart.OvalBarChart) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (me.goldze.mvvmhabit.widget.AcceleratorPedalDistributionView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this as a bound view, once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView01 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[5];
        // Registers the toolbar binding as a child, so it is executed and invalidated together
        // with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which is still a full rebind. Bit 0x20 is in
                // every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30, 0x20), so
                // the next pass reapplies all values and the layout manager.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the toolbar binding has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id is ignored and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_fuel_analysis.ui.ai.details.AiDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_fuel_analysis.ui.ai.details.AiDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model re-reads all four fields, moves
            // the observers to its objects and rebinds the toolbar. The layout manager needs 0x20,
            // so it is not set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // sets that field's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoSpeedMileDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoRpmMileDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.details.RpmMileItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelNoFuelMileDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoSpeedMileDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoSpeedMileDataVisibility, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty, and ObservableField.set
        // reports its change that way. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoRpmMileDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoRpmMileDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes also arrive as BR._all, so any add, remove or change sets bit 0x4. The next
     * pass then calls setAdapter again with the same list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.details.RpmMileItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoFuelMileDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoFuelMileDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoSpeedMileDataVisibility = null;
        int viewModelNoSpeedMileDataVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoRpmMileDataVisibility = null;
        int viewModelNoRpmMileDataVisibilityGet = 0;
        androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.details.RpmMileItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_fuel_analysis.ui.ai.details.RpmMileItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_fuel_analysis.ui.ai.details.RpmMileItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoFuelMileDataVisibility = null;
        int viewModelNoFuelMileDataVisibilityGet = 0;
        cn.com.elromex.module_fuel_analysis.ui.ai.details.AiDetailsViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noSpeedMileDataVisibility
                        viewModelNoSpeedMileDataVisibility = viewModel.noSpeedMileDataVisibility;
                    }
                    // Called even with a null field: it moves the observer from the previous
                    // object to this one, or drops it.
                    updateRegistration(0, viewModelNoSpeedMileDataVisibility);


                    // read viewModel.noSpeedMileDataVisibility.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelNoSpeedMileDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoSpeedMileDataVisibility != null ? viewModelNoSpeedMileDataVisibility.get() : null);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noRpmMileDataVisibility
                        viewModelNoRpmMileDataVisibility = viewModel.noRpmMileDataVisibility;
                    }
                    updateRegistration(1, viewModelNoRpmMileDataVisibility);


                    // read viewModel.noRpmMileDataVisibility.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelNoRpmMileDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRpmMileDataVisibility != null ? viewModelNoRpmMileDataVisibility.get() : null);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Observes the list itself, so item changes mark bit 0x4. itemBinding and
                    // adapter are read alongside it but are not observed.
                    updateRegistration(2, viewModelObservableList);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noFuelMileDataVisibility
                        viewModelNoFuelMileDataVisibility = viewModel.noFuelMileDataVisibility;
                    }
                    updateRegistration(3, viewModelNoFuelMileDataVisibility);


                    // read viewModel.noFuelMileDataVisibility.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelNoFuelMileDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoFuelMileDataVisibility != null ? viewModelNoFuelMileDataVisibility.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar takes the whole view model as its toolbar view model.
            this.mboundView01.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelNoSpeedMileDataVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelNoRpmMileDataVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The view model's adapter, item binding and list are handed over together. With a
            // null view model all three are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setVisibility(viewModelNoFuelMileDataVisibilityGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on passes that carry bit 0x20, that is after invalidateAll, so data
            // changes never replace the layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The toolbar binding runs last, after its view model was set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noSpeedMileDataVisibility
        flag 1 (0x2L): viewModel.noRpmMileDataVisibility
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.noFuelMileDataVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
