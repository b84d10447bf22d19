/*
 * Binds a RankingListViewModel to the ranking-list screen and keeps the views in sync with it.
 * Setting the view model or changing one of its six observable fields sets a bit in mDirtyFlags
 * and requests a rebind. On the next pass, executeBindings snapshots and clears those bits. It
 * re-reads only the view-model members whose mask matches, and re-registers those observables
 * under local ids 0–5 so their later changes come back through onFieldChange. It then pushes the
 * results into the affected views: click commands, selection and visibility, texts and the
 * RecyclerView adapter. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.elromex.module_ranking_list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elromex.module_ranking_list.BR;
import com.elromex.module_ranking_list.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AcRankingListBindingImpl extends AcRankingListBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource ID rather than by binding tag, each assigned a slot in the
     * bindings array. Slots 20–24 sit after the 0–19 range used by views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlateNoQuery, 20);
        sViewsWithIds.put(R.id.tv_day, 21);
        sViewsWithIds.put(R.id.tv_week, 22);
        sViewsWithIds.put(R.id.paimingTitle, 23);
        sViewsWithIds.put(R.id.ivRankingListQuery, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerDay;
    @NonNull
    private final android.widget.TextView labelUnitLeft;
    @NonNull
    private final android.widget.TextView labelUnitRight;
    @NonNull
    private final android.widget.RelativeLayout kmFuelRow;
    @NonNull
    private final android.widget.TextView kmFuelText;
    @NonNull
    private final android.view.View kmFuelIndicator;
    @NonNull
    private final android.widget.RelativeLayout mileRow;
    @NonNull
    private final android.widget.TextView mileText;
    @NonNull
    private final android.view.View mileIndicator;

    /**
     * Builds the view array from the inflated root: 25 slots, indices 0–24. The private
     * constructor then picks the typed views out of it by index.
     */
    public AcRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match those produced by mapBindings for this layout. A wrong index would
     * cast the wrong view or fail the cast.
     */
    private AcRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields. It matches ids 0–5 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // again after lookup.
        this.ivBack.setTag(null);
        this.llPlateNo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerDay = (android.view.View) bindings[11];
        this.dividerDay.setTag(null);
        this.labelUnitLeft = (android.widget.TextView) bindings[16];
        this.labelUnitLeft.setTag(null);
        this.labelUnitRight = (android.widget.TextView) bindings[18];
        this.labelUnitRight.setTag(null);
        this.kmFuelRow = (android.widget.RelativeLayout) bindings[2];
        this.kmFuelRow.setTag(null);
        this.kmFuelText = (android.widget.TextView) bindings[3];
        this.kmFuelText.setTag(null);
        this.kmFuelIndicator = (android.view.View) bindings[4];
        this.kmFuelIndicator.setTag(null);
        this.mileRow = (android.widget.RelativeLayout) bindings[5];
        this.mileRow.setTag(null);
        this.mileText = (android.widget.TextView) bindings[6];
        this.mileText.setTag(null);
        this.mileIndicator = (android.view.View) bindings[7];
        this.mileIndicator.setTag(null);
        this.rlDay.setTag(null);
        this.rlWeek.setTag(null);
        this.rv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvPlateNo.setTag(null);
        this.vWeek.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind. No view receives data until executeBindings runs with the
        // 0x80 bit set.
        invalidateAll();
    }

    /**
     * Forces every view to be refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Each block mask in executeBindings includes 0x80, so
                // this single bit makes every block run. That includes the layout-manager block,
                // which checks 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, i.e. a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elromex.module_ranking_list.RankingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every block mask except the 0x80-only layout-manager block. A new view
     * model therefore makes executeBindings re-read and re-register all six observables and the
     * click commands.
     */
    @Override
    public void setViewModel(@Nullable com.elromex.module_ranking_list.RankingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. The localFieldId is the id given to
     * updateRegistration, so ids 0–5 map to the six flag bits 0x1–0x20. Unknown ids return false
     * and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankingListType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKMfuelOrMile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.elromex.module_ranking_list.RankingItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentVehicle((androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change dirties 0x1 and returns true. Any other fieldId returns false and sets
     * no dirty bit. The five handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelRankingListType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRankingListType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dirties 0x2, which drives the tv1 text.
     */
    private boolean onChangeViewModelRatio(androidx.databinding.ObservableField<java.lang.String> ViewModelRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dirties 0x4, which drives the tv3 text.
     */
    private boolean onChangeViewModelKMfuelOrMile(androidx.databinding.ObservableField<java.lang.String> ViewModelKMfuelOrMile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dirties 0x8, which re-runs the adapter binding for the RecyclerView.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.elromex.module_ranking_list.RankingItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dirties 0x10, which drives the dividerDay and vWeek visibility.
     */
    private boolean onChangeViewModelTimeType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dirties 0x20, which drives the plate and chassis texts.
     */
    private boolean onChangeViewModelCurrentVehicle(androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> ViewModelCurrentVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads then zeroes the flags inside the lock. A change that arrives while views are being
     * updated sets fresh bits, so it lands in another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // Locals start as null, false or 0. Any block skipped by its mask, or any null view-model
        // member, leaves these defaults. They are only pushed to views whose own mask matched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRankingListTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRankingListType = null;
        boolean viewModelTimeTypeBoolean0 = false;
        BindingCommand viewModelCurrentMonthOnClick = null;
        BindingCommand viewModelMileOnClick = null;
        java.lang.String viewModelRatioGet = null;
        com.elromex.module_ranking_list.RankingListViewModel viewModel = mViewModel;
        int viewModelTimeTypeGet = 0;
        me.goldze.mvvmhabit.entity.VehicleData currentVehicleGet = null;
        ItemBinding<com.elromex.module_ranking_list.RankingItemViewModel> viewModelItemBinding = null;
        boolean viewModelTimeTypeBoolean1 = false;
        boolean viewModelRankingListTypeBoolean0 = false;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.entity.VehicleData> currentVehicle = null;
        androidx.databinding.ObservableList<com.elromex.module_ranking_list.RankingItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelCurrentVehicleGetPlateNo = null;
        BindingCommand viewModelKmFuelOnClick = null;
        java.lang.String viewModelKMfuelOrMileGet = null;
        java.lang.String viewModelCurrentVehicleGetChassisNo = null;
        BindingCommand viewModelLastMonthOnClick = null;
        BindingRecyclerViewAdapter<com.elromex.module_ranking_list.RankingItemViewModel> viewModelAdapter = null;
        BindingCommand viewModelSwitchingVehiclesClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> timeType = null;
        androidx.databinding.ObservableField<java.lang.String> kMfuelOrMile = null;
        BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> ratio = null;
        java.lang.String unitLabel = null;
        boolean rankingListTypeEquals0 = false;
        boolean rankingListTypeEquals1 = false;

        // 0xff covers bits 0–7: the six observables, the view model and the full-invalidate bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is rankingListType, the view model or the full invalidate. For example, a ratio
            // change alone (0x2) skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankingListType
                        viewModelRankingListType = viewModel.rankingListType;
                    }
                    // Registers the observable under id 0 so its changes reach
                    // onChangeViewModelRankingListType.
                    updateRegistration(0, viewModelRankingListType);


                    // safeUnbox turns a null Integer into 0. If the field or its value is null,
                    // "equals 0" is true: kmFuelText is selected, its indicator is shown, and the
                    // first unit label is used.
                    if (viewModelRankingListType != null) {
                        // read viewModel.rankingListType.get()
                        viewModelRankingListTypeGet = viewModelRankingListType.get();
                    }


                    // read ViewAdapter.isSelected/isVisible(viewModel.rankingListType.get() == 0)
                    rankingListTypeEquals0 = ViewDataBinding.safeUnbox(viewModelRankingListTypeGet) == 0;
                    // read viewModel.rankingListType.get() == 0
                    viewModelRankingListTypeBoolean0 = ViewDataBinding.safeUnbox(viewModelRankingListTypeGet) == 0;
                    // read ViewAdapter.isSelected/isVisible(viewModel.rankingListType.get() == 1)
                    rankingListTypeEquals1 = ViewDataBinding.safeUnbox(viewModelRankingListTypeGet) == 1;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRankingListTypeBoolean0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // unit label for the selected ranking type
                    unitLabel = viewModelRankingListTypeBoolean0 ? "\u767e\u516c\u91cc\u6cb9\u8017(L/100km)" : "\u603b\u91cc\u7a0b(km)";
            }
            // Click commands depend only on the view-model reference, so they are re-read just
            // when 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentMonthOnClick
                        viewModelCurrentMonthOnClick = viewModel.currentMonthOnClick;
                        // read viewModel.kmFuelOnClick
                        viewModelKmFuelOnClick = viewModel.kmFuelOnClick;
                        // read viewModel.lastMonthOnClick
                        viewModelLastMonthOnClick = viewModel.lastMonthOnClick;
                        // read viewModel.switchingVehiclesClick
                        viewModelSwitchingVehiclesClick = viewModel.switchingVehiclesClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.mileOnClick
                        viewModelMileOnClick = viewModel.mileOnClick;
                    }
            }
            // 0xc2: ratio changed, new view model or full invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ratio
                        ratio = viewModel.ratio;
                    }
                    updateRegistration(1, ratio);


                    if (ratio != null) {
                        // read viewModel.ratio.get()
                        viewModelRatioGet = ratio.get();
                    }
            }
            // Item binding, adapter and list are read together because they feed one setAdapter
            // call.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Id 3 watches the list itself, so list changes dirty 0x8 and re-run the
                    // adapter binding.
                    updateRegistration(3, viewModelObservableList);
            }
            // 0xc4: KMfuelOrMile changed, new view model or full invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.KMfuelOrMile
                        kMfuelOrMile = viewModel.KMfuelOrMile;
                    }
                    updateRegistration(2, kMfuelOrMile);


                    if (kMfuelOrMile != null) {
                        // read viewModel.KMfuelOrMile.get()
                        viewModelKMfuelOrMileGet = kMfuelOrMile.get();
                    }
            }
            // 0xd0: timeType changed, new view model or full invalidate.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.timeType
                        timeType = viewModel.timeType;
                    }
                    updateRegistration(4, timeType);


                    // A null field or value leaves timeType at 0. That makes dividerDay visible
                    // and vWeek hidden.
                    if (timeType != null) {
                        // read viewModel.timeType.get()
                        viewModelTimeTypeGet = ViewDataBinding.safeUnbox(timeType.get());
                    }


                    // read viewModel.timeType.get() == 0
                    viewModelTimeTypeBoolean0 = viewModelTimeTypeGet == 0;
                    // read viewModel.timeType.get() == 1
                    viewModelTimeTypeBoolean1 = viewModelTimeTypeGet == 1;
            }
            // 0xe0: currentVehicle changed, new view model or full invalidate.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentVehicle
                        currentVehicle = viewModel.currentVehicle;
                    }
                    updateRegistration(5, currentVehicle);


                    if (currentVehicle != null) {
                        // read viewModel.currentVehicle.get()
                        currentVehicleGet = currentVehicle.get();
                    }


                    // With no current vehicle, plate and chassis stay null and both text views
                    // receive null.
                    if (currentVehicleGet != null) {
                        // read viewModel.currentVehicle.get().getPlateNo()
                        viewModelCurrentVehicleGetPlateNo = currentVehicleGet.getPlateNo();
                        // read viewModel.currentVehicle.get().getChassisNo()
                        viewModelCurrentVehicleGetChassisNo = currentVehicleGet.getChassisNo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The six rows each get the command read from the view model in the 0xc0 block.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.llPlateNo, viewModelSwitchingVehiclesClick, false);
            ViewAdapter.onClickCommand(this.kmFuelRow, viewModelKmFuelOnClick, false);
            ViewAdapter.onClickCommand(this.mileRow, viewModelMileOnClick, false);
            ViewAdapter.onClickCommand(this.rlDay, viewModelCurrentMonthOnClick, false);
            ViewAdapter.onClickCommand(this.rlWeek, viewModelLastMonthOnClick, false);
        }
        // The day divider and the week marker are visible when timeType is 0 and 1 respectively.
        // Any other value hides both.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewAdapter.isVisible(this.dividerDay, viewModelTimeTypeBoolean0);
            ViewAdapter.isVisible(this.vWeek, viewModelTimeTypeBoolean1);
        }
        // Both unit labels get the same string. The km-fuel and mile rows toggle selection and
        // indicator for values 0 and 1, so any other value deselects both.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelUnitLeft, unitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelUnitRight, unitLabel);
            ViewAdapter.isSelected(this.kmFuelText, rankingListTypeEquals0);
            ViewAdapter.isVisible(this.kmFuelIndicator, rankingListTypeEquals0);
            ViewAdapter.isSelected(this.mileText, rankingListTypeEquals1);
            ViewAdapter.isVisible(this.mileIndicator, rankingListTypeEquals1);
        }
        // Set only on a full invalidate. A new view model keeps the existing linear layout
        // manager.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Item ids and the view-holder factory are passed as null.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Shows the ratio text as read. It is null if the field or view model is null.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelRatioGet);
        }
        // The chassis number goes to tv2 and the plate number to tvPlateNo, both from the same
        // vehicle snapshot.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelCurrentVehicleGetChassisNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, viewModelCurrentVehicleGetPlateNo);
        }
        // Shows the KMfuelOrMile value in tv3.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelKMfuelOrMileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankingListType
        flag 1 (0x2L): viewModel.ratio
        flag 2 (0x4L): viewModel.KMfuelOrMile
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.timeType
        flag 5 (0x20L): viewModel.currentVehicle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.rankingListType.get() == 0 is false
        flag 9 (0x200L): viewModel.rankingListType.get() == 0 is true
    flag mapping end*/
}
