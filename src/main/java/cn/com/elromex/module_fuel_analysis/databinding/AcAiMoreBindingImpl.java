/*
 * Keeps the views of ac_ai_more in step with an AiMoreViewModel through an 11-bit dirty mask.
 * setViewModel, invalidateAll and the listeners on the view model's observable fields only set
 * bits and request a rebind. executeBindings later takes and clears the mask, re-reads only the
 * fields whose bits are set, and pushes their values into the text views, the RecyclerView and the
 * included toolbar. Bit 9 (0x200) means a new view model and bit 10 (0x400) means a full refresh.
 * Every field mask contains both, so either one makes all nine fields be read again.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;

/**
 * Binds AiMoreViewModel to ac_ai_more: the consumption titles, unit and values as text, and
 * the behaviour rows in the RecyclerView. The three progress bars are found by id and set by
 * AiMoreActivity.
 */
public class AcAiMoreBindingImpl extends AcAiMoreBinding {

    /**
     * Describes the white toolbar layout included as a child of the root at slot 10. mapBindings
     * uses it to create the toolbar's own binding object in that slot instead of storing a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * can still put them into the slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 the root, 1 to 9 the bound views, 10 the included toolbar, 11 to 13 the
        // progress bars found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The first argument is the slot of the parent that holds the include, here the root
        // LinearLayout at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {10},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Slots 11 to 13 are the ones the private constructor passes to the base class as its
        // three progress bar fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_km_fuel, 11);
        sViewsWithIds.put(R.id.progress_last_km_fuel, 12);
        sViewsWithIds.put(R.id.progress_history_km_fue, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included toolbar's binding. It gets this screen's whole view model as its toolbar view
     * model and has its pending work run at the end of every pass.
     */
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the behaviour rows. Its adapter and layout manager are set only in executeBindings,
     * under different bits.
     */
    @NonNull
    private final me.goldze.mvvmhabit.widget.MaxRecyclerView mboundView9;

