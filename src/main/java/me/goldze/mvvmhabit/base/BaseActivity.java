/*
 * Base activity that ties each screen to AppManager, ARouter, a data binding and a view model.
 * onCreate registers the activity with AppManager and runs the setup steps in a fixed order. As a
 * result, binding and viewModel are still null in initParam and setStatusBar and first usable in
 * initData. The view model's UI events are observed with this activity as owner and turned into
 * dialogs, activity starts, finishing and back presses. onDestroy removes the AppManager entry,
 * the lifecycle observer and the loading dialog.
 */
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.R;

/**
 * Base of the app's screens: binds the layout of initContentView to the view model, which is made
 * from the second type argument and set as the binding's initVariableId() variable, and carries
 * out what the view model asks for (loading dialog, starting activities, finishing, going back).
 *
 * <p>onCreate runs, in order: ARouter injection of @Autowired fields, initParam, setStatusBar,
 * the binding, initData and initViewObservable.
 *
 * @param <V>  the layout's binding
 * @param <VM> the view model
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Null until initViewDataBinding has run inside onCreate.
     */
    protected V binding;
    /**
     * Made by ViewModelProvider, so the same instance survives a configuration change while the
     * activity is recreated.
     */
    protected VM viewModel;
    private int viewModelId;
    /**
     * 状态栏显示模式，在initParam中或调用super.setStatusBar()之前设置：
     * 0 白色状态栏、深色图标(默认，白色标题栏)；1 红色状态栏、浅色图标(红色标题栏)；
     * 2 透明状态栏、内容延伸到状态栏下、浅色图标；3 透明状态栏、内容延伸到状态栏下、深色图标；
     * 4 黄色状态栏、浅色图标(黄色标题栏)
     */
    protected int statusBarStatus = 0;
    /**
     * Created on the first showDialog and reused afterwards; dialogText points at its text view.
     */
    private Dialog dialog;
    private TextView dialogText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else, so AppManager sees the activity while the remaining
        // steps run; injection comes before initParam, so @Autowired fields are already filled
        // there.
        AppManager.getAppManager().addActivity(this);
        //注入ARouter传递的参数(@Autowired)
        ARouter.getInstance().inject(this);
        //页面接受的参数方法
        initParam();
        //状态栏
        setStatusBar();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // viewModel is null if onCreate did not reach initViewDataBinding.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        // Dismissed here so the loading dialog does not outlive the activity's window.
        dismissDialog();
    }

    /**
     * 注入绑定
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        // The class comes from the subclass's type arguments, so a subclass only has to name its
        // view model type.
        viewModel = (VM) new ViewModelProvider(this).get(viewModelClass(getClass(), BaseActivity.class));
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //请求随页面生命周期结束(RxUtils.bindToLifecycle)
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * The view model class given as the second type argument where the screen's class extends
     * base; BaseViewModel when it cannot be told.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> screen, Class<?> base) {
        Class<?> c = screen;
        // Walks up from the screen's class until a superclass is written as base with type
        // arguments. Example: for B extends A and A extends BaseActivity<X, M>, B's generic
        // superclass is plain A, so the loop moves to A, finds BaseActivity<X, M> and returns M.
        while (c != null && c != base) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // If the second argument is a type variable or itself parameterized, the loop
                // stops and falls back to BaseViewModel.
                if (args.length > 1 && args[1] instanceof Class) {
                    return ((Class<?>) args[1]).asSubclass(BaseViewModel.class);
                }
                break;
            }
            c = c.getSuperclass();
        }
        // Also reached when base, or the top of the hierarchy, is hit without base ever being
        // written with arguments.
        return BaseViewModel.class;
    }

    //注册ViewModel与View的契约UI回调事件
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //功能暂未开放的提示
        viewModel.getUC().showUnDoneDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                showUnDoneDialog();
            }
        });
        //跳入新页面
        viewModel.getUC().startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map holds the target class and a Bundle that may be null;
                // startActivity(Class, Bundle) skips null extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        //关闭界面并返回数据
        viewModel.getUC().finishWithResultEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {
                // RESULT_OK is sent even when no bundle came, with an empty intent.
                Intent intent = new Intent();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //关闭上一层
        viewModel.getUC().onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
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
        if (dialog == null) {
            dialog = createLoadingDialog(this);
            // createLoadingDialog sets this id on the text view, so the lookup finds it.
            dialogText = (TextView) dialog.findViewById(R.id.framework_loading_text);
        }
        dialogText.setText(title);
        // Not shown once finish() has been called, since the activity's window is going away.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 提示功能暂未开放
     */
    public void showUnDoneDialog() {
        // Each call builds a new dialog, and no field holds it.
        new AlertDialog.Builder(this)
                .setMessage(R.string.framework_undone_tip)
                .setPositiveButton(R.string.framework_ok, null)
                .show();
    }

    public void dismissDialog() {
        // With no dialog, or with it already hidden, this does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A small window with a spinner and a line of text, cancelled by the back key only.
     */
    static Dialog createLoadingDialog(android.content.Context context) {
        // Sizes are given in dp and multiplied by density: at density 2.0 the padding is 40 px,
        // the spinner 72 by 72 px and the text margin 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.framework_dialog_background));
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        TextView text = new TextView(context);
        text.setId(R.id.framework_loading_text);
        text.setTextColor(ContextCompat.getColor(context, R.color.framework_dialog_text));
        // The single-argument setTextSize is in sp.
        text.setTextSize(15);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (12 * density);
        layout.addView(text, textParams);

        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android requires window features to be
        // requested first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // No cancel listener is set, so a back press only hides the dialog and the view model is
        // not told.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 设置状态栏，按statusBarStatus的模式；子类可在调用super之前修改statusBarStatus
     */
    public void setStatusBar() {
        Window window = getWindow();
        // A translucent status flag would override setStatusBarColor, and the system bar
        // background flag must be set for the color to be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Built up per mode and applied once at the end, replacing the decor view's earlier
        // visibility flags.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        switch (statusBarStatus) {
            case 1:
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.framework_toolbar_red));
                break;
            case 2:
                // Content is laid out under the status bar; without the light flag the icons stay
                // light.
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.setStatusBarColor(Color.TRANSPARENT);
                break;
            case 3:
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | lightStatusBarFlag();
                window.setStatusBarColor(Color.TRANSPARENT);
                break;
            case 4:
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.framework_toolbar_yellow));
                break;
            // Mode 0 and any unknown value get the white bar with dark icons.
            default:
                flags |= lightStatusBarFlag();
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.framework_toolbar_white));
                break;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Dark status bar icons, for a light status bar; only from Android 6.0 on.
     */
    private static int lightStatusBarFlag() {
        // Below Android 6.0 this gives 0, so a white bar keeps light icons there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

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
