/*
 * Holds the phone and code fields bound to the change-number screen and drives two requests.
 * getVerificationCode sends the number to sendCode and, on an OK response, fires uc.downTimer so
 * the activity starts its countdown. completeClick checks the number and a six-character code
 * before complete() posts a JSON body to updatePhone. Both requests show a dialog on subscribe and
 * dismiss it in their success handler or in the shared failed handler. A successful update
 * replaces the cached telephone and closes the screen.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.changeMobileNum;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobileNumViewModel extends ToolbarViewModel {
    /**
     * Starts as an empty string rather than null, so the activity's isEmpty() call and the checks
     * here have a value before the user types.
     */
    public final ObservableField<String> phone = new ObservableField<>("");

    public final ObservableField<String> code = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable{
        /**
         * The Void value carries nothing; the emission itself is the signal the activity listens
         * for.
         */
        public SingleLiveEvent<Void> downTimer = new SingleLiveEvent<>();
    }

    public ChangeMobileNumViewModel(Application application) {
        super(application);
        setTitleText("修改手机号");
    }

    /**
     * Checks run in order and stop at the first failure. For example, a valid number with code
     * "12345" passes three checks and fails the length test (5 ≠ 6) with the six-digit prompt.
     */
    public BindingCommand completeClick = new BindingCommand<>(() -> {
        if(EmptyUtils.isEmpty(phone.get())){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if(!RegexUtils.isMobileSimple(phone.get())){
            ToastUtils.showShort("请输入合法手机号");
            return;
        }
        if(EmptyUtils.isEmpty(code.get())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if(code.get().length()!=6){
            ToastUtils.showShort("请输入6位验证码");
            return;
        }
        complete();
    });

    private void complete(){
        // A JSONException from put is only printed, so the request still goes out with whatever
        // fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            // The account is identified by the id in the cached user info; the new number and its
            // code travel with it.
            jsonObject.put("id", CacheUtil.getUserInfo().id);
            jsonObject.put("systemFlag",3);
            jsonObject.put("telephone",phone.get());
            jsonObject.put("verificationCode",code.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = okhttp3.RequestBody.
                create(okhttp3.MediaType.parse("application/json"),jsonObject.toString());
        // Lifecycle binding, scheduling and error mapping are composed before subscribe;
        // doOnSubscribe opens the progress dialog as the request starts.
        RetrofitClient.getInstance().create(ApiService.class)
                .updatePhone(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        success(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        failed((ResponseThrowable) throwable);
                    }
                });
    }

    private void success(BaseResponse response){
        dismissDialog();
        // A response that arrives but is not OK shows the server's message and leaves the screen
        // open for another try.
        if(response.isOk()){
            ToastUtils.showShort("修改成功");
            // The cached telephone is replaced only after a confirmed update, using the number the
            // user typed.
            CacheUtil.setTelephone(phone.get());
            finish();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    public void getVerificationCode(){
        // The action string and the constant 4 are passed to sendCode as they stand, together with
        // the typed number.
        String action = "MOTIFY_PHONE3";
        RetrofitClient.getInstance().create(ApiService.class)
                .sendCode(action,phone.get(),4)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        getVerificationCodeSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        failed((ResponseThrowable) throwable);
                    }
                });
    }

    private void getVerificationCodeSuccess(BaseResponse response){
        dismissDialog();
        if(response.isOk()){
            // Calling the event is what starts the activity's countdown, so the timer runs only
            // once the server accepts the send.
            uc.downTimer.call();
            ToastUtils.showShort("获取验证码成功");
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Shared by both requests: it closes the dialog and shows the error's message, leaving the
     * screen open.
     */
    private void failed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