    /**
     * mapBindings walks the inflated view tree once and fills a 14-slot array, indexed as in the
     * static block. The private constructor then unpacks that array.
     */
    public AcAiMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the progress bars in the order history, current, last, so slots
     * 13, 11 and 12 are passed in that order. This matches the ids registered in the static block.
     */
    private AcAiMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed fields, by local id: 0 fuelAnalysisTitle, 1 fuelUnit, 2 kmFuelTitle, 3 kmFuel, 4
        // lastKmFuelTitle, 5 lastKmFuel, 6 historyKmFuelTitle, 7 historyKmFuel, 8 observableList.
        super(bindingComponent, root, 9
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, which leaves the tag free for
        // other uses. The same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[10];
        // Links the toolbar binding to this one. A rebind the toolbar requests is forwarded here,
        // so both layouts bind in the same pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (me.goldze.mvvmhabit.widget.MaxRecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting mask with only the full-refresh bit. That bit alone still
        // covers every read, because each field mask below includes 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 10 alone already triggers every read and
                // the layout manager, so other bits would add nothing. Example: 0x400 & 0x601 is
                // not 0, so the fuel analysis title is read on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own mask, so it has to be invalidated separately to refresh as
        // well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only reports; it runs nothing. It is true while any bit of this mask is set or the
        // toolbar still has work.
        synchronized(this) {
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
        // Only BR.viewModel is accepted, and a value that is not an AiMoreViewModel fails the
        // cast. Any other id leaves the binding unchanged and returns false, so the caller can
        // tell the variable was not used here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreViewModel ViewModel) {
        // The field is replaced before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every field mask (0x601 to 0x700) and in 0x600. A new model therefore
            // re-reads all nine fields and moves the listeners from the old model's fields to the
            // new ones.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding object itself, through its @Bindable getter,
        // separately from the view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar's bindings follow the same lifecycle as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, 0 to 8 in the
        // order of the flag mapping below. Returning true makes the base class request a rebind;
        // false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFuelAnalysisTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFuelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKmFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKmFuel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastKmFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastKmFuel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHistoryKmFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHistoryKmFuel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreBehaviorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFuelAnalysisTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFuelAnalysisTitle, int fieldId) {
        // Only a whole-object change counts. ObservableField.set reports BR._all, so every new
        // title value sets bit 0. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelFuelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKmFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelKmFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKmFuel(androidx.databinding.ObservableField<java.lang.String> ViewModelKmFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastKmFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLastKmFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastKmFuel(androidx.databinding.ObservableField<java.lang.String> ViewModelLastKmFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryKmFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHistoryKmFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryKmFuel(androidx.databinding.ObservableField<java.lang.String> ViewModelHistoryKmFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreBehaviorItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arrive here with BR._all as well. They set bit 8, and executeBindings then
        // runs setAdapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFuelAnalysisTitle = null;
        java.lang.String viewModelFuelAnalysisTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuelUnit = null;
        java.lang.String viewModelFuelUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKmFuelTitle = null;
        java.lang.String viewModelKmFuelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKmFuel = null;
        java.lang.String viewModelKmFuelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastKmFuelTitle = null;
        java.lang.String viewModelLastKmFuelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastKmFuel = null;
        java.lang.String viewModelLastKmFuelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHistoryKmFuelTitle = null;
        java.lang.String viewModelHistoryKmFuelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHistoryKmFuel = null;
        java.lang.String viewModelHistoryKmFuelGet = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreBehaviorItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreBehaviorItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreBehaviorItemViewModel> viewModelAdapter = null;
        // Read once into a local. If it is null, every value below stays null and each text view
        // is given null text, which a TextView shows as empty.
        cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field mask is that field's own bit plus 0x600. Example: a new kmFuel value sets
            // 0x8, and 0x8 & 0x608 is not 0, so only kmFuel is re-read and only mboundView4
            // updated. Because 0x8 & 0x601 is 0, the title is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuelAnalysisTitle
                        viewModelFuelAnalysisTitle = viewModel.fuelAnalysisTitle;
                    }
                    // Runs even when the field is null. It moves the slot 0 listener to the
                    // current field or removes it, so changes on a replaced or dropped field stop
                    // arriving.
                    updateRegistration(0, viewModelFuelAnalysisTitle);


                    if (viewModelFuelAnalysisTitle != null) {
                        // read viewModel.fuelAnalysisTitle.get()
                        viewModelFuelAnalysisTitleGet = viewModelFuelAnalysisTitle.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuelUnit
                        viewModelFuelUnit = viewModel.fuelUnit;
                    }
                    updateRegistration(1, viewModelFuelUnit);


                    if (viewModelFuelUnit != null) {
                        // read viewModel.fuelUnit.get()
                        viewModelFuelUnitGet = viewModelFuelUnit.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kmFuelTitle
                        viewModelKmFuelTitle = viewModel.kmFuelTitle;
                    }
                    updateRegistration(2, viewModelKmFuelTitle);


                    if (viewModelKmFuelTitle != null) {
                        // read viewModel.kmFuelTitle.get()
                        viewModelKmFuelTitleGet = viewModelKmFuelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kmFuel
                        viewModelKmFuel = viewModel.kmFuel;
                    }
                    updateRegistration(3, viewModelKmFuel);


                    if (viewModelKmFuel != null) {
                        // read viewModel.kmFuel.get()
                        viewModelKmFuelGet = viewModelKmFuel.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastKmFuelTitle
                        viewModelLastKmFuelTitle = viewModel.lastKmFuelTitle;
                    }
                    updateRegistration(4, viewModelLastKmFuelTitle);


                    if (viewModelLastKmFuelTitle != null) {
                        // read viewModel.lastKmFuelTitle.get()
                        viewModelLastKmFuelTitleGet = viewModelLastKmFuelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastKmFuel
                        viewModelLastKmFuel = viewModel.lastKmFuel;
                    }
                    updateRegistration(5, viewModelLastKmFuel);


                    if (viewModelLastKmFuel != null) {
                        // read viewModel.lastKmFuel.get()
                        viewModelLastKmFuelGet = viewModelLastKmFuel.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyKmFuelTitle
                        viewModelHistoryKmFuelTitle = viewModel.historyKmFuelTitle;
                    }
                    updateRegistration(6, viewModelHistoryKmFuelTitle);


                    if (viewModelHistoryKmFuelTitle != null) {
                        // read viewModel.historyKmFuelTitle.get()
                        viewModelHistoryKmFuelTitleGet = viewModelHistoryKmFuelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyKmFuel
                        viewModelHistoryKmFuel = viewModel.historyKmFuel;
                    }
                    updateRegistration(7, viewModelHistoryKmFuel);


                    if (viewModelHistoryKmFuel != null) {
                        // read viewModel.historyKmFuel.get()
                        viewModelHistoryKmFuelGet = viewModelHistoryKmFuel.get();
                    }
            }

            // itemBinding and adapter are read here but never observed. A new instance of either
            // is picked up only when the list, the view model or a full refresh sets a bit in
            // 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list gets a listener, in slot 8; the item binding and adapter do
                    // not.
                    updateRegistration(8, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // The toolbar receives the whole view model only when the model is replaced or on a
            // full refresh (0x600), not when a single field changes.
            this.mboundView01.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated equal values cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFuelAnalysisTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFuelUnitGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKmFuelTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelKmFuelGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLastKmFuelTitleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLastKmFuelGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHistoryKmFuelTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHistoryKmFuelGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Passing null for ItemIds and ViewHolderFactory leaves both to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only bit 10 reaches this, so the linear layout manager is installed on a full
            // refresh and is not replaced on each list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the toolbar's pending bindings now, after its view model was set above, so both
        // layouts update in one pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fuelAnalysisTitle
        flag 1 (0x2L): viewModel.fuelUnit
        flag 2 (0x4L): viewModel.kmFuelTitle
        flag 3 (0x8L): viewModel.kmFuel
        flag 4 (0x10L): viewModel.lastKmFuelTitle
        flag 5 (0x20L): viewModel.lastKmFuel
        flag 6 (0x40L): viewModel.historyKmFuelTitle
        flag 7 (0x80L): viewModel.historyKmFuel
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
