/*
 * Backs one row of the remote-control list. Its on and off commands post the item's command code
 * and the parent's VIN as JSON to the control endpoint and report the outcome as a top banner. The
 * parent view model's sendInstruction serves as a shared busy flag: it is set when a command
 * starts and cleared in showTopPrompt, which every response, error and failure path reaches, so
 * only one command runs at a time across all rows. isSendCommand records the direction for the
 * banner text and is reset on the same path, and a successful command is followed by the parent's
 * "000000" command.
 */
package cn.com.elromex.module_remote_control.ui.remoteControl;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_remote_control.http.ApiService;
import cn.com.elromex.module_remote_control.utils.TopWindowUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteControlItemViewModel extends ItemViewModel<RemoteControlViewModel> {

    public ObservableField<RemoteControlItemBean> data = new ObservableField<>();
    public ObservableField<String> msgErr = new ObservableField<>("");
    /**
     * 0 means idle, 1 on and 2 off; only showTopPrompt reads it, to choose the verb.
     */
    public ObservableField<Integer> isSendCommand = new ObservableField<>(0);

    public RemoteControlItemViewModel(RemoteControlViewModel viewModel, RemoteControlItemBean dataBean) {
        super(viewModel);
        this.data.set(dataBean);
    }


    //开启
    public BindingCommand kaiClick = new BindingCommand(() -> {

        // A pending command from any row blocks this one, since sendInstruction lives on the
        // shared parent view model.
        if(EmptyUtils.isNotEmpty(viewModel.sendInstruction.getValue())){
            ToastUtils.showShort("正在发送指令，请稍后...");
            return;
        }
        isSendCommand.set(1);
        sendCarControl(true);

    });

    //关闭
    public BindingCommand guanClick = new BindingCommand(() -> {
        if(EmptyUtils.isNotEmpty(viewModel.sendInstruction.getValue())){
            ToastUtils.showShort("正在发送指令，请稍后...");
            return;
        }
        isSendCommand.set(2);
        sendCarControl(false);
    });

    /**
     * 发送控车指令
     */
    public void sendCarControl(boolean isKai){
        msgErr.set("");
        // Marks the parent busy before the request; the value is cleared again when the banner is
        // shown.
        viewModel.sendInstruction.setValue(data.toString());

        JSONObject jsonObject = new JSONObject();

        // A JSONException is only logged, and the request is still sent with whatever fields were
        // added.
        try {
            jsonObject.put("command", data.get().getCommand(isKai));
            jsonObject.put("vin", viewModel.vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        KLog.i("json = "+jsonObject.toString());

        // A new client and Retrofit instance are built for every command. The interceptor adds the
        // cached token as a "token" header, and each timeout is 120 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("token", CacheUtil.getToken())//添加头部
                                .build();
                        return chain.proceed(request);
                    }
                }).retryOnConnectionFailure(true)//失败重连
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // Callbacks are delivered through the main-thread executor, so the observable fields and
        // banners are updated directly from them.
        Retrofit retrofit = new Retrofit.Builder()
                .callbackExecutor(me.goldze.mvvmhabit.http.RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析(记得加入依赖)
                .baseUrl(me.goldze.mvvmhabit.http.RetrofitClient.baseUrl())
                .client(client)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<BaseResponse<ControlStatusBean>> call = apiService.sendCarControl(requestBody);
        KLog.e(call.request().url());
        call.enqueue(new Callback<BaseResponse<ControlStatusBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ControlStatusBean>> call, retrofit2.Response<BaseResponse<ControlStatusBean>> response) {
                KLog.e(new Gson().toJson(response.body(), BaseResponse.class));
                    // A missing body is reported as a failure with no message, since msgErr was
                    // cleared at the start.
                    if(EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body())){
                        success(response.body());
                    }else{
                        showTopPrompt();
                    }
            }

            @Override
            public void onFailure(Call<BaseResponse<ControlStatusBean>> call, Throwable t) {
                t.printStackTrace();
                showTopPrompt();
            }
        });
    }

    private void success(BaseResponse<ControlStatusBean> body){
        // On failure the code is mapped to a message: 2004 and 5000 get fixed texts, 2006 keeps
        // the server's msg, one specific timeout msg is shortened, and anything else keeps msg as
        // received.
        if(body.isOk()){
            //成功
            msgErr.set("");
            showTopPrompt(true);

            //查询车辆的状态
            viewModel.sendCarControl("000000");

        }else {
            //失败
            if (body.code == 2004){
                msgErr.set("指令下发失败！");
            }else if (body.code == 2006){
                msgErr.set(body.msg);
            }else if (body.code == 5000){
                msgErr.set("请求异常！");
            }else if ("未收到指令应答结果，超时！".equals(body.msg)){
                msgErr.set("应答超时！");
            }else{
                msgErr.set(body.msg);
            }

            showTopPrompt();
        }
    }

    /**
     * 显示顶部弹框(失败)
     */
    private void showTopPrompt(){
        showTopPrompt(false);
    }

    /**
     * 显示顶部弹框
     */
    private void showTopPrompt(boolean isUccess){
        // The verb comes from isSendCommand, e.g. title "车窗" with 2 gives "车窗关闭"; with 0 the title
        // is used alone.
        String str = data.get().title;

        if (isSendCommand.get() == 1){
            str = data.get().title + "开启";
        }else if (isSendCommand.get() == 2){
            str = data.get().title + "关闭";
        }

        if (isUccess){
            TopWindowUtils.show(AppManager.getAppManager().currentActivity(), str+"成功！", true);
        }else {
            if(EmptyUtils.isNotEmpty(msgErr.get())){
                TopWindowUtils.show(AppManager.getAppManager().currentActivity(), str+"失败，"+msgErr.get(), false);
            }else{
                TopWindowUtils.show(AppManager.getAppManager().currentActivity(), str+"失败!", false);
            }
        }

        //恢复状态
        isSendCommand.set(0);
        // Resetting both fields here is what releases the busy guard in kaiClick and guanClick, so
        // every outcome must pass through this method.
        viewModel.sendInstruction.setValue("");
    }

}
