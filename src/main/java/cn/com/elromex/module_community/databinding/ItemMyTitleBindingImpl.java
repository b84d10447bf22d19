/*
 * Concrete binding for a title row: it binds six observable fields of the model to an ImageView
 * and four TextViews. The last TextView takes both its text from selected and its selected state
 * from getSelected. Each field has its own dirty bit, 0x1 to 0x20 in slot order, plus 0x40 for a
 * new model and 0x80 for a full invalidation. Each branch of executeBindings uses a mask of one
 * field bit with 0x40 and 0x80, so a single field change re-reads and sets just that field. Every
 * field is registered in its own updateRegistration slot, and changes come back through
 * onFieldChange to set the matching bit.
 */
package cn.com.elromex.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.BR;

/**
 * Title row: icon, name, required score, the time it was got and its state.
 */
public class ItemMyTitleBindingImpl extends ItemMyTitleBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the icon, 2 the name, 3 the score, 4 the time and 5 the state.
        sIncludes = null;
        // No id-only views; all six views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, the icon ImageView and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, in updateRegistration order: 0 iconId, 1 name, 2 mixScore, 3
        // unGetOrTime, 4 selected, 5 getSelected.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used, so the view no longer reads as a binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x80, which is in every branch mask, so the
        // first pass sets all six bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone covers every branch, so earlier bits are overwritten rather than
                // kept.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.myCommunity.myTitle.MyTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.myCommunity.myTitle.MyTitleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask (0xc1 through 0xe0), so a new model re-reads all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an updateRegistration slot; the casts rely on slot 0 holding an
        // Integer field, slot 5 a Boolean field and the rest String fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMixScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnGetOrTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconId, int fieldId) {
        // Only BR._all marks the icon dirty; other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Name changes set bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMixScore(androidx.databinding.ObservableField<java.lang.String> ViewModelMixScore, int fieldId) {
        // Score changes set bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnGetOrTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUnGetOrTime, int fieldId) {
        // Changes to unGetOrTime set bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.String> ViewModelSelected, int fieldId) {
        // Changes to the selected text set bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetSelected, int fieldId) {
        // Changes to getSelected set bit 0x20, which drives only the selected state of the last
        // TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during binding set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconId = null;
        int viewModelIconIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMixScore = null;
        java.lang.String viewModelMixScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnGetOrTime = null;
        java.lang.String viewModelUnGetOrTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelected = null;
        java.lang.String viewModelSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGetSelected = null;
        boolean viewModelGetSelectedGet = false;
        cn.com.elromex.module_community.ui.myCommunity.myTitle.MyTitleItemViewModel viewModel = mViewModel;

        // 0xff is every bit in use; when none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the icon bit 0x1 plus 0x40 and 0x80. For example, name.set gives 0x2, 0x2 &
            // 0xc1 is 0, and the icon is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconId
                        viewModelIconId = viewModel.iconId;
                    }
                    // Runs with null as well, dropping the listener on a previous iconId field
                    // when the model or its field is gone.
                    updateRegistration(0, viewModelIconId);


                    // safeUnbox turns a null Integer into 0, so setSrc below gets 0 when no icon
                    // is set, and also when the field itself is null.
                    if (viewModelIconId != null) {
                        // read viewModel.iconId.get()
                        viewModelIconIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconId.get());
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Moves the slot-1 listener onto the current name field, or removes it when
                    // that is null.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mixScore
                        viewModelMixScore = viewModel.mixScore;
                    }
                    // Moves the slot-2 listener onto the current mixScore field, or removes it
                    // when that is null.
                    updateRegistration(2, viewModelMixScore);


                    if (viewModelMixScore != null) {
                        // read viewModel.mixScore.get()
                        viewModelMixScoreGet = viewModelMixScore.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unGetOrTime
                        viewModelUnGetOrTime = viewModel.unGetOrTime;
                    }
                    // Moves the slot-3 listener onto the current unGetOrTime field, or removes it
                    // when that is null.
                    updateRegistration(3, viewModelUnGetOrTime);


                    if (viewModelUnGetOrTime != null) {
                        // read viewModel.unGetOrTime.get()
                        viewModelUnGetOrTimeGet = viewModelUnGetOrTime.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Moves the slot-4 listener onto the current selected field, or removes it
                    // when that is null.
                    updateRegistration(4, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }

            // 0xe0 is the getSelected bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelected
                        viewModelGetSelected = viewModel.getSelected;
                    }
                    updateRegistration(5, viewModelGetSelected);


                    // safeUnbox turns a null Boolean into false, so the last TextView is
                    // unselected when the value is missing.
                    if (viewModelGetSelected != null) {
                        // read viewModel.getSelected.get()
                        viewModelGetSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSelected.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the unboxed icon id to the image ViewAdapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView1, viewModelIconIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMixScoreGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnGetOrTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Shows the selected string in the last TextView, the same view whose selected state
            // is set below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs under its own 0xe0 mask, apart from the text: getSelected.set(true) gives 0x20,
            // which leaves the text untouched and only calls setSelected(true).
            this.mboundView5.setSelected(viewModelGetSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconId
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.mixScore
        flag 3 (0x8L): viewModel.unGetOrTime
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel.getSelected
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
