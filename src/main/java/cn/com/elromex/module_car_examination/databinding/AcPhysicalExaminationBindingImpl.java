/*
 * Keeps the screen's header title, check time and four error texts in step with six
 * ObservableField<String> members of the view model. A field's change callback or setViewModel
 * sets a bit in mDirtyFlags and asks for a rebind; executeBindings then snapshots and clears the
 * bits and, for each set bit, re-reads only the matching field, re-registers its listener and
 * pushes the string into its TextView. The 0x40 view-model bit and the 0x80 full-pass bit sit in
 * every mask, so a new view model or invalidateAll refreshes all six texts. The other id-bearing
 * views are only passed to the superclass and never written here.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;

/**
 * Binds PhysicalExaminationViewModel: title fills the header title, time the check time, and error1
 * to error4 the failure texts of the four result rows. Clicks and the row states are handled by
 * PhysicalExaminationActivity.
 */
public class AcPhysicalExaminationBindingImpl extends AcPhysicalExaminationBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty slots: 0 is the root, 1 the title, 2 the time, 3 to 6 the four error texts, and 7
        // to 29 the views found by id.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings uses it to place views
        // that have an id but no bound expression, so iv_saomiao lands in slot 7 and is read back
        // as bindings[7] for ivSaomiao.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_saomiao, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.iv_edit_save, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.tv_physical, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.iv_1, 15);
        sViewsWithIds.put(R.id.ll_1_result, 16);
        sViewsWithIds.put(R.id.tv_again_1, 17);
        sViewsWithIds.put(R.id.tv_2, 18);
        sViewsWithIds.put(R.id.iv_2, 19);
        sViewsWithIds.put(R.id.ll_2_result, 20);
        sViewsWithIds.put(R.id.tv_again_2, 21);
        sViewsWithIds.put(R.id.tv_3, 22);
        sViewsWithIds.put(R.id.iv_3, 23);
        sViewsWithIds.put(R.id.ll_3_result, 24);
        sViewsWithIds.put(R.id.tv_again_3, 25);
        sViewsWithIds.put(R.id.tv_4, 26);
        sViewsWithIds.put(R.id.iv_4, 27);
        sViewsWithIds.put(R.id.ll_4_result, 28);
        sViewsWithIds.put(R.id.tv_again_4, 29);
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and fills a 30-element array, with the tagged bound
     * views at 0 to 6 and the id views at 7 to 29.
     */
    public AcPhysicalExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order: et is slot 8 and iv slot
     * 11, then iv1 to iv4 come from 15, 19, 23 and 27. Any change to sViewsWithIds needs the
     * matching index changed here.
     */
    private AcPhysicalExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, registered as local fields 0 (title), 1 (time), 2
        // (error1), 3 (error2), 4 (error3), 5 (error4).
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[9]
        );
        // Slot 0 is the root LinearLayout. Clearing the tags of the root and of each bound view
        // removes the binding tags that mapBindings read, so those views carry no leftover tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle comes from slot 1: it has an id and also shows the title text, so its tag is
        // cleared like the other bound views.
        this.tvTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // find it later.
        setRootTag(root);
        // Sets the full-pass flag so the first pass binds everything.
        invalidateAll();
    }

    /**
     * 0x80 is flag 7, and every setText mask below includes it (for example 0xc1 = 0x80 | 0x40 |
     * 0x1), so the next pass reads and writes all six texts. Assigning rather than OR-ing drops
     * other pending bits, which the full pass already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work. The bits are read under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled and any other id returns false. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in flag 6 (0x40) instead of replacing the bits, so field changes already pending are
     * kept. Because 0x40 is in every mask, the next pass re-reads all six fields from the new
     * model, or passes null for all six texts if the model is null.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged alerts listeners on this binding that viewModel changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case 0 is title
     * through case 5 for error4. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelError1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelError2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelError3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelError4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField.set reports BR._all, which sets flag 0 here. Returning true makes the
     * framework schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags 2 to 5 (0x4, 0x8, 0x10, 0x20) mark error1 to error4 in the same way, and each bit
     * drives only its own row text.
     */
    private boolean onChangeViewModelError1(androidx.databinding.ObservableField<java.lang.String> ViewModelError1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError2(androidx.databinding.ObservableField<java.lang.String> ViewModelError2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError3(androidx.databinding.ObservableField<java.lang.String> ViewModelError3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError4(androidx.databinding.ObservableField<java.lang.String> ViewModelError4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so a field that changes while this pass
     * runs sets a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError1 = null;
        java.lang.String viewModelError1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError2 = null;
        java.lang.String viewModelError2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError3 = null;
        java.lang.String viewModelError3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError4 = null;
        java.lang.String viewModelError4Get = null;
        // Reads mViewModel once so that all six fields in this pass come from the same object.
        cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 joins the title bit with the view-model and full-pass bits. Example: only title
            // changed, so dirtyFlags is 0x1; 0x1 & 0xc1 is 0x1 and this block runs, while 0x1 &
            // 0xc2 is 0, so time and the error fields are neither read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registering on every pass moves the listener to the current field; with
                // a null view model the listener is dropped.
                updateRegistration(0, viewModelTitle);

                // An empty field or a null view model leaves viewModelTitleGet null, and that null
                // goes to setText unchanged.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Index 1 here must match case 1 in onFieldChange, or time changes would set the
                // wrong flag.
                updateRegistration(1, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error1
                    viewModelError1 = viewModel.error1;
                }
                updateRegistration(2, viewModelError1);

                if (viewModelError1 != null) {
                    // read viewModel.error1.get()
                    viewModelError1Get = viewModelError1.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error2
                    viewModelError2 = viewModel.error2;
                }
                updateRegistration(3, viewModelError2);

                if (viewModelError2 != null) {
                    // read viewModel.error2.get()
                    viewModelError2Get = viewModelError2.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error3
                    viewModelError3 = viewModel.error3;
                }
                updateRegistration(4, viewModelError3);

                if (viewModelError3 != null) {
                    // read viewModel.error3.get()
                    viewModelError3Get = viewModelError3.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error4
                    viewModelError4 = viewModel.error4;
                }
                updateRegistration(5, viewModelError4);

                if (viewModelError4 != null) {
                    // read viewModel.error4.get()
                    viewModelError4Get = viewModelError4.get();
                }
            }
        }
        // Uses the same mask as the read above, so a text is written only when its value was just
        // read; otherwise the null default would overwrite the text on screen.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelError1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelError2Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelError3Get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Last of the six writes. No other view is touched in this pass, so the image and
            // result-row views keep whatever state was set on them elsewhere.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelError4Get);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.error1
        flag 3 (0x8L): viewModel.error2
        flag 4 (0x10L): viewModel.error3
        flag 5 (0x20L): viewModel.error4
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
