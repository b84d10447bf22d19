/*
 * Keeps the compose screen's views in step with a PostViewModel through a bit set of dirty flags.
 * setViewModel and the three ObservableField callbacks each set one bit and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only the views whose
 * masks match. Text typed into etInput flows back through etInputandroidTextAttrChanged into
 * content, and the change notice from content marks bit 0x1, which pushes the text back to the
 * view. The watcher that feeds that listener is attached only on a pass with bit 0x10 set, which
 * the constructor's invalidateAll guarantees for the first pass.
 */
package cn.com.elromex.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;

/**
 * Compose screen: back and publish run their commands, the input is two-way bound to
 * content, and the chosen topic shows while topicContentShow says so.
 */
public class AcPostBindingImpl extends AcPostBinding  {

    /**
     * Null tells mapBindings that this layout embeds no other binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 back, 2 tvRightText, 3 etInput, 4 the topic, then by id 5
        // llTopic and 6 rv.
        sIncludes = null;
        // ll_topic and rv carry no expressions, so they are found by id and take the slots after
        // the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_topic, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back arrow; its click runs viewModel.backOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Topic label: its text comes from topicContent and its visibility from topicContentShow.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etInput, once setTextWatcher has attached it, and copies
        // the text into viewModel.content.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_community.ui.post.PostViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;


            // With no view model, or with a view model whose content is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting content notifies its observers, this binding included through slot
                    // 0, so a rebind with bit 0x1 follows and writes the same text back into
                    // etInput.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills a 7-entry array indexed by the slots listed in the
     * static block; the private constructor then picks the views out of it.
     */
    public AcPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 content, 1 topicContent, 2
        // topicContentShow.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags left on bound views frees them for other uses; setRootTag then
        // marks the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRightText.setTag(null);
        this.etInput.setTag(null);
        setRootTag(root);
        // Marks bit 0x10 so the first pass runs every branch, including the one-time watcher
        // setup; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x10, which every mask in
                // executeBindings contains, so all views are refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; a new binding reports true until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so a generic caller can tell this layout
        // has no such variable; the object is cast without a check, so a wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.post.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.post.PostViewModel ViewModel) {
        // Bit 0x8 is in every mask except 0x10, so a new view model re-reads all three fields,
        // moves their listeners and rebinds both click commands, but keeps the existing text
        // watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopicContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopicContentShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only the whole-object notice BR._all counts, which is what ObservableField.set sends;
        // bit 0x1 reruns the content branch alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicContentShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicContent = null;
        java.lang.String viewModelTopicContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopicContentShow = null;
        int viewModelTopicContentShowGet = 0;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        cn.com.elromex.module_community.ui.post.PostViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means content, viewModel or a full invalidate. Example: typing sets only 0x1;
            // 0x1 & 0x19 is nonzero while 0x1a, 0x1c and 0x18 give zero, so only etInput is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Registering null, when there is no view model or no content, drops the
                    // listener this slot held; a different field object moves the listener to it.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicContent
                        viewModelTopicContent = viewModel.topicContent;
                    }
                    updateRegistration(1, viewModelTopicContent);


                    if (viewModelTopicContent != null) {
                        // read viewModel.topicContent.get()
                        viewModelTopicContentGet = viewModelTopicContent.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicContentShow
                        viewModelTopicContentShow = viewModel.topicContentShow;
                    }
                    updateRegistration(2, viewModelTopicContentShow);


                    // safeUnbox turns a null Integer into 0, and a missing field leaves the
                    // default 0, which setVisibility reads as VISIBLE.
                    if (viewModelTopicContentShow != null) {
                        // read viewModel.topicContentShow.get()
                        viewModelTopicContentShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopicContentShow.get());
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.rightTextOnClick
                        viewModelRightTextOnClick = viewModel.rightTextOnClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, viewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTopicContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value goes straight to setVisibility, so topicContentShow must hold VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView4.setVisibility(viewModelTopicContentShowGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 installs the watcher, so replacing the view model keeps the same
            // listener; that listener reads mViewModel on each change and so writes to the current
            // view model's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.topicContent
        flag 2 (0x4L): viewModel.topicContentShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
