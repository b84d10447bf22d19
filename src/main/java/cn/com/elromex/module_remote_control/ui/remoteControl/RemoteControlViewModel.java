/*
 * Drives a vehicle remote-control screen: it builds one row per entry in checkTitles, sends
 * control commands for the car in vin, queries the car's online status, and sends it an SMS. Each
 * command click goes through sendCarControl. When a command other than "000000" succeeds,
 * sendCarControl at once sends "000000", and the data in that reply fills the row states through
 * getVehicleStateSuccess. sendInstruction is the shared busy marker: the click handlers refuse to
 * start while it is non-empty, and each reply path resets it to empty. The adapter listens to each
 * row's isSendCommand to swap icons and animations, while sendSms reads the entity that
 * checkVehicleState stored.
 */
package cn.com.elromex.module_remote_control.ui.remoteControl;

import android.app.Application;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.databinding.ItemRemoteControlBinding;
import cn.com.elromex.module_remote_control.entity.VehicleOnlineStatusEntity;
import cn.com.elromex.module_remote_control.http.ApiService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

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

public class RemoteControlViewModel extends BaseViewModel {

    /**
     * vin goes into each sendCarControl and checkVehicleState body; vehicleId and plateNo are not
     * read anywhere in this class.
     */
    public ObservableField<String> vin = new ObservableField<>("");
    public ObservableField<String> vehicleId = new ObservableField<>("");
    public ObservableField<String> plateNo = new ObservableField<>("");
    /**
     * Starts at the creation time and is reset to the current date each time a "000000" command is
     * sent.
     */
    public ObservableField<String> time = new ObservableField<>(DateTimeUtil.getCurrentDate());

    /**
     * Holds the label of the command in flight, or "000000" while the follow-up status query runs;
     * null or empty means idle.
     */
    public SingleLiveEvent<String> sendInstruction = new SingleLiveEvent<>();//指令下发
    /**
     * Set true after a command other than "000000" succeeds, and false when a command fails.
     */
    public SingleLiveEvent<Boolean> showTopPrompt = new SingleLiveEvent<>();//指令下发
    /**
     * Set false at the start of every sendCarControl and in both callbacks; it is true only while
     * a "000000" request is outstanding.
     */
    public SingleLiveEvent<Boolean> refresh = new SingleLiveEvent<>();//刷新
    public SingleLiveEvent<Void> refreshStatus = new SingleLiveEvent<>();//刷新
    /**
     * Cleared when a command is sent or succeeds, and filled from the server code or message when
     * the server rejects it.
     */
    public ObservableField<String> msgErr=new ObservableField<>("");//错误信息

    public SingleLiveEvent<Boolean> sendSMSResult = new SingleLiveEvent<>();//发送短信结果
    /**
     * 1 means online, 0 offline and -1 unknown or failed.
     */
    public SingleLiveEvent<Integer> vehicleState = new SingleLiveEvent<>();//车辆状态查询结果
    public ObservableField<String> sendSMSResultValue = new ObservableField<>("");//发送短信结果信息
    /**
     * Reset to null at the start of each checkVehicleState; sendSms takes simNumber and vin from
     * it, so a status query must have succeeded first.
     */
    public ObservableField<VehicleOnlineStatusEntity> vehicleOnlineStatus = new ObservableField<>();//车辆在线状态信息

    public RemoteControlViewModel(Application application) {
        super(application);
    }

    /**
     * Row order matters: getVehicleStateSuccess writes status fields by index 0 to 13 into rows
     * built in this order.
     */
    public String[] checkTitles={
            "左转向灯",
            "右转向灯",
            "制动灯",
            "昼行灯",
            "喇叭",
            "后雾灯",
            "倒车灯",
            "近光灯",
            "远光灯",
            "前雾灯",
            "雨刮低速",
            "雨刮高速",
            "车门锁",
            "车窗",
    };

    /**
     * Rebuilds the rows from scratch, one per title with state 0, so calling it again discards any
     * earlier states; it must run before getVehicleStateSuccess, which indexes into
     * observableList.
     */
    public void initData() {
        observableList.clear();
        for (int i = 0; i < checkTitles.length; i++) {
            KLog.e("i = "+i);
            RemoteControlItemViewModel personAttentionItemViewModel=new RemoteControlItemViewModel
                    (this,new RemoteControlItemBean(checkTitles[i],(short)0));
            observableList.add(personAttentionItemViewModel);
        }
    }

