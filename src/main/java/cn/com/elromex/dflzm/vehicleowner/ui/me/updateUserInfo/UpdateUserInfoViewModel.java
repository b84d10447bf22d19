/*
 * Holds the edit screen's state and sends the chosen field to the server. The confirm button
 * validates et according to type, and then updateInfo posts a JSON body with the cached user id
 * and that one field. On an OK response it shows a toast and reloads the user profile, which is
 * cached before the screen closes. A non-OK response or an error only shows a toast and leaves the
 * screen open.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.updateUserInfo;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserInfoViewModel extends ToolbarViewModel {

    /**
     * et holds the edited text and is shared with the activity, which toggles isShowDelete
     * whenever et changes.
     */
    public final ObservableField<String> et = new ObservableField<>("");
    public final ObservableField<String> type = new ObservableField<>("");
    public final ObservableField<String> etHint = new ObservableField<>("");
    public final ObservableField<Integer> isShowDelete = new ObservableField<>(View.VISIBLE);
    /**
     * The values 1 and 2 match the two radio buttons handled by the activity; the value is sent to
     * the server as text.
     */
    public final ObservableField<Integer> gender = new ObservableField<>(1);

    public UpdateUserInfoViewModel(Application application) {
        super(application);
        setRightText("确定");
        setRightTextVisible(View.VISIBLE);
    }


    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (type.get().equals("name")) {
                    // Whitespace-only input such as "  " is caught first with its own message; the
                    // length check keeps an empty string out of this branch so it reaches the next
                    // one.
                    if (et.get().length() > 0 && EmptyUtils.isEmpty(et.get().trim())) {
                        ToastUtils.showShort("昵称不能为空格");
                        return;
                    }
                    if (EmptyUtils.isEmpty(et.get())) {
                        ToastUtils.showShort("请输入昵称");
                        return;
                    }
                    updateInfo("name", et.get());
                } else if (type.get().equals("idCard")) {
                    if (EmptyUtils.isNotEmpty(et.get())){
                        // Input is accepted if it matches either the 15-character or the
                        // 18-character ID card pattern.
                        if (RegexUtils.isIDCard15(et.get())||RegexUtils.isIDCard18(et.get())){
                            updateInfo("idCard", et.get());
                        }else {
                            ToastUtils.showShort("身份证号格式错误");
                        }
                    } else {
                        ToastUtils.showShort("请输入身份证号");
                    }
                } else if (type.get().equals("gender")) {
                    // Appending "" turns the Integer into text, so gender 2 is sent as "2".
                    updateInfo("gender", gender.get()+"");
                }
            }
        });
    }

    public BindingCommand deleteClick = new BindingCommand<>(() -> {
        // Clearing et also fires the activity's callback, which hides the delete button.
        et.set("");
    });

    private void updateInfo(String key, String content) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The body has two keys, for example {"id": <cached id>, "gender": "1"}; a
            // JSONException is only printed and the request is still sent.
            jsonObject.put("id", CacheUtil.getUserInfo().id);
            jsonObject.put(key, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.
                parse("application/json"), jsonObject.toString());

        // The request is tied to the view model's lifecycle and then passes through the RxUtils
        // scheduler and exception transformers; the progress dialog appears on subscribe.
        RetrofitClient.getInstance().create(ApiService.class).
                updateUserInfo(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    success(response);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    private void success(BaseResponse response){
        // Both result paths dismiss the dialog opened in updateInfo before showing their toast.
        dismissDialog();
        if (response.isOk()){
            ToastUtils.showShort("修改成功");
            // The profile is fetched again so the cache reflects the change before the screen
            // closes.
            getUserInfo();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void failed(ResponseThrowable mException){
        dismissDialog();
        mException.printStackTrace();
        ToastUtils.showShort(mException.message);
    }


    private void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        if (response.isOk()) {
                            CacheUtil.setUserInfo(response.data);
                            // The screen closes only after a successful reload; a non-OK reply or
                            // an error leaves it open with nothing shown.
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }
}
