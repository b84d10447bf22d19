/*
 * Mirrors a FeedbackViewModel onto the feedback form and carries typed text back into it. Each of
 * the three observable fields owns a dirty bit (0x1 chooseString, 0x2 chooseStringColor, 0x4 et),
 * the view model owns 0x8 and a full pass owns 0x10. executeBindings takes the bits and runs only
 * the groups whose mask meets them, so a new chooseString touches just the label text. Text typed
 * into et goes the other way through an inverse listener into viewModel.et, and that change comes
 * back as bit 0x4. The included toolbar is bound after the screen's own views in the same pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.com.elromex.dflzm.vehicleowner.ui.me.feedback.FeedbackViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Feedback form: the type row runs chooseClick and shows chooseString in chooseStringColor,
 * the text is two-way bound to et and the button runs submitClick.
 */
public class AcFeedbackBindingImpl extends AcFeedbackBinding  {

    /**
     * Describes the toolbar include, which mapBindings puts into slot 5 of the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the type row, 2 the chosen type, 3 et, 4 the submit
        // button, 5 the included toolbar and 6 the counter tv, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_white});
        // The counter tv carries no binding expression, so it is found by its id and placed in
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 6);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after et's text changes, through the watcher that executeBindings installs on a
        // full pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.et.get()
            //         is viewModel.et.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(et);
            // viewModel.et != null
            boolean viewModelEtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.et
            ObservableField<String> viewModelEt = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;


            // If the view model or its et field is null, the typed text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEt = viewModel.et;

                viewModelEtJavaLangObjectNull = (viewModelEt) != (null);
                if (viewModelEtJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelEt, so the next pass writes the
                    // same text back into et. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, which keeps the cursor in place and ends the
                    // round trip.
                    viewModelEt.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries, indexed as listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 chooseString, 1
        // chooseStringColor, 2 et.
        super(bindingComponent, root, 3
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[5];
        // Makes the toolbar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the marker tags after mapping; tv is left out because it was found by id.
        this.et.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so a later bind on this view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone forces every group to
                // run and reinstalls the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending for the screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads all three
            // fields and both commands. It does not reinstall the text watcher, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // Schedules the pass, so changes made before it runs merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 follow the updateRegistration calls in executeBindings; other ids
        // ask for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChooseStringColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEt((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChooseString(ObservableField<String> ViewModelChooseString, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseStringColor(ObservableField<Integer> ViewModelChooseStringColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a new colour sets 0x2, so only the 0x1a group runs and only the
                    // label is recoloured.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEt(ObservableField<String> ViewModelEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Raised both by the view model and by the user's own typing through the
                    // inverse listener.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelChooseString = null;
        String viewModelChooseStringGet = null;
        ObservableField<Integer> viewModelChooseStringColor = null;
        Integer viewModelChooseStringColorGet = null;
        int viewModelChooseStringColorGetInt = 0;
        ObservableField<String> viewModelEt = null;
        String viewModelEtGet = null;
        BindingCommand viewModelChooseClick = null;
        BindingCommand viewModelSubmitClick = null;
        FeedbackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means chooseString changed (0x1), a new view model was set (0x8) or a full pass
            // is due (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseString
                        viewModelChooseString = viewModel.chooseString;
                    }
                    // Moves the listener in slot 0 to the current chooseString; null drops the old
                    // listener.
                    updateRegistration(0, viewModelChooseString);


                    if (viewModelChooseString != null) {
                        // read viewModel.chooseString.get()
                        viewModelChooseStringGet = viewModelChooseString.get();
                    }
            }

            // 0x1a: the colour changed, a new view model was set or a full pass is due.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseStringColor
                        viewModelChooseStringColor = viewModel.chooseStringColor;
                    }
                    updateRegistration(1, viewModelChooseStringColor);


                    // A null field or a null value leaves the Integer null, and safeUnbox then
                    // gives 0, so the label is drawn with colour 0.
                    if (viewModelChooseStringColor != null) {
                        // read viewModel.chooseStringColor.get()
                        viewModelChooseStringColorGet = viewModelChooseStringColor.get();
                    }


                    // read safeUnbox(viewModel.chooseStringColor.get())
                    viewModelChooseStringColorGetInt = ViewDataBinding.safeUnbox(viewModelChooseStringColorGet);
            }

            // 0x1c: et changed, a new view model was set or a full pass is due.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.et
                        viewModelEt = viewModel.et;
                    }
                    // Slot 2 is the registration that lets the user's own typing come back as bit
                    // 0x4.
                    updateRegistration(2, viewModelEt);


                    if (viewModelEt != null) {
                        // read viewModel.et.get()
                        viewModelEtGet = viewModelEt.get();
                    }
            }
            // Both commands are reread only for a new view model or a full pass, since no field
            // change can alter them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseClick
                        viewModelChooseClick = viewModel.chooseClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // A click on the type row runs chooseClick and a click on the button runs submitClick;
            // with no view model both commands are null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label text depends only on chooseString, so it follows mask 0x19.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelChooseStringGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied as a plain int, so a missing colour arrives here as 0.
            this.mboundView2.setTextColor(viewModelChooseStringColorGetInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Also runs for the echo of the user's own typing, which the adapter skips when the
            // text already matches.
            TextViewBindingAdapter.setText(this.et, viewModelEtGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.et, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings in the same pass, after this screen's views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chooseString
        flag 1 (0x2L): viewModel.chooseStringColor
        flag 2 (0x4L): viewModel.et
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
