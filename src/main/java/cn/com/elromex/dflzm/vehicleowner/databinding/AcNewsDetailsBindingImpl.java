/*
 * Keeps the news article screen in step with a NewsDetailsViewModel. The title and time text views
 * follow the model's observable title and time fields, and the included white toolbar receives the
 * model as its toolbar model. setViewModel and onFieldChange only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits under the lock and updates just
 * the views whose bits are set. The HTML view is mapped by id and passed to the parent class, and
 * no binding here writes to it.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.details.NewsDetailsViewModel;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;
import me.goldze.mvvmhabit.widget.HtmlView;

/**
 * News article: title and time follow the view model; the HTML body is found by id and
 * filled by the activity.
 */
public class AcNewsDetailsBindingImpl extends AcNewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the title, 2 the time, 3 the included toolbar and 4 the
        // HTML view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 3 of the root layout holds the layout_toolbar_white include, so mapBindings places
        // its binding at index 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // The HTML view has no expression, so it is located by its tv_content id and placed at
        // index 4.
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public AcNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 title, 1 time.
        super(bindingComponent, root, 2
            , (HtmlView) bindings[4]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[3];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 alone passes every mask
                // used in executeBindings (0xd, 0xe and 0xc).
                mDirtyFlags = 0x8L;
        }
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
        // The toolbar can have pending work of its own even when this binding's flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false, so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setViewModel((NewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model as replaced. It is part of masks 0xd, 0xe and 0xc, so the title,
            // the time and the toolbar are all refreshed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, 0 for title and 1 for time;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is the all-properties id that ObservableField raises when its value is set;
        // only then is the title marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        // The same rule applies here: only field id 0 sets the time bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTime = null;
        String viewModelTimeGet = null;
        NewsDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the title, model and full-refresh bits. After setViewModel the flags
            // are 0x4, and 0x4 & 0xd = 0x4, so the title is re-read; a time change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registering moves the listener onto the current title field, or drops it
                    // when the model or field is null, so changes on an old model stop reaching
                    // this binding.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            // 0xe combines the time, model and full-refresh bits. A title-only change (0x1) gives
            // 0x1 & 0xe = 0, so the time is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // This keeps the time listener on the current model's field, the same way as
                    // slot 0 does for the title.
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field leaves viewModelTitleGet null, and that null is passed to the
            // text view as is.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        // Runs the pending bindings of the included toolbar after its model may have been set
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
