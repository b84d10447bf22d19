/*
 * Drives one question row. The ContentItemViewModel's bean supplies the title, the note, and the
 * visibility of the must marker and the note. Its serialNum observable supplies the serial text,
 * and its itemBinding, observableList and adapter feed the option RecyclerView. Two observables
 * are watched through local field slots, 0 for the option list and 1 for serialNum; a change in
 * either sets its dirty bit in onFieldChange, while setViewModel and invalidateAll set their bits
 * directly. executeBindings then reads and applies only the groups whose bits are set, so a serial
 * number change neither rebuilds the adapter nor resets the texts.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.ui.detail.ContentItemViewModel;
import cn.com.elromex.module_questionnaire.ui.detail.OptionItemViewModel;
import cn.com.elromex.module_questionnaire.ui.detail.SurveysEntity;

import me.goldze.mvvmhabit.widget.MaxRecyclerView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemQuestionContentBindingImpl extends ItemQuestionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemQuestionContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root, two text views known only by index, then tvTitle,
        // tvNotice and rv in slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (MaxRecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it falls in every group mask in executeBindings, so
                // everything is rebound; it is also the only bit that sets the layout manager.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new view model refreshes the list,
            // the bean texts and the serial number, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true return makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<OptionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSerialNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<OptionItemViewModel> ViewModelObservableList, int fieldId) {
        // Only notifications carrying BR._all set bit 0x1; any other id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialNum(ObservableField<String> ViewModelSerialNum, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ContentItemViewModel viewModel = mViewModel;
        // viewModel.bean.question
        String viewModelBeanQuestion = null;
        // viewModel.bean
        SurveysEntity viewModelBean = null;
        // viewModel.bean.note
        String viewModelBeanNote = null;
        // viewModel.bean.must
        int viewModelBeanMust = 0;
        // viewModel.serialNum
        ObservableField<String> viewModelSerialNum = null;
        // viewModel.serialNum.get()
        String viewModelSerialNumGet = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.observableList
        ObservableList viewModelObservableList = null;
        // viewModel.adapter
        BindingRecyclerViewAdapter viewModelAdapter = null;
        // viewModel.bean.hasNote
        int viewModelBeanHasNote = 0;

        // Example: after a serialNum change is observed, dirtyFlags is 0x2. Since 0x2 & 0xe is
        // nonzero, the serial text is reread, while 0x2 & 0xd and 0x2 & 0xc are zero, so the
        // adapter and the bean texts are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Runs even when the view model is null; slot 0's registration is then swapped
                    // for null, and the old list is no longer listened to.
                    updateRegistration(0, viewModelObservableList);


            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }


                    // Bean values are plain reads, not observed, so they refresh only on a new
                    // view model or invalidateAll; with no bean the ints stay 0 and the strings
                    // stay null.
                    if (viewModelBean != null) {
                        // read viewModel.bean.question
                        viewModelBeanQuestion = viewModelBean.getQuestion();
                        // read viewModel.bean.hasNote
                        viewModelBeanHasNote = viewModelBean.hasNote();
                        // read viewModel.bean.must
                        viewModelBeanMust = viewModelBean.isMust();
                        // read viewModel.bean.note
                        viewModelBeanNote = viewModelBean.getNote();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNum
                        viewModelSerialNum = viewModel.serialNum;
                    }
                    // Re-registers slot 1 on the current serialNum field before reading it, so
                    // later changes to that field keep flowing into onChangeViewModelSerialNum.
                    updateRegistration(1, viewModelSerialNum);


                    if (viewModelSerialNum != null) {
                        // read viewModel.serialNum.get()
                        viewModelSerialNumGet = viewModelSerialNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSerialNumGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // isMust() and hasNote() are passed straight to setVisibility, so their ints act as
            // View visibility constants; when the bean or view model is null they stay 0, which is
            // View.VISIBLE.
            this.mboundView1.setVisibility(viewModelBeanMust);
            TextViewBindingAdapter.setText(this.tvNotice, viewModelBeanNote);
            this.tvNotice.setVisibility(viewModelBeanHasNote);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelBeanQuestion);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8, at construction or an explicit invalidateAll; a new view
            // model keeps the existing linear layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Re-run for bits 0x1, 0x4 and 0x8, so an option list change hands the same
            // itemBinding, list and adapter to the RecyclerView again; item ids and the view
            // holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.serialNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
