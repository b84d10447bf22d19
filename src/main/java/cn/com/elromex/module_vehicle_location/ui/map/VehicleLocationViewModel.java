/*
 * Backs the vehicle location screen. While the screen is resumed, it polls the server every 30
 * seconds for the current vehicle's real-time state and publishes position, speed, time, heading
 * and sharing flags through observable fields for data binding. Every refresh, whether it succeeds
 * or fails, ends by firing uc.changeData so the view can redraw. uc.chooseVehicle asks the view to
 * open vehicle selection and keeps onResume from restarting polling. Separate requests create a
 * location share link to send via QQ, WeChat or SMS, and count the vehicles shared with the user
 * for a banner the user can close.
 */
package cn.com.elromex.module_vehicle_location.ui.map;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.http.ApiService;
import cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.entity.VehicleRealStateInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.share.QQShareUtils;
import me.goldze.mvvmhabit.utils.share.WxShareUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleLocationViewModel extends ToolbarViewModel {
    /**
     * VISIBLE only after a successful refresh while isFirst is true; any failure or empty result
     * hides it.
     */
    public ObservableField<Integer> isShowData = new ObservableField<>(View.GONE);
    public ObservableField<String> vid = new ObservableField<>();
    /**
     * Sharing channel chosen in locationShare and read back in locationShareSuccess: 1 is QQ, 2 is
     * WeChat, 3 is SMS, and any other value sends nothing.
     */
    public ObservableField<Integer> shareType = new ObservableField<>(0);
    public ObservableField<String> shareNum = new ObservableField<>("");
    public ObservableField<Integer> isShowSharingNum = new ObservableField<>(View.GONE);
    /**
     * Set by the close command and never reset in this class, so later count results keep the
     * banner hidden.
     */
    public ObservableField<Boolean> isClose = new ObservableField<>(false);
    public ObservableField<String> vehicleTypeIconUrl = new ObservableField<>();
    public ObservableField<String> vehicleTypeName = new ObservableField<>("");
    /**
     * Starts null and must be set before whistleForCarClick runs, because that command unboxes it
     * to a boolean.
     */
    public ObservableField<Boolean> touristMode = new ObservableField<>();
    public ObservableField<String> vin = new ObservableField<>();
    public ObservableField<String> chassisNo = new ObservableField<>("");
    public ObservableField<String> plateNo = new ObservableField<>("");
    public ObservableField<String> fuelTypeName = new ObservableField<>("燃油车");
    public ObservableField<String> speed = new ObservableField<>("0.0");
    public ObservableField<String> speedStatus = new ObservableField<>("");
    public ObservableField<String> updateTime = new ObservableField<>("");
    public ObservableField<String> direction = new ObservableField<>("正北");
    /**
     * VISIBLE when the latest record's share flag equals 1, otherwise GONE.
     */
    public ObservableField<Integer> isShowSharing = new ObservableField<>(View.INVISIBLE);


    /**
     * While true, each vehicle request shows the loading dialog and a successful one reveals the
     * data panel.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(true);

    public ObservableField<LatLng> latlng = new ObservableField<>();

    /**
     * While true, onResume does not restart polling; switchingVehiclesClick sets it.
     */
    public ObservableBoolean isSwitchingVehicles = new ObservableBoolean(false);

    /**
     * Latest vehicle record; cleared to null at the start of every request, so it stays null after
     * a failure or an empty result.
     */
    public VehicleRealStateInfo mData;
    /**
     * Must be assigned by the owner before sharing, because the SMS branch calls startActivity on
     * it.
     */
    public Context context;
    /**
     * Non-null only while polling: beginExecutor creates it, and endExecutor shuts it down and
     * clears it.
     */
    ScheduledExecutorService executorService;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events for the view: chooseVehicle asks it to open vehicle selection, and
     * changeData follows every refresh outcome.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> chooseVehicle = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> changeData = new SingleLiveEvent<>();
    }

    public VehicleLocationViewModel(@NonNull Application application) {
        super(application);

        setTitleText("车辆定位");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling stays off while isSwitchingVehicles is set.
        if (!isSwitchingVehicles.get())
            beginExecutor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling so no request is scheduled while the screen is out of the foreground.
        endExecutor();
    }

    public void beginExecutor() {
        // Ends any existing scheduler first, so repeated calls replace the poller instead of
        // stacking a second one.
        endExecutor();
        executorService = Executors.newSingleThreadScheduledExecutor();
        if (null != executorService)
            executorService.scheduleAtFixedRate(() -> {
                getVehicleInfo();
            }, 0, 30L, TimeUnit.SECONDS);
    }

    private void endExecutor() {
        if (null != executorService)
            executorService.shutdownNow();
        executorService = null;
    }

    //查看分享给我的车辆
    public BindingCommand viewSharingDetailsClick = new BindingCommand(() -> {
        Bundle b = new Bundle();
        b.putInt("source",1);
        startActivity(SwitchingVehiclesActivity.class,b);
    });

    //关闭分享给我的车辆显示
    public BindingCommand closeViewSharingDetailsClick = new BindingCommand(() -> {
        // Recording the close in isClose stops myVehiclesCountSuccess from showing the banner
        // again.
        isClose.set(true);
        isShowSharingNum.set(View.GONE);
    });

    //切换车辆
    public BindingCommand switchingVehiclesClick = new BindingCommand(() -> {
        // Set before firing the event so that the next onResume does not restart polling.
        isSwitchingVehicles.set(true);
        uc.chooseVehicle.call();
    });

    //查看车辆状态
    public BindingCommand viewStateClick = new BindingCommand(() -> {
        // Passes the fuel type, plate, chassis number, VIN and model name currently held, each of
        // which may still be empty or null.
        ARouter.getInstance()
                .build("/VehicleState/main")
                .withString("source", "车辆定位")
                .withString("fuelType", fuelTypeName.get())
                .withString("plateNo", plateNo.get())
                .withString("chassisNo", chassisNo.get())
                .withString("vin", vin.get())
                .withString("vehicleTypeName", vehicleTypeName.get())
                .navigation();
    });

    //鸣笛寻车
    public BindingCommand whistleForCarClick = new BindingCommand(() -> {
        // Tourist users get the blocking dialog; everyone else goes to the gesture password screen
        // with the plate and VIN.
        if (touristMode.get()) {
            showTouristModeDialog();
        } else {
            ARouter.getInstance()
                    .build("/CheckGesturePwd/me")
                    .withString("source", "鸣笛寻车")
                    .withString("plateNo", plateNo.get())
                    .withString("vin", vin.get())
                    .navigation();
        }
    });

    /**
     * 请求车辆信息
     */
    public void getVehicleInfo() {
        // Cleared before the request so consumers of changeData see null unless this response
        // fills it in.
        mData = null;
        if (isFirst.get()) {
            showDialog();
        }
        // The request body is a JSON object with the single key vin; a null vin leaves the key
        // out, as JSONObject.put does with null values.
        JSONObject json = new JSONObject();
        try {
            json.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                json.toString());
        // Runs on the polling thread; the call is bound to the lifecycle provider and passes
        // through the shared scheduler and exception transformers before reaching either handler.
        RetrofitClient.getInstance().create(ApiService.class)
                .getVehicleInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> getVehicleInfoSuccess(entity),
                        throwable -> failed((ResponseThrowable) throwable));
    }

    private void getVehicleInfoSuccess(BasePageEntity<VehicleRealStateInfo> entity) {
        dismissDialog();
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.data)
                    && EmptyUtils.isNotEmpty(entity.data.records)
                    && entity.data.records.size() > 0) {
                // Only the first record is used, and vin is overwritten with the server's value.
                mData = entity.data.records.get(0);
                vin.set(mData.vin);
                updateTime.set(TimeUtil.format(mData.collectTime, TimeUtil.PATTERN_YMDHM));
                speed.set(String.valueOf(mData.ecuSpeed));
                speedStatus.set(mData.getSpeedStatus());
                // A new LatLng object on every refresh makes the observable field notify even when
                // the coordinates are unchanged.
                latlng.set(new LatLng(mData.latitude, mData.longitude));
                isShowSharing.set(mData.share == 1 ? View.VISIBLE : View.GONE);
                setDirection(mData.direction);
                // The panel is revealed only while isFirst holds; later refreshes leave its
                // visibility as it is.
                if (isFirst.get())
                    isShowData.set(View.VISIBLE);
            } else {
                // An OK response with no records hides the panel just as an error does.
                isShowData.set(View.GONE);
                ToastUtils.showShort("未查询到车辆实时信息");
            }
        } else {
            isShowData.set(View.GONE);
            ToastUtils.showShort(entity.msg);
        }
        // Fired after all three outcomes so the view refreshes even when nothing was loaded.
        uc.changeData.call();
    }

    /**
     * The error lambda casts to ResponseThrowable, so an error of any other type throws
     * ClassCastException instead of arriving here.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        isShowData.set(View.GONE);
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        uc.changeData.call();
    }

    /**
     * Maps heading degrees to a compass label. Exact multiples of 45 give a cardinal or
     * intercardinal name, and values in between give a leaning label; for example, 100 falls
     * between 90 and 135 and yields east-leaning-south. Angles below 0, or at 360 and above, leave
     * the label empty.
     */
    private void setDirection(int angle) {
        String s = "";
        if (angle == 0) {
            s = "正北";
        } else if (angle < 45 && angle > 0) {
            s = "北偏东";
        } else if (angle == 45) {
            s = "东北";
        } else if (angle > 45 && angle < 90) {
            s = "东偏北";
        } else if (angle == 90) {
            s = "正东";
        } else if (angle > 90 && angle < 135) {
            s = "东偏南";
        } else if (angle == 135) {
            s = "东南";
        } else if (angle > 135 && angle < 180) {
            s = "南偏东";
        } else if (angle == 180) {
            s = "正南";
        } else if (angle > 180 && angle < 225) {
            s = "南偏西";
        } else if (angle == 225) {
            s = "西南";
        } else if (angle > 225 && angle < 270) {
            s = "西偏南";
        } else if (angle == 270) {
            s = "正西";
        } else if (angle > 270 && angle < 315) {
            s = "西偏北";
        } else if (angle == 315) {
            s = "西北";
        } else if (angle > 315 && angle < 360) {
            s = "北偏西";
        }
        direction.set(s);
    }

    //分享
    public void locationShare(int type) {
        // Stored first because locationShareSuccess reads it to pick the channel; the request
        // sends the vin and a fixed 0.
        shareType.set(type);
        RetrofitClient.getInstance().create(ApiService.class)
                .locationShare(vin.get(), 0)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> locationShareSuccess(entity),
                        throwable -> locationShareFailed((ResponseThrowable) throwable));
    }

    private void locationShareSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            // response.data, converted with String.valueOf, is the link placed in every channel's
            // message.
            if (EmptyUtils.isNotEmpty(response.data)) {
                if (shareType.get() == 1) {//QQ
                    // QQ takes an image path, so the share drawable is first written to a file at
                    // quality 100. If writing fails, the error is only logged and the share still
                    // goes ahead.
                    String url = AppConstant.FILE_IMAGE_DIR + "img_share_l.jpg";
                    try {
                        ImageUtils.saveImageToSD(context, url, ImageUtils.drawableToBitmap(CommonUtils.getDrawable(R.drawable.img_share_l)), 100);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    QQShareUtils.shareWebToQQFriend(AppManager.getAppManager().currentActivity(), "YOUR_QQ_APP_ID", String.valueOf(response.data)
                            , plateNo.get() + "的实时位置"
                            , "我正在路上风驰电掣，分\n享给你我的实时位置。", url);
                } else if (shareType.get() == 2) {//微信
                    // WeChat receives the bitmap directly rather than a file path.
                    WxShareUtils.shareWeb(context, "YOUR_WX_APP_ID", String.valueOf(response.data)
                            , plateNo.get() + "的实时位置"
                            , "我正在路上风驰电掣，分\n享给你我的实时位置。"
                            , ImageUtils.drawableToBitmap(CommonUtils.getDrawable(R.drawable.img_share_l)), 0);
                } else if (shareType.get() == 3) {//短信
                    final String content = plateNo.get() + "的实时位置，"
                            + "我正在路上风驰电掣，"
                            + "分享给你我的实时位置。"
                            + "请查看" + response.data;
                    // Opens the SMS app with this text prefilled; context must already be set.
                    context.startActivity(sendSMS(content));
                }
            }
        } else {
            // A non-OK response shows the server message, and no share is started.
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void locationShareFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public Intent sendSMS(String content) {
        // An smsto: URI without a number lets the user choose the recipient; the sms_body extra
        // carries the prefilled text.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", content);
        return intent;
    }

    public void myVehiclesCount() {
        // Requests the count with argument 1; the result drives the shared-vehicles banner.
        RetrofitClient.getInstance().create(ApiService.class)
                .myVehiclesCount(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> myVehiclesCountSuccess(entity),
                        throwable -> myVehiclesCountFailed((ResponseThrowable) throwable));
    }

    private void myVehiclesCountSuccess(ShareVehiclesNumEntity entity) {
        dismissDialog();
        // The banner shows only if the call succeeded, the count is positive and the user has not
        // closed it. For example, data 3 with isClose false shows "3", while a count of 0 or a
        // closed banner hides it and stores "0".
        if (entity.isOk() && entity.data > 0 && !isClose.get()) {
            isShowSharingNum.set(View.VISIBLE);
            shareNum.set("" + entity.data);
        } else {
            isShowSharingNum.set(View.GONE);
            shareNum.set("0");
        }
    }

    private void myVehiclesCountFailed(ResponseThrowable throwable) {
        dismissDialog();
        // A failed request hides the banner exactly as a zero count does.
        isShowSharingNum.set(View.GONE);
        shareNum.set("0");
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    //游客模式下弹出游客模式弹框
    public void showTouristModeDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_single_determine_cancel);
        // Hosted by AppManager's current activity and centred with 59 dp side margins.
        DialogPlus dialog = DialogPlus.newDialog(AppManager.getAppManager().currentActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59), 0, DensityUtil.dp2px(59), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        TextView content = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView determine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        ImageView cancel = (ImageView) dialog.getHolderView().findViewById(R.id.iv_cancel);
        content.setText("您正处于游客模式，\n此功能暂不可用！");
        // The confirm and close buttons both only dismiss the dialog; setCancelable(true) also
        // lets the back key or an outside touch close it.
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();
    }

}
