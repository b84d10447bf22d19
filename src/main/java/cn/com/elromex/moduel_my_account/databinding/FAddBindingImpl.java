/*
 * Keeps the add-entry screen in step with an AddFViewModel through dirty bits in mDirtyFlags.
 * setViewModel, invalidateAll and the observable callbacks routed through onFieldChange set bits
 * and request a rebind. executeBindings later takes and clears the bits under the lock and writes
 * only the views those bits touch. Text typed into etRemark goes back into viewModel.remark
 * through the inverse listener. The slot indexes used by mapBindings, the constructor and
 * sViewsWithIds must agree, as must the ids given to updateRegistration and the cases in
 * onFieldChange.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;

/**
 * One entry page: the chosen type and day are shown from the view model, the remark is
 * two-way bound, and the type row, day row and save button run their commands. The
 * amount field is found by id; AddFragment filters its input and copies it into money.
 */
public class FAddBindingImpl extends FAddBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the type row, 2 tvType1, 3 the day row, 4 the day, 5 etRemark,
        // 6 the save button, then by id 7 rlMoney and 8 etMoney.
        sIncludes = null;
        // Maps view ids to slot indexes for views that have an id but no binding expression, so
        // mapBindings can place them after the bound slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_money, 7);
        sViewsWithIds.put(R.id.et_money, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etRemark's text changes, once the watcher has been attached in
        // executeBindings. It reads the current text and stores it in viewModel.remark.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.moduel_my_account.ui.add.addFragment.AddFViewModel viewModel = mViewModel;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;


            // With no view model, or a null remark field, the typed text is dropped and nothing
            // else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Setting the field notifies the callback registered as local field 2, which
                    // marks bit 0x4 and schedules a rebind of the remark text.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 9 slots; the count must match the highest
     * slot index plus one, here 8 + 1.
     */
    public FAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 chooseType, 1 time, 2 remark.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvType1.setTag(null);
        this.etRemark.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // The first rebind therefore runs every branch, including the one that attaches the remark
        // watcher.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x10, which every mask in executeBindings contains (0x1f, 0x19, 0x1a, 0x1c,
     * 0x18, 0x10). That makes one pass redo everything, and this pass alone attaches the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.moduel_my_account.ui.add.addFragment.AddFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the masks 0x19, 0x1a, 0x1c and 0x18, so a new or null view model rereads all
     * three fields and the three commands, but the watcher is not attached again.
     */
    public void setViewModel(@Nullable cn.com.elromex.moduel_my_account.ui.add.addFragment.AddFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration; returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. Example: chooseType.set marks bit 0x1, so the next pass matches 0x19
     * and rewrites tvType1, while 0x1a and 0x1c do not match and time and remark are left alone.
     */
    private boolean onChangeViewModelChooseType(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives during the pass
     * sets fresh bits and causes another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTypeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseType = null;
        java.lang.String viewModelChooseTypeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTimeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        cn.com.elromex.moduel_my_account.ui.add.addFragment.AddFViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when it does not match, no reads are done.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseType
                        viewModelChooseType = viewModel.chooseType;
                    }
                    // Moves the listener to the current chooseType field, or drops it when that is
                    // null, so a replaced view model's old field no longer marks this binding.
                    updateRegistration(0, viewModelChooseType);


                    if (viewModelChooseType != null) {
                        // read viewModel.chooseType.get()
                        viewModelChooseTypeGet = viewModelChooseType.get();
                    }
            }

            // 0x1a is the time bit 0x2 plus the view model bit 0x8 plus the full-invalidation bit
            // 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(2, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // The commands are plain fields that are not observed, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseTypeClick
                        viewModelChooseTypeClick = viewModel.chooseTypeClick;
                        // read viewModel.chooseTimeClick
                        viewModelChooseTimeClick = viewModel.chooseTimeClick;
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The type row, the day row and the save button each receive their command from the
            // same pass; with a null view model they receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseTypeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChooseTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSaveClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, viewModelChooseTypeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher is attached once per full
        // invalidation and not again on later field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chooseType
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
