package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiService;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.MapToRequestBody;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Base of the screens' view models. It asks its screen (BaseActivity or BaseFragment, which
 * observe getUC()) to show or dismiss the loading dialog, open another activity, finish, or go
 * back, and it follows the screen's lifecycle: onResume and onPause run when the screen's do.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    private UIChangeLiveData uc;
    /**
     * The screen this view model belongs to; requests bound to it end when it is destroyed.
     */
    private LifecycleOwner lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注入界面的生命周期(由BaseActivity/BaseFragment调用)
     */
    public void injectLifecycleProvider(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * The screen's lifecycle, for RxUtils.bindToLifecycle.
     */
    public LifecycleOwner getLifecycleProvider() {
        return lifecycle;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    /**
     * 提示功能暂未开放(对话框)
     */
    public void showUnDoneDialog() {
        send(getUC().showUnDoneDialogEvent, null);
    }

    /**
     * 关闭界面
     */
    public void finish() {
        send(getUC().finishEvent, null);
    }

    /**
     * 关闭界面并把数据返回给上一个页面(RESULT_OK)
     *
     * @param bundle 返回的数据，作为Intent的extras
     */
    public void finishWithResult(Bundle bundle) {
        send(getUC().finishWithResultEvent, bundle);
    }

    /**
     * 访问次数统计：把打开的功能名称报给后台(visit/log/add)，结果不影响页面
     *
     * @param name 功能名称，如"首页"
     */
    public void addLog(String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        RetrofitClient.getInstance().create(ApiService.class)
                .addLog(MapToRequestBody.mapToRequestBody(body))
                .compose(RxUtils.<BaseResponse>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed count is only logged; the screen goes on as usual.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 返回上一层
     */
    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /**
     * Called when the screen is resumed.
     */
    public void onResume() {
    }

    /**
     * Called when the screen is paused.
     */
    public void onPause() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            default:
                break;
        }
    }

    /**
     * Delivers at once on the main thread; from another thread the event is posted to it, so the
     * requests keep their order either way.
     */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The events a screen observes to carry out what its view model asks for.
     */
    public final class UIChangeLiveData {
        /**
         * The loading dialog's text.
         */
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        /**
         * Asks for the "not available yet" notice.
         */
        public final SingleLiveEvent<Void> showUnDoneDialogEvent = new SingleLiveEvent<>();
        /**
         * The activity class under ParameterField.CLASS and the optional extras under
         * ParameterField.BUNDLE.
         */
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        /**
         * The result extras; the screen finishes with RESULT_OK.
         */
        public final SingleLiveEvent<Bundle> finishWithResultEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }

    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
