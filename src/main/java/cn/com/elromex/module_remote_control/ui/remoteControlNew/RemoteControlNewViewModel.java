/*
 * A view model for a remote vehicle-control screen: it checks whether the vehicle named by vin is
 * online, routes each control-button tap either to a position event for the view or to an SMS
 * request, and posts control commands as JSON, showing the outcome in a top-window banner.
 * vehicleOnlineStatus and vehicleState are shared by the tap handlers: a null status makes a tap
 * start a status check, and vehicleState then picks between the two routes. After every command
 * result, showTopPrompt sends the "000000" command, refreshes controlStatus and, on failure,
 * re-checks the online state. vin must be set before any request is made, since every request body
 * or parameter reads it.
 */
package cn.com.elromex.module_remote_control.ui.remoteControlNew;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_remote_control.entity.VehicleOnlineStatusEntity;
import cn.com.elromex.module_remote_control.http.ApiService;
import cn.com.elromex.module_remote_control.utils.TopWindowUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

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
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteControlNewViewModel extends BaseViewModel {

    /**
     * Identifies the vehicle in the status check, control, "000000" and getStatus requests;
     * sendSms instead takes the vin from vehicleOnlineStatus.
     */
    public ObservableField<String> vin = new ObservableField<>("");
    public ObservableField<String> vehicleId = new ObservableField<>("");
    public ObservableField<String> plateNo = new ObservableField<>("");
    //点击位置
    public SingleLiveEvent<Integer> clickPosition = new SingleLiveEvent<>();
    /**
     * Fires true or false once per SMS request; on false, sendSMSResultValue already holds the
     * reason.
     */
    public SingleLiveEvent<Boolean> sendSMSResult = new SingleLiveEvent<>();
    /**
     * 1 when the server reports "online", 0 for "offline", -1 for any other status, a non-ok
     * response or a request error.
     */
    public SingleLiveEvent<Integer> vehicleState = new SingleLiveEvent<>();
    public ObservableField<String> sendSMSResultValue = new ObservableField<>("");
    // 车辆在线状态
    public ObservableField<VehicleOnlineStatusEntity> vehicleOnlineStatus = new ObservableField<>();
    /**
     * Holds the code of the command in flight; showTopPrompt resets it to "" after the banner is
     * shown.
     */
    public SingleLiveEvent<String> sendInstruction = new SingleLiveEvent<>();
    /**
     * Failure text from the last control response, appended to the banner; cleared before each
     * command and on success.
     */
    public ObservableField<String> msgErr = new ObservableField<>("");
    /**
     * Last control status from getStatus; an error or empty response leaves the previous value in
     * place.
     */
    public ObservableField<ControlStatus> controlStatus = new ObservableField<>();

    public RemoteControlNewViewModel(Application application) {
        super(application);
    }

    /**
     * 延时获取车辆在线状态
     */
    public void delayCheckVehicleState() {
        // Runs checkVehicleState once, two seconds later, on the main thread; errors are only
        // printed.
        Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long integer) throws Exception {
                checkVehicleState();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 车辆状态检测
     */
    public void checkVehicleState() {
        // Cleared first so that taps made while the check is in flight start another check instead
        // of acting on stale status.
        vehicleOnlineStatus.set(null);
        JSONObject data = new JSONObject();
        try {
            data.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Body is a single-field JSON object, e.g. {"vin":"<vin>"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());

        // checkVehicleStateFailed casts the error to ResponseThrowable, so this chain keeps
        // exceptionTransformer.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .checkVehicle(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(vehicleOnlineStatusEntityBaseResponse -> {
                            checkVehicleStateSuccess(vehicleOnlineStatusEntityBaseResponse);
                        },
                        throwable -> {
                            checkVehicleStateFailed(throwable);
                        });

    }

    /**
     * Closes the dialog opened by whoever started the check, then stores the status and maps its
     * onlineStatus text onto vehicleState.
     */
    private void checkVehicleStateSuccess(BaseResponse<VehicleOnlineStatusEntity> vehicleOnlineStatusEntityBaseResponse) {
        dismissDialog();

        if (vehicleOnlineStatusEntityBaseResponse.isOk()) {
            //返回正常
            if (EmptyUtils.isNotEmpty(vehicleOnlineStatusEntityBaseResponse.data)) {
                // vehicleState is set right after this in each branch, so a non-null status seen
                // by the tap handlers always comes with a vehicleState value.
                vehicleOnlineStatus.set(vehicleOnlineStatusEntityBaseResponse.data);

                //获取车辆在线状态 0=off 1=on
                if (EmptyUtils.isNotEmpty(vehicleOnlineStatusEntityBaseResponse.data.onlineStatus) && vehicleOnlineStatusEntityBaseResponse.data.onlineStatus.equals("online")) {
                    //车辆在线
                    vehicleState.setValue(1);
                } else if (EmptyUtils.isNotEmpty(vehicleOnlineStatusEntityBaseResponse.data.onlineStatus) && vehicleOnlineStatusEntityBaseResponse.data.onlineStatus.equals("offline")) {
                    //车辆不在线
                    vehicleState.setValue(0);
                } else {
                    // An empty status or any text other than "online" or "offline" counts as
                    // unknown.
                    vehicleState.setValue(-1);
                    ToastUtils.showShort("车辆在线状态获取失败");
                }
            } else {
                // With no data, vehicleOnlineStatus stays null and vehicleState keeps its earlier
                // value, so the next tap checks again.
                ToastUtils.showShort("未获取到车辆在线状态信息");
            }
        } else {
            // A non-ok reply also leaves vehicleOnlineStatus null after the clear in
            // checkVehicleState.
            ToastUtils.showShort(vehicleOnlineStatusEntityBaseResponse.getMsg());
            //返回不正常
            vehicleState.setValue(-1);
        }
    }

    /**
     * On a request error the status stays null, so the next tap starts a fresh check.
     */
    private void checkVehicleStateFailed(Throwable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ResponseThrowable e = (ResponseThrowable) throwable;
        ToastUtils.showShort(e.message);
        vehicleState.setValue(-1);
    }

    /**
     * 当车辆在线状态为离线时，发送短信
     */
    public void sendSms() {
        // Callers only reach this with a non-null vehicleOnlineStatus; a missing SIM number stops
        // here with a toast and no request.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get().simNumber)) {
            ToastUtils.showShort("sim卡号为空");
            return;
        }
        // Cleared so a failure text from an earlier attempt is not read with this result.
        sendSMSResultValue.set("");
        RetrofitClient.getInstance().create(ApiService.class)
                .sendSms(vehicleOnlineStatus.get().simNumber, vehicleOnlineStatus.get().vin, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The dialog opened here is closed by both sendSmsSuccess and sendSmsFailed.
                    showDialog();
                })
                .subscribe(response -> {
                            sendSmsSuccess(response);
                        },
                        throwable -> {
                            sendSmsFailed(throwable);
                        });

    }

    private void sendSmsSuccess(BaseResponse response) {
        dismissDialog();
        KLog.e();
        if (response.isOk()) {
            KLog.e();
            sendSMSResult.setValue(true);
        } else {
            KLog.e();
            // The message is stored before the event fires so an observer of sendSMSResult can
            // read it straight away.
            sendSMSResultValue.set(response.msg);
            sendSMSResult.setValue(false);
        }
    }

    private void sendSmsFailed(Throwable throwable) {
        KLog.e();
        dismissDialog();
        throwable.printStackTrace();
        ResponseThrowable e = (ResponseThrowable) throwable;
        // Uses the exception's message as the failure text.
        sendSMSResultValue.set(e.getMessage());
        sendSMSResult.setValue(false);
    }

    /**
     * 数字车键发送控车指令
     *
     * @param position 按钮位置
     * @param code     命令码
     * @param value    命令值
     */
    public void sendNewCarControl(int position, String code, int value) {
        // Positions 1..5 choose the dialog label and value 1 chooses the "on" wording; any other
        // position shows no dialog, though the handlers still call dismissDialog.
        if (position == 1) {
            showDialog("发送" + (value == 1 ? "解锁" : "闭锁"));
        } else if (position == 2) {
            showDialog("发送" + (value == 1 ? "开窗" : "关窗"));
        } else if (position == 3) {
            showDialog((value == 1 ? "开启" : "关闭") + "后视镜加热");
        } else if (position == 4) {
            showDialog((value == 1 ? "开启" : "关闭") + "闪灯寻车");
        } else if (position == 5) {
            showDialog((value == 1 ? "开启" : "关闭") + "闪灯鸣笛");
        }
        msgErr.set("");
        // Emitted before the request so the view knows which command is pending until
        // showTopPrompt clears it.
        sendInstruction.setValue(code);

        // Builds e.g. code "C", value 1 into
        // {"cmdType":"CONTROL","cmds":[{"code":"C","value":"1"}],"vin":"<vin>"}; value is sent as
        // a string.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("value", String.valueOf(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("cmdType", "CONTROL");
            jsonObject1.put("cmds", jsonArray);
            jsonObject1.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject1.toString());
        // No exceptionTransformer here; the error handler does not cast, it just reports a
        // failure.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .sendNewCarControl(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<NewCarControlBean>>() {
                    @Override
                    public void accept(BaseResponse<NewCarControlBean> resp) throws Exception {
                        dismissDialog();
                        // A non-ok reply or empty data is reported as a failure; msgErr is still
                        // "" then, so the banner ends in "失败!".
                        if (resp.isOk() && EmptyUtils.isNotEmpty(resp.getData())) {
                            success(position, value, resp.getData());
                        } else {
                            showTopPrompt(position, value);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        dismissDialog();
                        s.printStackTrace();
                        showTopPrompt(position, value);
                    }
                });
    }

    /**
     * Only an exact result of "成功" counts as success; any other result becomes the banner's
     * failure text.
     */
    private void success(int position, int value, NewCarControlBean resp) {
        if (resp.getResult().equals("成功")) {
            msgErr.set("");
            showTopPrompt(position, value, true);
        } else {
            if (EmptyUtils.isNotEmpty(resp.resultDescription)) {
                // With result "R" and description "D" the text is "R,D"; without a description it
                // is just "R".
                msgErr.set(resp.getResult() + "," + resp.getResultDescription());
            } else {
                msgErr.set(resp.getResult());
            }

            showTopPrompt(position, value);
        }
    }

    private void showTopPrompt(int position, int value) {
        showTopPrompt(position, value, false);
    }

    /**
     * Runs for every command outcome, success or failure, so the "000000" command and the status
     * refresh always follow a control command.
     */
    private void showTopPrompt(int position, int value, boolean success) {
        send000000CarControl();
        getStatus();

        // The label is the action plus its direction, e.g. position 2 with value 0 gives "车窗升起".
        StringBuilder sb = new StringBuilder();
        if (position == 1) {
            sb.append("车门锁");
            sb.append(value == 1 ? "解锁" : "上锁");
        } else if (position == 2) {
            sb.append("车窗");
            sb.append(value == 1 ? "降落" : "升起");
        } else if (position == 3) {
            sb.append("后视镜加热");
            sb.append(value == 1 ? "开启" : "关闭");
        } else if (position == 4) {
            sb.append("闪灯寻车");
            sb.append(value == 1 ? "寻车" : "关闭");
        } else if (position == 5) {
            sb.append("闪灯鸣笛寻车");
            sb.append(value == 1 ? "寻车" : "关闭");
        }
        if (success) {
            // The banner is attached to whatever activity is current when the response arrives.
            TopWindowUtils.show(AppManager.getAppManager().currentActivity(), sb + "成功！", success);
        } else {
            if (EmptyUtils.isNotEmpty(msgErr.get())) {
                // Failures also re-check the online state; checkVehicleState2 does not clear the
                // stored status first, so taps keep using the old one until it answers.
                checkVehicleState2();
                // With msgErr "R,D" and position 1, value 1 the banner reads "车门锁解锁R,D".
                TopWindowUtils.show(AppManager.getAppManager().currentActivity(), sb + msgErr.get(), success);
            } else {
                checkVehicleState2();
                TopWindowUtils.show(AppManager.getAppManager().currentActivity(), sb + "失败!", success);
            }
        }
        // Cleared after every outcome, marking that no command is pending.
        sendInstruction.setValue("");
    }

    /**
     * Sends {"command":"000000","vin":"<vin>"} through carControlSend; the reply does not change
     * any field and errors are only printed.
     */
    public void send000000CarControl() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", "000000");
            jsonObject.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .carControlSend(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ControlStatusBean>>() {
                    @Override
                    public void accept(BaseResponse<ControlStatusBean> response) throws Exception {
                        if (response.isOk()) {
                            EmptyUtils.isNotEmpty(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        s.printStackTrace();
                    }
                });
    }

    /**
     * Fetches control status by vin; only an ok reply with non-empty data replaces controlStatus.
     */
    public void getStatus() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getStatus(vin.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ControlStatus>>() {
                    @Override
                    public void accept(BaseResponse<ControlStatus> response) throws Exception {
                        if (response.isOk()) {
                            if (EmptyUtils.isNotEmpty(response.getData())) {
                                controlStatus.set(response.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        s.printStackTrace();
                    }
                });
    }

    /**
     * 车辆状态检测
     */
    public void checkVehicleState2() {
        // Same request and vehicleState mapping as checkVehicleState, but it keeps the current
        // status until the reply arrives and closes no dialog.
        JSONObject data = new JSONObject();
        try {
            data.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .checkVehicle(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<VehicleOnlineStatusEntity>>() {
                    @Override
                    public void accept(BaseResponse<VehicleOnlineStatusEntity> vehicleOnlineStatusEntityBaseResponse) throws Exception {
                        if (vehicleOnlineStatusEntityBaseResponse.isOk()) {
                            //返回正常
                            if (EmptyUtils.isNotEmpty(vehicleOnlineStatusEntityBaseResponse.data)) {
                                vehicleOnlineStatus.set(vehicleOnlineStatusEntityBaseResponse.data);
                                //获取车辆在线状态 0=off 1=on
                                if (EmptyUtils.isNotEmpty(vehicleOnlineStatusEntityBaseResponse.data.onlineStatus) && vehicleOnlineStatusEntityBaseResponse.data.onlineStatus.equals("online")) {
                                    //车辆在线
                                    vehicleState.setValue(1);
                                } else if (EmptyUtils.isNotEmpty(vehicleOnlineStatusEntityBaseResponse.data.onlineStatus) && vehicleOnlineStatusEntityBaseResponse.data.onlineStatus.equals("offline")) {
                                    //车辆不在线
                                    vehicleState.setValue(0);
                                } else {
                                    vehicleState.setValue(-1);
                                    ToastUtils.showShort("车辆在线状态获取失败");
                                }
                            } else {
                                ToastUtils.showShort("未获取到车辆在线状态信息");
                            }
                        } else {
                            ToastUtils.showShort(vehicleOnlineStatusEntityBaseResponse.getMsg());
                            //返回不正常
                            vehicleState.setValue(-1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reports any error with its own message without casting it, and marks the
                        // state unknown.
                        throwable.printStackTrace();
                        ToastUtils.showShort(throwable.getMessage());
                        vehicleState.setValue(-1);
                    }
                });
    }

    /**
     * 检测车辆状态按钮点击监听
     */
    public BindingCommand checkVehicleStateClick = new BindingCommand<>(() -> {
        // The dialog opened here is closed by checkVehicleStateSuccess or checkVehicleStateFailed.
        showDialog("检测车辆状态");
        checkVehicleState();
    });

    /**
     * 返回按钮
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through BaseViewModel.
            finish();
        }
    });

    /**
     * 车门点击监听
     */
    public BindingCommand menClick = new BindingCommand<>(() -> {

        // With no status yet the tap only starts a check; the user taps again once the result is
        // in.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get())) {
            showDialog("检测车辆状态");
            checkVehicleState();
        } else {
            // Online emits position 1 for the view; offline (0) or unknown (-1) sends the SMS
            // request instead.
            if (vehicleState.getValue() == 1) {
                clickPosition.setValue(1);
            } else {
                sendSms();
            }
        }
    });
    /**
     * 车窗点击监听
     */
    public BindingCommand windowsClick = new BindingCommand<>(() -> {

        // Same gate as the door button; an online vehicle emits position 2.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get())) {
            showDialog("检测车辆状态");
            checkVehicleState();
        } else {
            if (vehicleState.getValue() == 1) {
                clickPosition.setValue(2);
            } else {
                sendSms();
            }
        }
    });
    /**
     * 后视镜加热点击监听
     */
    public BindingCommand houShiJingClick = new BindingCommand<>(() -> {

        // Same gate; an online vehicle emits position 3.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get())) {
            showDialog("检测车辆状态");
            checkVehicleState();
        } else {
            if (vehicleState.getValue() == 1) {
                clickPosition.setValue(3);
            } else {
                sendSms();
            }
        }
    });
    /**
     * 寻车点击监听
     */
    public BindingCommand xuncheClick = new BindingCommand<>(() -> {

        // Same gate; an online vehicle emits position 4.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get())) {
            showDialog("检测车辆状态");
            checkVehicleState();
        } else {
            if (vehicleState.getValue() == 1) {
                clickPosition.setValue(4);
            } else {
                sendSms();
            }
        }
    });
    /**
     * 鸣笛点击监听
     */
    public BindingCommand mingdiClick = new BindingCommand<>(() -> {

        // Same gate; an online vehicle emits position 5.
        if (EmptyUtils.isEmpty(vehicleOnlineStatus.get())) {
            showDialog("检测车辆状态");
            checkVehicleState();
        } else {
            if (vehicleState.getValue() == 1) {
                clickPosition.setValue(5);
            } else {
                sendSms();
            }
        }
    });

}
