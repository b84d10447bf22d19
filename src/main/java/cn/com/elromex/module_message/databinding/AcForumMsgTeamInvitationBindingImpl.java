/*
 * Keeps the team invitation screen in step with its view model through a bitmask of dirty flags.
 * Each observed field gets one bit. A change callback sets that bit and requestRebind schedules
 * executeBindings. That method takes and clears the mask, re-reads only the fields whose own bit
 * or the view-model or invalidate-all bit is set, re-registers listeners on them and writes their
 * values into the views. The included toolbar has its own binding, which is invalidated, given the
 * lifecycle owner and executed along with this one. Each later read or write of the mask holds the
 * lock on this object, because change callbacks also write it.
 */
package cn.com.elromex.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ForumMsgTeamInvitationViewModel to the team invitation screen. The three sections
 * follow their visibility fields; the vehicle grid gets its items and adapter here, while the
 * activity sets its grid layout manager. The result text is set by the activity.
 */
public class AcForumMsgTeamInvitationBindingImpl extends AcForumMsgTeamInvitationBinding  {

    /**
     * Describes the one included layout, so that mapBindings returns its binding object in place
     * of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need an id lookup because they carry no binding expression; only tv_result is
     * listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 the root, 1 to 5 time, invitation, inviter, phone and company, 6 the
        // pending section, 7 its text, 8 the vehicle section, 9 recyclerView, 10 refuse, 11 accept,
        // 12 the result section, 13 the included toolbar and 14 tvResult, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The toolbar layout is included directly under the root (slot 0), and its binding lands
        // in slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {13},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Every other view in the array is found through the binding tags the layout puts on it,
        // so only the result text needs this id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.tv_result, 14);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    /**
     * The root LinearLayout of the screen; the toolbar binding in the field above it holds the
     * included toolbar, not a view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills a 15-element array whose slots match the
     * casts in the private constructor.
     */
    public AcForumMsgTeamInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each setTag(null) clears the binding tag placed on a view, which has served its purpose once
     * the view is captured in a field.
     */
    private AcForumMsgTeamInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observed local fields, by local field id: 0 time, 1 team1, 2 name, 3 phone, 4 company,
        // 5 isShowInvitation, 6 team2, 7 isShowMyVehicle, 8 observableList, 9
        // isShowInvitationResult.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // setContainedBinding makes the toolbar binding a child of this one, so later lifecycle
        // and rebind handling reaches it.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // object instead of mapping again.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some field changed.
        invalidateAll();
    }

    /**
     * Sets only flag 11 (0x800), which every section mask in executeBindings includes. For
     * example, 0x800 & 0xc01 = 0x800, which is non-zero, so the time text is rewritten; the same
     * holds for each mask, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately or it would
        // keep stale values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Counts the toolbar as pending too, since executeBindings also runs its bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, which tells the caller that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.elromex.module_message.BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_message.ui.forumMsgTeamInvitation.ForumMsgTeamInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 10 (0x400), which every section mask also includes, so a new view model, or null,
     * re-reads each field and moves each listener to the new object. With null, each read is
     * skipped: texts become null and the three visibilities become 0.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_message.ui.forumMsgTeamInvitation.ForumMsgTeamInvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies any observer of this binding's viewModel property; requestRebind then batches
        // the view updates instead of applying them now.
        notifyPropertyChanged(cn.com.elromex.module_message.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The toolbar binding needs the same owner to observe any lifecycle-aware data it binds.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, listed in the
     * constructor comment. Each case marks one bit, and true asks the framework to rebind. An
     * unknown id returns false, so nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTeam1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowInvitation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTeam2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowMyVehicle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowInvitationResult((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks the bit, which an ObservableField sends when its whole value
     * changes; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeam1(androidx.databinding.ObservableField<java.lang.String> ViewModelTeam1, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowInvitation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowInvitation, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeam2(androidx.databinding.ObservableField<java.lang.String> ViewModelTeam2, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMyVehicle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowMyVehicle, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowInvitationResult(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowInvitationResult, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock before doing any work, so a change that arrives
     * during this pass sets a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeam1 = null;
        java.lang.String viewModelTeam1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        java.lang.String viewModelCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowInvitation = null;
        int viewModelIsShowInvitationGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeam2 = null;
        java.lang.String viewModelTeam2Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowMyVehicle = null;
        int viewModelIsShowMyVehicleGet = 0;
        androidx.databinding.ObservableList<cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowInvitationResult = null;
        int viewModelIsShowInvitationResultGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefuseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAcceptClick = null;
        cn.com.elromex.module_message.ui.forumMsgTeamInvitation.ForumMsgTeamInvitationViewModel viewModel = mViewModel;

        // 0xfff covers flags 0 to 11; when nothing is set, no field is read and each view update
        // below is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the time bit 0x1 plus the view-model bit 0x400 plus the invalidate-all bit
            // 0x800. The other section masks follow the same pattern with their own bits.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Moves slot 0's listener from the previous field to this one; with null the
                    // slot is just cleared, so an old view model stops triggering rebinds.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.team1
                        viewModelTeam1 = viewModel.team1;
                    }
                    updateRegistration(1, viewModelTeam1);


                    if (viewModelTeam1 != null) {
                        // read viewModel.team1.get()
                        viewModelTeam1Get = viewModelTeam1.get();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            if ((dirtyFlags & 0xc10L) != 0) {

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

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowInvitation
                        viewModelIsShowInvitation = viewModel.isShowInvitation;
                    }
                    updateRegistration(5, viewModelIsShowInvitation);


                    // safeUnbox turns a null Integer into 0, so an unset flag yields 0, the value
                    // of View.VISIBLE, and shows the pending section.
                    if (viewModelIsShowInvitation != null) {
                        // read viewModel.isShowInvitation.get()
                        viewModelIsShowInvitationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowInvitation.get());
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.team2
                        viewModelTeam2 = viewModel.team2;
                    }
                    updateRegistration(6, viewModelTeam2);


                    if (viewModelTeam2 != null) {
                        // read viewModel.team2.get()
                        viewModelTeam2Get = viewModelTeam2.get();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMyVehicle
                        viewModelIsShowMyVehicle = viewModel.isShowMyVehicle;
                    }
                    updateRegistration(7, viewModelIsShowMyVehicle);


                    if (viewModelIsShowMyVehicle != null) {
                        // read viewModel.isShowMyVehicle.get()
                        viewModelIsShowMyVehicleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMyVehicle.get());
                    }
            }

            // 0xd00 is the list bit 0x100 plus 0x400 and 0x800. Only the list is observed;
            // itemBinding and adapter are read with it but have no listener, so replacing them
            // alone does not rebind.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(8, viewModelObservableList);

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }

            // 0xe00 is the result bit 0x200 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowInvitationResult
                        viewModelIsShowInvitationResult = viewModel.isShowInvitationResult;
                    }
                    updateRegistration(9, viewModelIsShowInvitationResult);


                    if (viewModelIsShowInvitationResult != null) {
                        // read viewModel.isShowInvitationResult.get()
                        viewModelIsShowInvitationResultGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowInvitationResult.get());
                    }
            }
            // The two click commands have no bit of their own and are read only when the view
            // model is set or on invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refuseClick
                        viewModelRefuseClick = viewModel.refuseClick;
                        // read viewModel.acceptClick
                        viewModelAcceptClick = viewModel.acceptClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // The toolbar receives the whole screen view model as its toolbar view model.
            this.mboundView0.setToolbarViewModel(viewModel);
            // The refuse command goes to view 10 and the accept command to view 11. A null view
            // model leaves both commands null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRefuseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelAcceptClick, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTeam1Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The Integer is passed straight to setVisibility, so the view model must hold View
            // constants: 0 visible, 4 invisible or 8 gone.
            this.mboundView6.setVisibility(viewModelIsShowInvitationGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTeam2Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView8.setVisibility(viewModelIsShowMyVehicleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The grid gets its items, item binding and adapter together, and no item ids,
            // view-holder factory or diff config. Any list change marks flag 8 and repeats this
            // call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Shows or hides the result section from isShowInvitationResult, under the same
            // View-constant rule as the other two sections.
            this.mboundView12.setVisibility(viewModelIsShowInvitationResultGet);
        }
        // Runs the toolbar's pending bindings after this screen's, so the view model passed to it
        // above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.team1
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.company
        flag 5 (0x20L): viewModel.isShowInvitation
        flag 6 (0x40L): viewModel.team2
        flag 7 (0x80L): viewModel.isShowMyVehicle
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel.isShowInvitationResult
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