    //使用自定义的ItemBinding
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_remote_control);
    //声明ObservableList,界面会绑定该list
    public ObservableList<RemoteControlItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Bindings are reused for different rows, so each binding remembers the item and callback it
     * was last given. Without that record, a change on a previous item would repaint a view that
     * now shows another row.
     */
    public final BindingRecyclerViewAdapter<RemoteControlItemViewModel> adapter = new  BindingRecyclerViewAdapter<RemoteControlItemViewModel>() {
        private final Map<ViewDataBinding, RemoteControlItemViewModel> boundItems = new HashMap<>();
        private final Map<ViewDataBinding, Observable.OnPropertyChangedCallback> boundCallbacks = new HashMap<>();

        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, RemoteControlItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final ItemRemoteControlBinding itemRemoteControlBinding = (ItemRemoteControlBinding) binding;
            //在这里实现背景选择器切换一键开闭时的状态改变
            RemoteControlItemViewModel oldItem = boundItems.get(binding);
            Observable.OnPropertyChangedCallback oldCallback = boundCallbacks.get(binding);
            // Detach from the item this binding showed before, so that only the current item
            // drives these views.
            if (oldItem != null && oldCallback != null) {
                oldItem.isSendCommand.removeOnPropertyChangedCallback(oldCallback);
            }
            // Reacts only to later changes of isSendCommand, so nothing is painted at bind time. A
            // value of 0 restores bg_kai and bg_guan, 1 spins img_zxz on ivKai, 2 spins it on
            // ivGuan, and any other value leaves the views unchanged.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (item.isSendCommand.get()==0){//一键打开一键关闭的点击监测
                        // clearAnimation matters only when an animation is running; both branches
                        // end with the same static image.
                        if (itemRemoteControlBinding.ivKai.getAnimation()!=null){
                            itemRemoteControlBinding.ivKai.clearAnimation();
                            itemRemoteControlBinding.ivKai.setImageResource(R.drawable.bg_kai);
                        }else {
                            itemRemoteControlBinding.ivKai.setImageResource(R.drawable.bg_kai);
                        }

                        if (itemRemoteControlBinding.ivGuan.getAnimation()!=null){
                            itemRemoteControlBinding.ivGuan.clearAnimation();
                            itemRemoteControlBinding.ivGuan.setImageResource(R.drawable.bg_guan);
                        }else {
                            itemRemoteControlBinding.ivGuan.setImageResource(R.drawable.bg_guan);
                        }
                    }else if (item.isSendCommand.get()==1){
                        itemRemoteControlBinding.ivKai.setImageResource(R.mipmap.img_zxz);
                        Animation loadAnimation = AnimationUtils.loadAnimation(getApplication(),   //获取动画对象
                                R.anim.anim_rotate_rc);    //加载动画文件
                        itemRemoteControlBinding.ivKai.startAnimation(loadAnimation);
                    }else if (item.isSendCommand.get()==2){
                        itemRemoteControlBinding.ivGuan.setImageResource(R.mipmap.img_zxz);
                        Animation loadAnimation = AnimationUtils.loadAnimation(getApplication(),   //获取动画对象
                                R.anim.anim_rotate_rc);    //加载动画文件
                        itemRemoteControlBinding.ivGuan.startAnimation(loadAnimation);
                    }
                }
            };
            // Register the callback and record the pair, so the next bind of this binding can undo
            // it.
            item.isSendCommand.addOnPropertyChangedCallback(callback);
            boundItems.put(binding, item);
            boundCallbacks.put(binding, callback);
        }
    };

    //返回按钮点击事件
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //车辆状态查询点击事件
    public BindingCommand checkVehicleStateClick=new BindingCommand(()->{
        // The dialog is shown here rather than inside checkVehicleState, so delayed queries run
        // without it, while every status callback dismisses it.
        showDialog();
        checkVehicleState();
    });

    //切换车辆点击事件
    public BindingCommand switchingVehiclesClick=new BindingCommand(()->{
        // Opens the vehicle chooser for a result, with request code 273, from the current
        // activity.
        ARouter.getInstance().build("/vehicleManage/chooseVehicle").navigation(AppManager.getAppManager().currentActivity(),273);
    });

    //刷新点击事件
    public BindingCommand RefreshClick=new BindingCommand(()->{
        // Refresh is refused while any instruction is in flight; it sets no label itself because
        // sendCarControl marks "000000" on its own.
        if (EmptyUtils.isNotEmpty(sendInstruction.getValue())){
            ToastUtils.showShort("正在发送指令，请稍后...");
            return;
        }
        sendCarControl("000000");
    });
    //一键启动点击事件
    public BindingCommand oneClickStartClick=new BindingCommand(()->{
        if (EmptyUtils.isNotEmpty(sendInstruction.getValue())){
            ToastUtils.showShort("正在发送指令，请稍后...");
            return;
        }
        // The label is stored before sending, so a second tap is rejected and success() treats the
        // reply as a finished command rather than a status query.
        sendInstruction.setValue("一键启动");
        showDialog();
        sendCarControl("000014");
    });
    //鸣笛寻车点击事件
    public BindingCommand WhistleForCarClick=new BindingCommand(()->{
        if (EmptyUtils.isNotEmpty(sendInstruction.getValue())){
            ToastUtils.showShort("正在发送指令，请稍后...");
            return;
        }
        // Uses the same busy guard and labelling as one-click start, with command "000003".
        sendInstruction.setValue("鸣笛寻车");
        showDialog();
        sendCarControl("000003");
    });

    //车控具体操作下发api
    public void sendCarControl(String command){
        //不论哪种指令，都先杀死轮询
        refresh.setValue(false);

        // Only "000000" marks itself busy; other commands rely on the caller having set
        // sendInstruction, as one-click start does with "一键启动" before sending "000014".
        if (command.equals("000000")){
            time.set(DateTimeUtil.getCurrentDate());
            refresh.setValue(true);
            sendInstruction.setValue("000000");
        }
        msgErr.set("");
        // The body carries the command and the current vin as JSON.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", command);
            jsonObject.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        KLog.i("json = " + jsonObject.toString());
        // Each request gets the cached token as a "token" header, read at send time; connect, read
        // and write each wait up to 120 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain)
                            throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder().addHeader("token",CacheUtil.getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(120L, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(120L, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(120L, TimeUnit.SECONDS)//设置写的超时时间
                .build();

        // Callbacks run on the executor from RetrofitClient.mainThread(), and the base URL is
        // shared with RetrofitClient.
        Retrofit retro = new Retrofit.Builder()
                .callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RetrofitClient.baseUrl())
                .client(okHttpClient)
                .build();

        ApiService request = retro.create(ApiService.class);
        Call<BaseResponse<ControlStatusBean>> call=request.sendCarControl(body);
        KLog.e(call.request().url());
        call.enqueue(new Callback<BaseResponse<ControlStatusBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ControlStatusBean>> call, retrofit2.Response<BaseResponse<ControlStatusBean>> response) {
                dismissDialog();
                refresh.setValue(false);
                KLog.e(new Gson().toJson(response.body(),BaseResponse.class));
                // A reply without a body, as Retrofit gives for a non-2xx status, hides the prompt
                // even for a "000000" query and frees the busy marker.
                if (EmptyUtils.isNotEmpty(response)&&EmptyUtils.isNotEmpty(response.body())){
                    success(response.body());
                }else {
                    showTopPrompt.setValue(false);
                    sendInstruction.setValue("");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ControlStatusBean>> call, Throwable t) {
                dismissDialog();
                refresh.setValue(false);
                // A failed follow-up query leaves the prompt as the earlier success set it; only a
                // failed command itself turns the prompt off.
                if (!"000000".equals(sendInstruction.getValue())){
                    showTopPrompt.setValue(false);
                }
                sendInstruction.setValue("");
                t.printStackTrace();
            }
        });
    }

    //请求成功
    private void success(BaseResponse<ControlStatusBean> response){
        // Branches on sendInstruction, not on the command. Trace: "一键启动" succeeds, so
        // showTopPrompt becomes true and sendCarControl("000000") relabels the busy marker as
        // "000000"; the ok reply to that query then fills the rows and clears the marker.
        if(response.isOk()){//判断请求成功
            if (sendInstruction.getValue().equals("000000")){
                // Rows stay unchanged when the reply has no data, but the marker is still cleared.
                if (EmptyUtils.isNotEmpty(response.getData())){
                    getVehicleStateSuccess(response.getData());
                }
                sendInstruction.setValue("");
            }else {
                msgErr.set("");
                showTopPrompt.setValue(true);
                sendCarControl("000000");
            }
        }else {//请求失败
            // Codes 2004 and 5000 get fixed messages and 2006 shows the server text; any other
            // code also shows the server text, except one timeout message, which is replaced by a
            // shorter one.
            if (response.code==2004){
                msgErr.set("指令下发失败！");
            }else if (response.code==2006){
                msgErr.set(response.msg);
            }else if (response.code==5000){
                msgErr.set("请求异常！");
            }else {
                if (response.msg.equals("未收到指令应答结果，超时！")) {
                    msgErr.set("应答超时！");
                }else {
                    msgErr.set(response.msg);
                }
            }
            // The busy marker is cleared after every rejection, so the next click is accepted.
            if (!"000000".equals(sendInstruction.getValue())){
                showTopPrompt.setValue(false);
            }
            sendInstruction.setValue("");
            KLog.e("code = "+response.code);
        }
    }

    //请求失败
    private void failed(ResponseThrowable error){
        KLog.e("code = "+error.code);
        if (!"000000".equals(sendInstruction.getValue())){
            showTopPrompt.setValue(false);
        }
        dismissDialog();
        error.printStackTrace();
        sendInstruction.setValue("");
    }

    //获取车辆状态成功
    public void getVehicleStateSuccess(ControlStatusBean controlStatusBean){
        // Position i must match checkTitles[i], and the list must already hold the 14 rows from
        // initData, or get throws IndexOutOfBoundsException.
        observableList.get(0).data.get().state=controlStatusBean.leftTurnSignal;
        observableList.get(1).data.get().state=controlStatusBean.rightTurnSignal;
        observableList.get(2).data.get().state=controlStatusBean.brakeLight;
        observableList.get(3).data.get().state=controlStatusBean.leftAndRightDaylight;
        observableList.get(4).data.get().state=controlStatusBean.speaker;
        observableList.get(5).data.get().state=controlStatusBean.rearFogLamps;
        observableList.get(6).data.get().state=controlStatusBean.reversingLights;
        observableList.get(7).data.get().state=controlStatusBean.dippedLight;
        observableList.get(8).data.get().state=controlStatusBean.distantLight;
        observableList.get(9).data.get().state=controlStatusBean.frontFogLights;
        observableList.get(10).data.get().state=controlStatusBean.wiper;
        observableList.get(11).data.get().state=controlStatusBean.wiper;
        observableList.get(12).data.get().state=controlStatusBean.carDoor;
        observableList.get(13).data.get().state=controlStatusBean.carWindow;
    }

    //通过接口获取车辆在线状态信息
    public void checkVehicleState(){
        // Cleared first so that a failed query leaves no earlier result behind.
        vehicleOnlineStatus.set(null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Errors reach the second lambda already converted by exceptionTransformer, which is why
        // it casts to ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .checkVehicle(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(response -> checkVehicleStateSuccess((BaseResponse<VehicleOnlineStatusEntity>) response),
                        throwable -> checkVehicleStateFailed((ResponseThrowable) throwable));
    }

    //查询车辆在线状态api回调
    private void checkVehicleStateSuccess(BaseResponse<VehicleOnlineStatusEntity> baseResponse){
        dismissDialog();
        if(baseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(baseResponse.data)) {
                vehicleOnlineStatus.set(baseResponse.data);
                // Only the exact strings "online" and "offline" map to 1 and 0; a missing or other
                // value, or a non-ok reply, gives -1. An ok reply without data only shows a toast
                // and emits nothing.
                if (EmptyUtils.isNotEmpty(baseResponse.data.onlineStatus) && baseResponse.data.onlineStatus.equals("online")) {
                    vehicleState.setValue(1);
                }else if (EmptyUtils.isNotEmpty(baseResponse.data.onlineStatus) && baseResponse.data.onlineStatus.equals("offline")) {
                    vehicleState.setValue(0);
                }else {
                    vehicleState.setValue(-1);
                    ToastUtils.showShort("车辆在线状态获取失败");
                }
            }else {
                ToastUtils.showShort("未获取到车辆在线状态信息");
            }
        }else {
            ToastUtils.showShort(baseResponse.msg);
            vehicleState.setValue(-1);
        }
    }

    /**
     * A transport error gives the same -1 as a non-ok reply, with the error message as the toast.
     */
    private void checkVehicleStateFailed(ResponseThrowable error){
        dismissDialog();
        error.printStackTrace();
        ToastUtils.showShort(error.message);
        vehicleState.setValue(-1);
    }

    //查询车辆在线状态api延时5秒
    public void delayCheckVehicleState(){
        // A one-shot timer delivered on the Android main thread; the query it triggers shows no
        // dialog of its own.
        io.reactivex.Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                checkVehicleState();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    //发送短信api
    public void sendSms(){
        // Stops with a toast when the stored status entity has no SIM number.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get().simNumber)){
            ToastUtils.showShort("sim卡号为空");
            return;
        }
        // Cleared before each send so that an old failure text is not shown with a new result.
        sendSMSResultValue.set("");
        // Sends the SIM number and vin taken from the status entity, not the vin field; the dialog
        // appears only once the request is subscribed.
        RetrofitClient.getInstance().create(ApiService.class)
                .sendSms(vehicleOnlineStatus.get().simNumber,vehicleOnlineStatus.get().vin,1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> sendSmsSuccess((BaseResponse) response),
                        throwable -> sendSmsFailed((ResponseThrowable) throwable));
    }

    //发送短信api回调
    private void sendSmsSuccess(BaseResponse response){
        dismissDialog();
        KLog.e();
        // A non-ok reply stores the server message before emitting false, so an observer of
        // sendSMSResult can read the message when false arrives.
        if(response.isOk()) {
            KLog.e();
            sendSMSResult.setValue(true);
        }else {
            KLog.e();
            sendSMSResultValue.set(response.msg);
            sendSMSResult.setValue(false);
        }
    }

    private void sendSmsFailed(ResponseThrowable error){
        KLog.e();
        dismissDialog();
        error.printStackTrace();
        // A transport error uses the converted exception's message as the shown text.
        sendSMSResultValue.set(error.getMessage());
        sendSMSResult.setValue(false);
    }
}
