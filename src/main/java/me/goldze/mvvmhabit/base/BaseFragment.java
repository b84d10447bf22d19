/*
 * Ties a fragment's data-binding layout to a view model held by the fragment's ViewModelProvider,
 * then carries out that view model's UI requests. onCreateView inflates the layout into binding.
 * onViewCreated needs that binding: it looks up the view model, sets it as the layout variable,
 * and subscribes to each UIChangeLiveData event with the view's lifecycle owner, all before
 * initData and initViewObservable run. The view model is scoped to the fragment, not to its view,
 * so a recreated view gets the same instance and only the binding and subscriptions are new. The
 * loading dialog is created once and reused for the fragment's life.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import me.goldze.mvvmhabit.R;

/**
 * Base of the app's fragments, the counterpart of BaseActivity: the layout of initContentView is
 * bound to the view model made from the second type argument. initParam runs in onCreate; the
 * binding, initData and initViewObservable run in onViewCreated, each time the view is made.
 *
 * @param <V>  the layout's binding
 * @param <VM> the view model
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * Set anew in each onCreateView and used from then until the view is destroyed.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * The BR id under which the view model is set on binding; it comes from initVariableId.
     */
    private int viewModelId;
    /**
     * Created on the first showDialog and kept afterwards, so later calls reuse the same dialog
     * and its text view.
     */
    private Dialog dialog;
    private TextView dialogText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before any view exists, so subclasses can read their
        // arguments here.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog together with the view so it does not stay over a screen that
        // has no view. The dialog object is kept for the next view.
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is only set in onViewCreated, so it is still null if the fragment is destroyed
        // without ever having had a view.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    /**
     * 注入绑定
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        // ViewModelProvider(this) scopes the instance to the fragment, so after the view is
        // recreated this call returns the same view model as before.
        viewModel = (VM) new ViewModelProvider(this).get(BaseActivity.viewModelClass(getClass(), BaseFragment.class));
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(getViewLifecycleOwner());
        //让ViewModel拥有View的生命周期感应(重复添加同一个观察者无效)
        getLifecycle().addObserver(viewModel);
        //请求随页面生命周期结束(RxUtils.bindToLifecycle)
        viewModel.injectLifecycleProvider(this);
    }

    //注册ViewModel与View的契约UI回调事件；随当前的View一起移除
    protected void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().showDialogEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //功能暂未开放的提示
        viewModel.getUC().showUnDoneDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                showUnDoneDialog();
            }
        });
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // BaseViewModel.startActivity puts CLASS on every call but puts BUNDLE only when
                // extras were given. Without extras, bundle is null here and the activity starts
                // with no extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //关闭所在的Activity
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().finish();
            }
        });
        //关闭所在的Activity并返回数据
        viewModel.getUC().finishWithResultEvent.observe(getViewLifecycleOwner(), new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {
                Intent intent = new Intent();
                // A null bundle still finishes the activity with RESULT_OK, just with an Intent
                // that carries no extras.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        viewModel.getUC().onBackPressedEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().onBackPressed();
            }
        });
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    /**
     * Shows the loading dialog with the given text; while it is showing, a second call only
     * changes the text.
     */
    public void showDialog(String title) {
        // dialog and dialogText are assigned together here, so whenever dialog is non-null,
        // dialogText is set too.
        if (dialog == null) {
            dialog = BaseActivity.createLoadingDialog(getActivity());
            dialogText = (TextView) dialog.findViewById(R.id.framework_loading_text);
        }
        dialogText.setText(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 提示功能暂未开放
     */
    public void showUnDoneDialog() {
        // A new dialog is built on every call and is not kept, so onDestroyView does not dismiss
        // it. The OK button has no listener and only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.framework_undone_tip)
                .setPositiveButton(R.string.framework_ok, null)
                .show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called or if the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // With a null bundle the activity starts with no extras, the same as startActivity(clz).
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 页面接受的参数方法
     */
    public void initParam() {
    }

    /**
     * 页面数据初始化方法
     */
    public void initData() {
    }

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    public void initViewObservable() {
    }
}
