/*
 * Keeps the f_trip views in step with a TripViewModel. setViewModel, invalidateAll and changes in
 * the four observables registered here (startTime, endTime, showNoData and the trip list) only set
 * bits in mDirtyFlags and lead to a rebind request. executeBindings later takes and clears those
 * bits and rewrites just the views they cover. The commands, itemBinding and adapter are plain
 * fields, so they are re-read only when the whole view model is new or everything is invalidated.
 * Each of these methods reads or writes mDirtyFlags under the binding's lock, so a change notified
 * on another thread cannot lose a bit.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;

/**
 * Binds f_trip to a TripViewModel: the start and end dates, which open the date pickers, the
 * refresh layout with its refresh and load-more commands, the trip list and the empty view.
 */
public class FTripBindingImpl extends FTripBinding {

    /**
     * Null here: there are no included layouts and no id-only views, so mapBindings finds all six
     * views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 show startTime and endTime and fire onStartTime and onEndTime on
     * click; mboundView4 is the trip list, and mboundView5 is the view whose visibility follows
     * showNoData.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array indexed by each view's binding tag; slot 3, the
        // refresh layout, is handed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Storing this binding on the root lets the library's getBinding find it; invalidateAll
        // then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask in executeBindings contains
                // 0x20, so this bit alone rebinds all views and also installs the layout manager,
                // which is gated on 0x20 only.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, observable change or invalidateAll until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id returns false so the caller knows nothing
        // was set, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the layout manager's, so the next pass re-reads all
            // four observables and the commands but keeps the current LinearLayoutManager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 startTime, 1 endTime, 2
        // showNoData, 3 the list; a true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // A set on an ObservableField notifies with BR._all, so that id marks startTime (0x1)
        // dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel> ViewModelObservableList, int fieldId) {
        // The list listener also reports BR._all, so adding, removing or replacing trips sets 0x8
        // and re-runs setAdapter.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a bit set after this point stays for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowNoData = null;
        java.lang.Integer viewModelShowNoDataGet = null;
        int viewModelShowNoDataGetValue = 0;
        androidx.databinding.ObservableList<cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnStartTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEndTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripViewModel viewModel = mViewModel;

        // Each inner mask is one observable bit plus 0x10 and 0x20; a lone startTime change gives
        // dirtyFlags 0x1, so only the 0x31 blocks run and only mboundView1's text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Runs even with a null field: updateRegistration then drops the slot-0
                    // listener, and with a new field it moves the listener there, so an old view
                    // model's startTime stops updating this view.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.showNoData;
                    }
                    updateRegistration(2, viewModelShowNoData);


                    if (viewModelShowNoData != null) {
                        // read viewModel.showNoData.get()
                        viewModelShowNoDataGet = viewModelShowNoData.get();
                    }
                    // read safeUnbox(viewModel.showNoData.get())
                    viewModelShowNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoDataGet);
            }

            // itemBinding and adapter are read together with the list, but only the list is
            // observed, in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            // The four commands are not observed, so they are read only for a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onStartTime
                        viewModelOnStartTime = viewModel.onStartTime;
                        // read viewModel.onEndTime
                        viewModelOnEndTime = viewModel.onEndTime;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Gated on 0x30 because the command locals are filled only then; an observable-only
            // pass leaves the existing click and refresh bindings as they are.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnStartTime, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnEndTime, false);
            // One call binds both the refresh and load-more commands; with no view model both are
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer is used directly as a View visibility; safeUnbox turned a null value or
            // a missing view model into 0, which is View.VISIBLE, so the empty view then shows.
            this.mboundView5.setVisibility(viewModelShowNoDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only under 0x20, so each invalidateAll installs a new LinearLayoutManager while
            // setViewModel keeps the current one.
            this.mboundView4.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView4.getContext()));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for a list change, a new view model or a full invalidation, handing the current
            // itemBinding, list and adapter over together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.endTime
        flag 2 (0x4L): viewModel.showNoData
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
