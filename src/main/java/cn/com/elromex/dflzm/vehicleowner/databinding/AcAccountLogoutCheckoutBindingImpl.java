/*
 * Keeps the cancellation check screen's two text fields and its submit button in step with
 * AccountLogoutCheckoutViewModel. Changes from the view model side raise bits in mDirtyFlags,
 * through setViewModel or onFieldChange, and each raised bit is followed by a rebind request.
 * executeBindings then takes the bits, reads phone and code, and writes them into the two
 * EditTexts. Typing flows the other way: the watchers installed on a full pass call the inverse
 * listeners, which store the text back into the same ObservableFields. The included toolbar
 * binding receives the view model, the lifecycle owner and every invalidation along with this one,
 * and it is bound at the end of each pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.checkout.AccountLogoutCheckoutViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Cancellation check form: phone and code are two-way bound and the submit button runs
 * completeClick. The get-code view is found by id; the activity runs its countdown.
 */
public class AcAccountLogoutCheckoutBindingImpl extends AcAccountLogoutCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 phone, 2 code, 3 the submit button, 4 the included toolbar
        // and 5 tvGetCode, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 marks the root as the host of the include, and slot 4 receives the toolbar
        // binding built from layout_toolbar_white.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // tv_get_code carries no binding expression, so it is collected by id alone and passed to
        // the base constructor from slot 5.
        sViewsWithIds.put(R.id.tv_get_code, 5);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed it, and copies the field's
        // current text into viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel
            AccountLogoutCheckoutViewModel viewModel = mViewModel;


            // With no view model, or with a null phone field, the typed text is not stored
            // anywhere and stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This set notifies slot 0, which marks 0x1 and requests a rebind. The rebind
                    // writes the same text back, setText skips it, and so typing does not loop.
                    viewModelPhone.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the mboundView1 listener, but writes into viewModel.code.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel
            AccountLogoutCheckoutViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // A change stored here marks 0x2, so the next pass rewrites the code text only
                    // (mask 0xe) and leaves the phone text alone.
                    viewModelCode.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcAccountLogoutCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array in the slot order of
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type; if the layout's views do not match these types,
     * construction fails with ClassCastException.
     */
    private AcAccountLogoutCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 phone, 1 code.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[4];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views frees them for other uses.
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // The field starts with all bits set; invalidateAll replaces that value with the single
        // full-pass bit 0x8, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: older bits are dropped because 0x8 alone makes
                // executeBindings redo every step.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its own views are rebound on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any local bit is still set or the toolbar still has unbound changes.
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller can tell the
        // variable was not taken.
        if (2 == variableId) {
            setViewModel((AccountLogoutCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountLogoutCheckoutViewModel ViewModel) {
        // Replacing the view model, null included, raises 0x4. With a null view model the next
        // pass unregisters both fields, empties both texts and passes a null command to the
        // button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 2, the id setVariable routes to the view
        // model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a field registered through updateRegistration changes.
     * localFieldId is that slot, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
        // ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        BindingCommand viewModelCompleteClick = null;
        AccountLogoutCheckoutViewModel viewModel = mViewModel;

        // If no bit in 0xf is set, every read is skipped and only the toolbar's bindings run.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines phone (0x1), view model (0x4) and full pass (0x8). A change to code
            // alone (0x2) fails this test and leaves the phone text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Points slot 0's listener at the current phone field, or drops it when that
                    // field is null, so a replaced view model's old field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            // 0xe swaps the phone bit for the code bit (0x2); apart from that, this block mirrors
            // the phone block and registers slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            // completeClick is never registered, so it is re-read only on a new view model or a
            // full pass; replacing the command on the same view model goes unseen until then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeClick
                        viewModelCompleteClick = viewModel.completeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // The button takes whatever command the current view model holds, including null when
            // there is no view model.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelCompleteClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText skips the write when the text is unchanged, so the cursor stays in place
            // after the inverse listener has just stored the same value.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // The toolbar's pending bindings run last, after it has received the view model above, so
        // they bind against the current instance.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
