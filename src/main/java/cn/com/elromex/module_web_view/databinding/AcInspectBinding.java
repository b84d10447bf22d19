/*
 * Wires the inspect screen's view tree to an InspectViewModel. The constructor maps the twelve
 * views once, callers then set the view model, and each rebind copies the model's two visibility
 * fields and its back command onto the views. A change arrives either through setViewModel or
 * through one of the two observed ObservableFields. Each such change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits were set. The static inflate and bind helpers are the entry
 * points that produce an instance.
 */
package cn.com.elromex.module_web_view.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.elromex.module_web_view.R;
import cn.com.elromex.module_web_view.inspect.InspectViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AcInspectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.video_fullView, 7);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.title_tool_bar, 8);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.tv_gun_title, 9);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.webview_detail, 10);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.pb_progress, 11);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final Toolbar titleToolBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGunTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout videoFullView;
    @NonNull
    public final WebView webviewDetail;
    // variables
    @Nullable
    private InspectViewModel mViewModel;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;

    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class; it starts
     * with every bit set, so hasPendingBindings reports work until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AcInspectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange handles.
        super(bindingComponent, root, 2);
        // 12 is the size of the slot array, covering slots 0 to 11 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pbProgress = (ProgressBar) bindings[11];
        this.titleToolBar = (Toolbar) bindings[8];
        this.toolbar = (Toolbar) bindings[4];
        this.tvContent = (TextView) bindings[6];
        this.tvGunTitle = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[5];
        this.videoFullView = (FrameLayout) bindings[7];
        this.webviewDetail = (WebView) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first rebind populates all bound views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag 3 bit, which every mask in executeBindings includes, so the
                // rebind that follows refreshes every bound view.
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
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((InspectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InspectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three view masks, so a new view model refreshes the back
            // button and both containers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public InspectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; fieldId 0 from
        // the ObservableField means its value changed, so only that case marks a bit and returns
        // true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowWeb((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowContent((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWeb(ObservableField<Integer> ViewModelIsShowWeb, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContent(ObservableField<Integer> ViewModelIsShowContent, int fieldId) {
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
            // Snapshot and reset under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and triggers a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowWebGet = 0;
        int viewModelIsShowContentGet = 0;
        BindingCommand viewModelBackOnClick = null;
        ObservableField<Integer> viewModelIsShowWeb = null;
        InspectViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelIsShowContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the isShowWeb, viewModel and full-invalidation bits (0x1, 0x4, 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowWeb
                    viewModelIsShowWeb = viewModel.isShowWeb;
                }
                // Re-registers on every pass so a replaced view model or field is observed instead
                // of the old one; with a null view model this passes null.
                updateRegistration(0, viewModelIsShowWeb);


                if (viewModelIsShowWeb != null) {
                    // read viewModel.isShowWeb.get()
                    viewModelIsShowWebGet = ViewDataBinding.safeUnbox(viewModelIsShowWeb.get());
                }
            }
            // 0xe combines the isShowContent, viewModel and full-invalidation bits (0x2, 0x4,
            // 0x8).
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowContent
                        viewModelIsShowContent = viewModel.isShowContent;
                    }
                    updateRegistration(1, viewModelIsShowContent);


                    if (viewModelIsShowContent != null) {
                        // read viewModel.isShowContent.get()
                        viewModelIsShowContentGet = ViewDataBinding.safeUnbox(viewModelIsShowContent.get());
                    }
            }
        // 0xc reacts only to a new view model or full invalidation, because backOnClick is a final
        // field of the view model and has no observable of its own.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the back icon and the view model's backOnClick command, whose action calls
            // finish(), to the library's onClickCommand adapter.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Integer is used directly as a View visibility constant; for example, View.GONE,
            // the initial value in InspectViewModel, hides the content container.
            this.mboundView1.setVisibility(viewModelIsShowContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(viewModelIsShowWebGet);
        }
    }

    @NonNull
    public static AcInspectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcInspectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AcInspectBinding) DataBindingUtil.inflate(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_inspect,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcInspectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcInspectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_inspect, null, false), bindingComponent);
    }

    @NonNull
    public static AcInspectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcInspectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout carries, such as a view inflated
        // from another layout, with a RuntimeException that names the tag it found.
        if (!"layout/ac_inspect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcInspectBinding(bindingComponent, view);
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.isShowWeb
    //         flag 1 (0x2L): viewModel.isShowContent
    //         flag 2 (0x4L): viewModel
    //         flag 3 (0x8L): null
    // flag mapping end
}
