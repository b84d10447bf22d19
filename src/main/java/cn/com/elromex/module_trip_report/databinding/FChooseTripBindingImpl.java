/*
 * Connects a TripChooseViewModel to the trip-choice screen's views. It tracks what changed in the
 * bit mask mDirtyFlags and replays only the view updates that the change affects. setViewModel and
 * the five observed fields each set their own bit and request a rebind. executeBindings then
 * snapshots and clears the mask under the lock, reads the changed values and pushes them to the
 * views. updateRegistration keeps each observed field subscribed under a fixed local id, so
 * onFieldChange can map a notification back to its bit. invalidateAll sets a separate bit, and
 * only that bit triggers the layout-manager setup.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;

/**
 * Binds TripChooseViewModel to f_choose_trip: the period texts, the week separator and end
 * time that show only while isWeek is View.VISIBLE, pull to refresh and load more, the trip
 * list and the no-data hint.
 */
public class FChooseTripBindingImpl extends FChooseTripBinding {

    /**
     * No layouts are included, so sIncludes stays null and mapBindings only walks this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 the root, 1 to 6 the bound views, 7 and 8 the time row and its icon, found
        // by id.
        sIncludes = null;
        // Views without a binding expression get their slot from this id map rather than from a
        // binding tag, so these slot numbers must match the bindings[] indexes cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_choose, 7);
        sViewsWithIds.put(R.id.iv_time_choose, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    /**
     * Entry point used when the layout is inflated: mapBindings fills a 9-element array by walking
     * root, and the private constructor then picks views out of it by index.
     */
    public FChooseTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FChooseTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields, by local id: 0 startTimeString, 1 isWeek, 2 endTimeString, 3
        // observableList, 4 showNoData.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slots 0 and 5, the root and the RecyclerView, are held here because the base class gets
        // no fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivWeek.setTag(null);
        this.llNoData.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the 0x40 bit, so the first executeBindings fills every view and installs the layout
        // manager.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. 0x40 alone is enough because every block in
     * executeBindings tests a mask that includes it, so all values are reread. requestRebind
     * schedules the pass instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from construction or any change until executeBindings clears the mask.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a notification from a registered observable to its handler by the local id given to
     * updateRegistration. An unknown id returns false, and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWeek((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id a whole-value change carries; any other field id is
     * ignored. Returning true tells the base class to request a rebind. The four handlers below
     * follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelStartTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeek(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsWeek, int fieldId) {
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
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every value whose mask matches, then it applies them to
     * the views, so each view is written at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTimeString = null;
        java.lang.String viewModelStartTimeStringGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsWeek = null;
        int viewModelIsWeekGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTimeString = null;
        java.lang.String viewModelEndTimeStringGet = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowNoData = null;
        int viewModelShowNoDataGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Read once into a local, so a concurrent setViewModel cannot swap the model halfway
        // through the pass. It is null until a model is set.
        cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. With none set nothing is read, and the second phase also
        // does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x40, so a new model or invalidateAll
            // rereads it. Example: if only isWeek changed, dirty = 0x02. Then 0x02 & 0x61 = 0
            // skips this block, while 0x02 & 0x62 = 0x02 runs the isWeek block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeString
                        viewModelStartTimeString = viewModel.startTimeString;
                    }
                    // Moves the listener for local id 0 onto the current field object, dropping
                    // any old one. With a null model the field is null, and the id ends up with no
                    // listener.
                    updateRegistration(0, viewModelStartTimeString);


                    if (viewModelStartTimeString != null) {
                        // read viewModel.startTimeString.get()
                        viewModelStartTimeStringGet = viewModelStartTimeString.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWeek
                        viewModelIsWeek = viewModel.isWeek;
                    }
                    updateRegistration(1, viewModelIsWeek);


                    // read viewModel.isWeek.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelIsWeekGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeek != null ? viewModelIsWeek.get() : null);
            }

            if ((dirtyFlags & 0x64L) != 0) {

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

            // itemBinding and adapter are plain fields read alongside the observed list. Replacing
            // them takes effect only when bit 0x8, 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is registered. A change in it sets 0x8, which rebinds the
                    // adapter with whatever itemBinding and adapter the model holds at that time.
                    updateRegistration(3, viewModelObservableList);
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.showNoData;
                    }
                    updateRegistration(4, viewModelShowNoData);


                    // read viewModel.showNoData.get(); a null value unboxes to 0, View.VISIBLE
                    viewModelShowNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoData != null ? viewModelShowNoData.get() : null);
            }
            // The refresh and load-more commands are not observed. They are reread only when a
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Both commands go to the refresh layout in one call, and both are null when no model
            // is set.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or a null field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeStringGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same isWeek value drives both views, so they always show or hide together.
            this.ivWeek.setVisibility(viewModelIsWeekGet);
            this.tvEndTime.setVisibility(viewModelIsWeekGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeStringGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // No item-id or view-holder hooks are given. The list, item binding and adapter come
            // from the model and are all null when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // showNoData holds a visibility constant rather than a boolean; for example, View.GONE
            // hides the hint.
            this.llNoData.setVisibility(viewModelShowNoDataGet);
        }
        // Only the invalidateAll bit reaches here, so setting a new model does not replace the
        // layout manager: 0x20 & 0x40 = 0.
        if ((dirtyFlags & 0x40L) != 0) {

            // A new linear layout manager is created each time this runs.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTimeString
        flag 1 (0x2L): viewModel.isWeek
        flag 2 (0x4L): viewModel.endTimeString
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.showNoData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
