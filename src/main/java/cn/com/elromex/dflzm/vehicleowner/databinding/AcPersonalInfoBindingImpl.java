/*
 * Binds a personal-info screen to its PersonalInfoViewModel. Six string ObservableFields (real
 * name, gender, region, ID card, company, phone) feed six TextViews. Six click commands go to five
 * clickable rows and the head-portrait view, and the view model itself goes to an included white
 * toolbar. Setters and field-change callbacks only OR bits into mDirtyFlags under a lock and ask
 * for a rebind; executeBindings later takes and clears those bits and touches only the views whose
 * bits are set. Bits 0 to 5 track the observable fields held in registration slots 0 to 5, bit 6
 * tracks the view model, and bit 7 tracks a full invalidation, which every update mask includes.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

/**
 * The abstract parent supplies mViewModel and the inherited mrHeadPortrait view; this class adds
 * the other views and all of the update logic.
 */
public class AcPersonalInfoBindingImpl extends AcPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: index 0 is the root LinearLayout, 1 to 12 are the tagged rows and
        // text views, 13 is the included toolbar and 14 is the head portrait view.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root layout (slot 0) includes layout_toolbar_white, whose binding is placed in slot
        // 13.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {13},
            new int[] {R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The head portrait view is mapped by its id into slot 14 and handed to the parent as an
        // ImageView.
        sViewsWithIds.put(R.id.iv_head_portrait, 14);
    }
    // views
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
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and fills the 15-slot array that the private constructor then
     * casts from.
     */
    public AcPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching localFieldId 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[13];
        // Registers the included toolbar binding as a child of this one; it is refreshed through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate the views are cleared once the views are mapped; each bound view
        // below gets the same treatment.
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mrHeadPortrait.setTag(null);
        setRootTag(root);
        // Leaves every update mask pending, so the first pass pushes whatever view model is set by
        // then, or null texts and commands if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x80 alone satisfies every mask in
                // executeBindings, so all views refresh, and the all-ones field initializer is
                // replaced here.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated as well, because its bindings are not covered by
        // this class's flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own bits is set or if the included toolbar
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as the view model; any other id returns false and leaves
        // the state unchanged.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.personalInfo.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.personalInfo.PersonalInfoViewModel ViewModel) {
        // Sets bit 6 (0x40), which every mask in executeBindings includes. A new view model
        // therefore re-reads all fields and commands and moves all six listener registrations to
        // its own fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told that property id 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 realName, 1
        // gender, 2 region, 3 idCard, 4 company, 5 phone. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit when fieldId is 0 and returns true; any other
     * fieldId returns false and marks nothing. Example: realName changes, so bit 0x1 is set. In
     * executeBindings only the 0xc1 masks match, so only the real-name TextView is refreshed,
     * while the click commands and the other texts are skipped.
     */
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gender maps to bit 0x2, which the 0xc2 masks pick up to refresh the gender text.
     */
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Region maps to bit 0x4, which the 0xc4 masks pick up.
     */
    private boolean onChangeViewModelRegion(androidx.databinding.ObservableField<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ID card maps to bit 0x8, which the 0xc8 masks pick up.
     */
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Company maps to bit 0x10, which the 0xd0 masks pick up.
     */
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone maps to bit 0x20, which the 0xe0 masks pick up.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.dflzm.vehicleowner.ui.me.personalInfo.PersonalInfoViewModel viewModel = mViewModel;
        // All locals start null; with no view model they stay null, so the texts and click
        // commands are set to null.
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegionClick = null;
        java.lang.String viewModelGenderGet = null;
        java.lang.String viewModelCompanyGet = null;
        java.lang.String viewModelIdCardGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNameClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeMobileNumClick = null;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelRegionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeadPortraitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGenderClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIdCardClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0xff covers all eight bits, so the reads below are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Click commands are read only when the view model changed or a full invalidation is
            // pending; a field change alone never re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionClick
                        viewModelRegionClick = viewModel.regionClick;
                        // read viewModel.nameClick
                        viewModelNameClick = viewModel.nameClick;
                        // read viewModel.changeMobileNumClick
                        viewModelChangeMobileNumClick = viewModel.changeMobileNumClick;
                        // read viewModel.headPortraitClick
                        viewModelHeadPortraitClick = viewModel.headPortraitClick;
                        // read viewModel.genderClick
                        viewModelGenderClick = viewModel.genderClick;
                        // read viewModel.idCardClick
                        viewModelIdCardClick = viewModel.idCardClick;
                    }
            }
            // Each field block re-reads the ObservableField from the current view model and
            // re-registers it in its slot, so a replaced view model moves the listener to its new
            // field; the current value is then read with get().
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Slot 0 here must match case 0 in onFieldChange; if the two numbers differ,
                    // realName changes reach the wrong handler.
                    updateRegistration(0, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.gender;
                    }
                    updateRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.get()
                        viewModelGenderGet = viewModelGender.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.region
                        viewModelRegion = viewModel.region;
                    }
                    updateRegistration(2, viewModelRegion);


                    if (viewModelRegion != null) {
                        // read viewModel.region.get()
                        viewModelRegionGet = viewModelRegion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.idCard;
                    }
                    updateRegistration(3, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.company;
                    }
                    updateRegistration(4, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompany.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(5, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // The toolbar receives this same PersonalInfoViewModel instance as its toolbar view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
            // Row wiring: mboundView10 gets the region command, mboundView2 the
            // change-mobile-number command, mboundView4 the name command, mboundView6 the ID card
            // command, mboundView8 the gender command, and the head portrait its own command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRegionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangeMobileNumClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNameClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelIdCardClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelGenderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mrHeadPortrait, viewModelHeadPortraitClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each text is set under the same mask as its read, so it changes only in a pass where
            // its value was fetched; the other texts keep what they showed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRegionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGenderGet);
        }
        // Runs the included toolbar's pending bindings last, after it has been given the view
        // model above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.region
        flag 3 (0x8L): viewModel.idCard
        flag 4 (0x10L): viewModel.company
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
