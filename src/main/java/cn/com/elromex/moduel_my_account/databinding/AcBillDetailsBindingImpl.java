/*
 * Keeps the bill details form in step with a BillDetailsViewModel. Five observable strings of the
 * view model are pushed into text views, five BindingCommand clicks are attached to rows and
 * buttons, and text typed into etMoney and etRemark is written back to money and remark. Every
 * change only sets a bit in mDirtyFlags, under a lock on this, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits and updates only the views whose bits
 * are set. The included red toolbar binding is invalidated, rebound and given the lifecycle owner
 * along with this binding.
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
 * Bill details form: book type, category and day are shown from the view model and their
 * rows run the matching commands; amount and remark are two-way bound; delete and save
 * run their commands. The red toolbar takes the view model as its own.
 */
public class AcBillDetailsBindingImpl extends AcBillDetailsBinding  {

    /**
     * Static layout map shared by every instance; mapBindings uses it to put the included
     * toolbar's binding, not a plain view, into slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the book type row, 2 tv1, 3 the category row, 4 the category,
        // 5 etMoney, 6 the day row, 7 the day, 8 etRemark, 9 delete, 10 save and 11 the included
        // red toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_red"},
            new int[] {11},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_red});
        // No view here is reached by id alone, since each one has a binding tag, so no id map is
        // kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings on each edit of etMoney, reading
        // the current text and storing it in viewModel.money.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.moduel_my_account.ui.details.BillDetailsViewModel viewModel = mViewModel;
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;


            // With no view model, or a view model whose money field is null, the typed text is
            // dropped and nothing in the view model changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    // Setting the field notifies its observer, which marks flag 0x4 and rebinds
                    // etMoney; the text then equals what was typed, so
                    // TextViewBindingAdapter.setText leaves the view alone and the round trip ends
                    // there.
                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the money listener, for etRemark and viewModel.remark; edits are lost while
        // either of those is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.moduel_my_account.ui.details.BillDetailsViewModel viewModel = mViewModel;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array indexed as listed above; the
     * private constructor then takes the views out of it.
     */
    public AcBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, in updateRegistration order: 0 accountBookType, 1 chooseType, 2
        // money, 3 time, 4 remark.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the toolbar binding's container, so the toolbar is handled as
        // part of this binding when rebinding.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings; they are cleared once the views
        // are held in fields.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tv1.setTag(null);
        this.etMoney.setTag(null);
        this.etRemark.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        // Comes last, after every view field is set, because it schedules the first
        // executeBindings that touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40: that flag is in every mask executeBindings tests,
                // so the next pass reads every field, registers observers and attaches the text
                // watchers, which only this flag does.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated as well so it fully rebinds in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is still set here or the toolbar has its own pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.moduel_my_account.ui.details.BillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.moduel_my_account.ui.details.BillDetailsViewModel ViewModel) {
        // Flag 0x20 is in every field mask and in 0x60, so a new view model, null included,
        // re-reads all five fields, moves their observers to the new fields and reattaches the
        // click commands; the text watchers, tied to 0x40, are kept.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of this binding hear that the variable changed; requestRebind then schedules
        // the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the toolbar so its observing follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the switch
        // must keep that numbering, 0 accountBookType to 4 remark; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountBookType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChooseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountBookType(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountBookType, int fieldId) {
        // Only a whole-field notice (BR._all, as ObservableField.set sends) marks the bit;
        // returning true makes the base class request a rebind, any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseType(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseType, int fieldId) {
        // Same rule as above, with bit 0x2 for chooseType.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Same rule, bit 0x4; this is the path the money inverse listener triggers on each edit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Same rule, bit 0x10; reached from the remark inverse listener on each edit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change made during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAccountBookTypeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountBookType = null;
        java.lang.String viewModelAccountBookTypeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTypeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseType = null;
        java.lang.String viewModelChooseTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTimeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        // mViewModel is read once into a local, so the whole pass works on one view model even if
        // setViewModel runs meanwhile.
        cn.com.elromex.moduel_my_account.ui.details.BillDetailsViewModel viewModel = mViewModel;

        // 0x7f covers every flag; with none set no field is read, and the toolbar is still rebound
        // at the end.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 invalidateAll, 0x20 viewModel and 0x01 accountBookType; after only
            // money changes, dirtyFlags is 0x04 and this block is skipped, since 0x04 & 0x61 is 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBookType
                        viewModelAccountBookType = viewModel.accountBookType;
                    }
                    // Moves observer slot 0 to the field just read, or drops it when that is null,
                    // so later set calls on the current field reach onFieldChange.
                    updateRegistration(0, viewModelAccountBookType);


                    // A null view model or field leaves viewModelAccountBookTypeGet null, so tv1
                    // is emptied below.
                    if (viewModelAccountBookType != null) {
                        // read viewModel.accountBookType.get()
                        viewModelAccountBookTypeGet = viewModelAccountBookType.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseType
                        viewModelChooseType = viewModel.chooseType;
                    }
                    updateRegistration(1, viewModelChooseType);


                    if (viewModelChooseType != null) {
                        // read viewModel.chooseType.get()
                        viewModelChooseTypeGet = viewModelChooseType.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(2, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(3, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // Click commands are read only for 0x40 or 0x20: they are plain fields with no
            // observer, so a later reassignment in the view model is not seen until setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBookTypeClick
                        viewModelAccountBookTypeClick = viewModel.accountBookTypeClick;
                        // read viewModel.chooseTypeClick
                        viewModelChooseTypeClick = viewModel.chooseTypeClick;
                        // read viewModel.chooseTimeClick
                        viewModelChooseTimeClick = viewModel.chooseTimeClick;
                        // read viewModel.deleteClick
                        viewModelDeleteClick = viewModel.deleteClick;
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar gets the same view model object; with a null view model every command
            // handed out below is null as well.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAccountBookTypeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChooseTypeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelChooseTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDeleteClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSaveClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelAccountBookTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChooseTypeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when money changes, including right after typing in etMoney; the unchanged-text
            // check in setText keeps the cursor and stops a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Same as etMoney, for remark and etRemark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only under 0x40, that is after invalidateAll, and stay in
            // place for later passes; each sends edits to its inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        // Runs the toolbar's own pending bindings in this same pass, after this layout's views are
        // set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountBookType
        flag 1 (0x2L): viewModel.chooseType
        flag 2 (0x4L): viewModel.money
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
