/*
 * Holds the pattern being drawn and sends it to the server. submit posts the new gesture, plus the
 * cached old one when present, to updateGesture. forgetGesture posts only the new gesture to
 * forgetGesture. Both build a JSON body, tie the request to the view lifecycle, show a dialog on
 * subscribe and pass the outcome to success or failed. Only an ok response caches the new gesture
 * and closes the screen.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.module_remote_control.ui.forgetGestureCode.ForgetGestureCodeActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SetGesturePwdViewModel extends ToolbarViewModel {

    /**
     * Shared with the activity, which fills this list in place with get().addAll on the first
     * drawing and reads it to compare the second.
     */
    public final ObservableField<List<Integer>> gesturePwd = new ObservableField<>(new ArrayList<Integer>());
    /**
     * Opens the forgot-gesture screen when the bound view fires this command.
     */
    public BindingCommand forgetGestureCodeClick = new BindingCommand<>(() -> {
        startActivity(ForgetGestureCodeActivity.class);
    });

    public SetGesturePwdViewModel(Application application) {
        super(application);
    }

    public void submit() {
        JSONObject jsonObject = new JSONObject();
        try {
            // oldGesture is added only when a cached gesture of at least four characters exists,
            // so first-time setup sends newGesture alone.
            if(EmptyUtils.isNotEmpty(CacheUtil.getAppGesture()) && CacheUtil.getAppGesture().length() >= 4){
                jsonObject.put("oldGesture", CacheUtil.getAppGesture());
            }
            // Uses the same conversion as the cache write in success and the check in the
            // activity, so the server and the cache receive the same format.
            jsonObject.put("newGesture", StringUtils.getNumbers(gesturePwd.get().toString()));
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever was added.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).updateGesture(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(bean -> {
                    success((BaseResponse) bean);
                }, e -> {
                    failed((ResponseThrowable) e);
                });

    }

    public void forgetGesture() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The forgot flow sends the new pattern under the key "gesture" and has no old gesture
            // to prove.
            jsonObject.put("gesture", StringUtils.getNumbers(gesturePwd.get().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).forgetGesture(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(bean -> {
                    success((BaseResponse) bean);
                }, e -> {
                    failed((ResponseThrowable) e);
                });

    }

    /**
     * The dialog shown on subscribe is dismissed for every response. On a non-ok response the
     * server's msg is shown, and both the cache and gesturePwd are left as they were.
     */
    private void success(BaseResponse bean){
        dismissDialog();
        if (bean.isOk()) {
            ToastUtils.showLong("设置成功");
            // The cache changes only after the server accepts, so a rejected or failed request
            // keeps the old gesture for later verification.
            CacheUtil.setAppGesture(StringUtils.getNumbers(gesturePwd.get().toString()));
            finish();
        } else {
            ToastUtils.showShort(bean.msg);
        }
    }

    /**
     * Handles transport or conversion errors: it dismisses the dialog and shows the error's
     * message, and nothing is cached.
     */
    private void failed(ResponseThrowable e){
        dismissDialog();
        e.printStackTrace();
        ToastUtils.showShort(e.message);
    }


}
