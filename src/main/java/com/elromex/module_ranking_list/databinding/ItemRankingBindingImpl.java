/*
 * Binds one ranking list row to a RankingItemViewModel. Setting the model or changing one of its
 * observed fields sets bits in mDirtyFlags and requests a rebind, and executeBindings later reads
 * those bits to refresh only the views fed by that source. The bits are 0x1 for viewModel.value,
 * 0x2 for viewModel.data, 0x4 for a new view model and 0x8 for a full invalidation. So the masks
 * 0xd, 0xe and 0xc each select one source plus the two catch-all bits. The two observable fields
 * are watched through local ids 0 and 1, which onFieldChange maps back to bits 0x1 and 0x2.
 */
package com.elromex.module_ranking_list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elromex.module_ranking_list.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables stay null because the row has no included layouts and no views that are looked
     * up only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    // have a pending request.
    private long mDirtyFlags = -1L;

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of views mapBindings collects into the array, indexed 0 to 8, which
        // is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class keeps for listeners, matching
        // local ids 0 and 1 in onFieldChange; bindings[1] is the ImageView exposed as iv.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        // Makes the first executeBindings fill every view even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone matches all three masks in
                // executeBindings, so any earlier partial bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the 0x8 set at construction,
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.elromex.module_ranking_list.RankingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elromex.module_ranking_list.RankingItemViewModel ViewModel) {
        // The field is written before the bit is set. Because 0x4 appears in every mask, a new
        // model refreshes text, visibility and background alike, and both observable registrations
        // are redone against the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // viewModel.value and 1 for viewModel.data. A true return tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.elromex.module_ranking_list.RankListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id that marks bit 0x1;
        // any other id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.elromex.module_ranking_list.RankListBean> ViewModelData, int fieldId) {
        // Same rule as for value, but it marks 0x2 so that only the data-driven views and not the
        // value text are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elromex.module_ranking_list.RankingItemViewModel viewModel = mViewModel;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<com.elromex.module_ranking_list.RankListBean> viewModelData = null;
        com.elromex.module_ranking_list.RankListBean viewModelDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelDataOwnerName = null;
        java.lang.Integer viewModelDataRowNum = null;
        java.lang.String viewModelDataChassisNo = null;
        java.lang.String viewModelDataTeamName = null;
        boolean viewModelDataShowTeamNameOrName = false;
        java.lang.String viewModelDataRowNumString = null;
        boolean viewModelDataShowTeamName = false;
        boolean viewModelDataRankNo3 = false;
        boolean viewModelDataShowTeamNameAndName = false;
        boolean viewModelDataShowName = false;
        // Background color for the row root. It stays 0 when the 0xc branch does not run, and the
        // background is applied only under that same mask.
        int viewModelIsOddNumViewModelIsOddNumViewModelValMboundView7AndroidColorBlueViewModelIsOddNumViewModelIsOddNumMboundView7AndroidColorWHITERGB02552552552552552552551251251251251250x18 = 0;
        boolean viewModelDataRankNo3Boolean4 = false;
        boolean viewModelIsOddNum = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xd mask covers value, a new model or a full invalidation. For example,
            // viewModel.value.set changes only bit 0x1, so only this branch and the final setText
            // on mboundView4 run, and the data views and background are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    // Points the slot 0 listener at whatever field the model holds now, so a
                    // replaced field object is observed instead of the old one.
                    updateRegistration(0, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            // The 0xe mask covers data, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    updateRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // With no model or no bean, every flag stays false and rowNum stays null.
                    // safeUnbox then turns null into 0, so mboundView2 gets the text "0", iv gets
                    // a false flag, and the other texts are set to null.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().isRankNo3()
                        viewModelDataRankNo3 = viewModelDataGet.isRankNo3();
                        // read viewModel.data.get().rowNum
                        viewModelDataRowNum = viewModelDataGet.rowNum;
                        // read viewModel.data.get().showTeamNameOrName()
                        viewModelDataShowTeamNameOrName = viewModelDataGet.showTeamNameOrName();
                        // read viewModel.data.get().teamName
                        viewModelDataTeamName = viewModelDataGet.teamName;
                        // read viewModel.data.get().getOwnerName()
                        viewModelDataOwnerName = viewModelDataGet.getOwnerName();
                        // read viewModel.data.get().getChassisNo()
                        viewModelDataChassisNo = viewModelDataGet.getChassisNo();
                        // read viewModel.data.get().showTeamNameAndName()
                        viewModelDataShowTeamNameAndName = viewModelDataGet.showTeamNameAndName();
                        // read viewModel.data.get().showTeamName()
                        viewModelDataShowTeamName = viewModelDataGet.showTeamName();
                        // read viewModel.data.get().showName()
                        viewModelDataShowName = viewModelDataGet.showName();
                    }


                    // read !viewModel.data.get().isRankNo3()
                    viewModelDataRankNo3Boolean4 = !viewModelDataRankNo3;


                    // read String.valueOf(viewModel.data.get().rowNum)
                    viewModelDataRowNumString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRowNum));
            }
            // The 0xc mask covers only a new model or a full invalidation. isOddNum is read
            // directly and never registered, so a later change to it is not seen until the model
            // is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOddNum
                        viewModelIsOddNum = viewModel.isOddNum;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsOddNum) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                        // read viewModel.isOddNum ? #FFFFFF : #80EEF0F3
                        viewModelIsOddNumViewModelIsOddNumViewModelValMboundView7AndroidColorBlueViewModelIsOddNumViewModelIsOddNumMboundView7AndroidColorWHITERGB02552552552552552552551251251251251250x18 = ((viewModelIsOddNum) ? (0xFFFFFFFF) : (0x80EEF0F3));
            }
        }
        // This uses the same 0xe mask as the reads above, so every local applied here was filled
        // during this pass.
        if ((0xeL & dirtyFlags) != 0) {

            // iv and mboundView2 receive opposite flags from isRankNo3: iv gets the flag itself
            // and the rank number text gets its negation.
            ViewAdapter.isVisible(this.iv, viewModelDataRankNo3);
            ViewAdapter.isVisible(this.mboundView2, viewModelDataRankNo3Boolean4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataRowNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataChassisNo);
            ViewAdapter.isVisible(this.mboundView5, viewModelDataShowTeamNameOrName);
            ViewAdapter.isVisible(this.mboundView6, viewModelDataShowTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDataTeamName);
            ViewAdapter.isVisible(this.mboundView7, viewModelDataShowTeamNameAndName);
            ViewAdapter.isVisible(this.mboundView8, viewModelDataShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDataOwnerName);
        }
        // Wraps the chosen color in a drawable for the row root: 0xFFFFFFFF when isOddNum is true,
        // otherwise 0x80EEF0F3.
        if ((0xcL & dirtyFlags) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsOddNumViewModelIsOddNumViewModelValMboundView7AndroidColorBlueViewModelIsOddNumViewModelIsOddNumMboundView7AndroidColorWHITERGB02552552552552552552551251251251251250x18));
        }
        // This is the only apply step driven by bit 0x1, so a value change on its own touches just
        // this text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelValueGet);
        }
    }
}
