/*
 * Binds UpdateUserInfoViewModel to a one-field editor using a dirty-bit scheme. setViewModel and
 * the change callbacks set bits in mDirtyFlags under the object's lock, and requestRebind
 * schedules executeBindings. That pass snapshots and clears the bits, reads only the model parts
 * whose bits are set, re-registers observers and pushes the values to the views. Typing in the
 * input runs the inverse listener, which writes the text back into viewModel.et and closes the
 * two-way loop. The included white toolbar is a contained binding: invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateUserInfo.UpdateUserInfoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * One-field editor: the text is two-way bound to et with etHint as hint, and the clear icon
 * shows by isShowDelete and runs deleteClick. The gender group is found by id.
 */
public class AcUpdateUserInfoBindingImpl extends AcUpdateUserInfoBinding  {

    /**
     * Read once by mapBindings in the public constructor. It tells mapBindings to put the
     * include's binding object, not a plain view, into its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the input, 2 the clear icon, 3 the included toolbar, then by
        // id 4 rlBaseInfo, 5 rlSex, 6 rg, 7 rbMan and 8 rbWoman.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Attaches the toolbar include to root slot 0, so mapBindings inflates its binding object
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_white});
        // Id-only views carry no expressions. mapBindings places each one at the mapped index so
        // the constructor can cast it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_base_info, 4);
        sViewsWithIds.put(R.id.rl_sex, 5);
        sViewsWithIds.put(R.id.rg, 6);
        sViewsWithIds.put(R.id.rb_man, 7);
        sViewsWithIds.put(R.id.rb_woman, 8);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    /**
     * Root LinearLayout of the layout. It is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Input whose text is two-way bound to viewModel.et.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Clear icon. Its visibility and click handler come from the view model.
     */
    @NonNull
    private final ImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed. If the view model or its et
        // field is null, the text is silently dropped, so edits made before setViewModel are not
        // stored. The set call below fires et's change callback, which sets bit 0x1 and causes a
        // rebind. That rebind writes the same string back, which TextViewBindingAdapter.setText
        // skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.et.get()
            //         is viewModel.et.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.et != null
            boolean viewModelEtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.et
            ObservableField<String> viewModelEt = null;
            // viewModel
            UpdateUserInfoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEt = viewModel.et;

                viewModelEtJavaLangObjectNull = (viewModelEt) != (null);
                if (viewModelEtJavaLangObjectNull) {




                    viewModelEt.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcUpdateUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 9-slot array from the view tags,
        // the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcUpdateUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 et, 1 etHint, 2 isShowDelete.
        super(bindingComponent, root, 3
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        // setContainedBinding links the toolbar binding to this one, so its rebinds run as part of
        // this binding's passes.
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view. The same is done for the
        // input and the icon below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can return
        // it.
        setRootTag(root);
        // Sets the first pass to fill every view and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18 and 0x10) includes it, so each branch runs.
                mDirtyFlags = 0x10L;
        }
        // Marks the toolbar dirty as well, so executeBindingsOn refreshes it in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has unprocessed bits. Otherwise the answer comes from the
            // toolbar below.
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
        // 2 is the variable id this layout uses for viewModel. Any other id returns false so the
        // caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((UpdateUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdateUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is included in masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads et,
            // etHint, isShowDelete and deleteClick and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Returning true has the base
        // class schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEt((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowDelete((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEt(ObservableField<String> ViewModelEt, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, for example through set. Other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone selects only the et branch: 0x19 & 0x1 is nonzero, while 0x1a,
                    // 0x1c and 0x18 each give zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtHint(ObservableField<String> ViewModelEtHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the hint branch, the one guarded by mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDelete(ObservableField<Integer> ViewModelIsShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects only the visibility branch, the one guarded by mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelEt = null;
        String viewModelEtGet = null;
        ObservableField<String> viewModelEtHint = null;
        String viewModelEtHintGet = null;
        ObservableField<Integer> viewModelIsShowDelete = null;
        Integer viewModelIsShowDeleteGet = null;
        int viewModelIsShowDeleteGetInt = 0;
        BindingCommand viewModelDeleteClick = null;
        UpdateUserInfoViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. With none set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.et
                        viewModelEt = viewModel.et;
                    }
                    // Observes the current et field. When the view model or et is null, the old
                    // registration is dropped, so stale fields stop triggering rebinds.
                    updateRegistration(0, viewModelEt);


                    if (viewModelEt != null) {
                        // read viewModel.et.get()
                        viewModelEtGet = viewModelEt.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etHint
                        viewModelEtHint = viewModel.etHint;
                    }
                    // Same registration step for etHint, as local field 1.
                    updateRegistration(1, viewModelEtHint);


                    if (viewModelEtHint != null) {
                        // read viewModel.etHint.get()
                        viewModelEtHintGet = viewModelEtHint.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDelete
                        viewModelIsShowDelete = viewModel.isShowDelete;
                    }
                    // Same registration step for isShowDelete, as local field 2.
                    updateRegistration(2, viewModelIsShowDelete);


                    // A null field or null value gives a visibility of 0 after safeUnbox, which is
                    // View.VISIBLE, so the icon shows by default.
                    if (viewModelIsShowDelete != null) {
                        // read viewModel.isShowDelete.get()
                        viewModelIsShowDeleteGet = viewModelIsShowDelete.get();
                    }


                    // read safeUnbox(viewModel.isShowDelete.get())
                    viewModelIsShowDeleteGetInt = ViewDataBinding.safeUnbox(viewModelIsShowDeleteGet);
            }
            // deleteClick is a plain field, not observed, so it is re-read only on a new model
            // (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteClick
                        viewModelDeleteClick = viewModel.deleteClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Rebinds the clear icon's click to the current deleteClick. The command is null when
            // no view model is set.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelDeleteClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when et changed (0x1), the model changed (0x8) or everything was invalidated
            // (0x10).
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEtGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setHint(viewModelEtHintGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The integer goes straight to setVisibility, so isShowDelete must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelIsShowDeleteGetInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs the toolbar's own pending bindings after its view model was handed over above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.et
        flag 1 (0x2L): viewModel.etHint
        flag 2 (0x4L): viewModel.isShowDelete
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
