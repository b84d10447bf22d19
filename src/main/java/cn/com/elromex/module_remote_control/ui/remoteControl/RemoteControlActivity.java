/*
 * Drives the remote vehicle-control screen. It loads the cached current vehicle into the view
 * model, starts an online-state check, and then reacts to the view model's LiveData. An offline
 * state opens a dialog offering a wake-up SMS. A successful send opens a wake-up dialog with a
 * 90-second countdown while the view model re-checks the state after a delay, and an online result
 * closes that dialog. The dialog fields, the countdown subscription and the loading icon are
 * shared between the observers and the dialog methods, which treat a null dialog field as that
 * dialog being closed; failed SMS sends get a retry dialog, and command results appear as a top
 * banner.
 */
package cn.com.elromex.module_remote_control.ui.remoteControl;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.databinding.AcRemoteControlBinding;
import cn.com.elromex.module_remote_control.utils.TopWindowUtils;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 远程控车界面
 */
public class RemoteControlActivity extends BaseActivity<AcRemoteControlBinding, RemoteControlViewModel> {

    /**
     * Rotation animation for the refresh icon, loaded in initData; the refresh observer restarts
     * this same instance on every true value.
     */
    Animation anim_2;

    private DialogPlus offlineDialog;//离线唤醒弹窗
    private DialogPlus wakeUpDialog;//离线唤醒中弹窗

    /**
     * Set by showVehicleWakeUpDialog, then disposed and nulled when the countdown ends, when the
     * vehicle comes online, or in onDestroy, so no tick touches the views afterwards.
     */
    private Disposable wakeUpDisposable;//车辆唤醒倒计时
    /**
     * Kept in a field only so the vehicle-state observer can stop its rotation when it closes the
     * wake-up dialog.
     */
    private ImageView ivLoading;//车辆唤醒Loading


    @Override
    public void setStatusBar() {
        statusBarStatus = 2;//状态栏显示模式
        // The base class reads statusBarStatus here, so the mode has to be assigned before this
        // call.
        super.setStatusBar();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_remote_control;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        //-----------------状态栏适配-------------------
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llTitle.getLayoutParams();
        // Offsets the title row by the status bar height so it sits below the status bar.
        params.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.llTitle.setLayoutParams(params);

        StatusBarUtils.StatusBarLightMode(this);

        //-------------------------------------------------------------

        viewModel.addLog("远程控车");

        //获取当前车辆信息
        VehicleData vehicle = CacheUtil.getCurrentVehicleData();
        // Assumes a current vehicle is cached; a null result would fail on this read.
        viewModel.vin.set(vehicle.vin);
        viewModel.vehicleId.set(vehicle.id);
        viewModel.plateNo.set(vehicle.getPlateNo());

        anim_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate_refresh);

        viewModel.sendInstruction.setValue("");//当前发送的指令为空

        viewModel.initData();//绑定数据

        // Starts the state flow that the vehicleState observer in initViewObservable handles.
        viewModel.checkVehicleState();//查询车辆在离线状态
    }

    /**
     * 观察者模式
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        /**
         * 设置刷新按钮动画
         */
        viewModel.refresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is unboxed here, so a null value posted to refresh would throw.
                if (aBoolean) {
                    //开始转动动画
                    binding.ivRefresh.startAnimation(anim_2); // 开始动画
                } else {
                    //转动控制
                    if(binding.ivRefresh.getAnimation() != null){
                        // Reached only while an animation is attached, so a false value before any
                        // true does nothing.
                        binding.ivRefresh.clearAnimation(); // 停止动画
                    }
                }
            }
        });

        /**
         * 回调 顶部弹框
         */
        viewModel.showTopPrompt.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showTopPrompt(aBoolean);
            }
        });

        /**
         * 更新车辆在离线状态
         */
        viewModel.vehicleState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer vehicleState) {
                // The badge is made INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                if(vehicleState == -1){//错误时，隐藏在离线用户
                    binding.rlOnlineState.setVisibility(View.INVISIBLE);
                }else if(vehicleState == 0){//离线
                    if(offlineDialog == null && wakeUpDialog == null){//如果离线唤醒弹框、唤醒中弹框都是空，就调用showOfflineDialog()弹出离线弹窗
                        showOfflineDialog();//弹出离线，点击发送唤醒短信弹窗
                    } else {//如果任何一个不为空，意味着离线弹窗或唤醒中弹窗已经弹出，则延时后再去查询在离线状态
                        // While either dialog is open, each offline result schedules another
                        // delayed check, so the state keeps being re-checked; once both fields are
                        // null again, the next offline result reopens the offline dialog.
                        viewModel.delayCheckVehicleState();
                    }

                    //--------设置样式--------
                    binding.rlOnlineState.setVisibility(View.VISIBLE);//显示在离线用户
                    binding.vOnlineState.setAlpha(1f);//设置背景透明度100%
                    binding.ivOnlineState.setImageResource(R.mipmap.icon_offline);//切换离线UI
                    binding.tvOnlineState.setText("离线");//修改string
                    binding.tvOnlineState.setTextColor(CommonUtils.getColor(R.color.sunset_orange));//修改string字体颜色
                }else{//在线
                    //判断车辆唤醒等待对话框是否可见，可见的话隐藏弹窗，倒计时、提示tip放回初始
                    if(wakeUpDialog != null && wakeUpDialog.isShowing()) {
                        // The countdown is stopped before the dialog is dismissed; otherwise later
                        // ticks would keep updating its text and eventually call dismiss on the
                        // nulled field.
                        if(wakeUpDisposable!= null){
                            wakeUpDisposable.dispose();
                            wakeUpDisposable = null;
                        }
                        // ivLoading is set whenever wakeUpDialog is created and shown, so it is
                        // non-null here.
                        if(ivLoading.getAnimation() != null){
                            ivLoading.clearAnimation();
                        }
                        wakeUpDialog.dismiss();//隐藏等待弹窗
                        // Nulling the field lets the offline branch open a new offline dialog if
                        // the vehicle drops offline again.
                        wakeUpDialog = null;
                        ToastUtils.showShort("车辆唤醒成功");
                    }

                    //--------设置样式--------
                    binding.rlOnlineState.setVisibility(View.VISIBLE);//显示在离线用户
                    // Unlike the offline branch, this styling and the status command after it run
                    // on every online value, whether or not a wake-up was pending.
                    binding.vOnlineState.setAlpha(0.41f);
                    binding.ivOnlineState.setImageResource(R.mipmap.icon_online);//切换在线UI
                    binding.tvOnlineState.setText("在线");//修改string文本为 在线
                    binding.tvOnlineState.setTextColor(CommonUtils.getColor(R.color.white));//修改string字体颜色

                    //查询车辆的状态
                    viewModel.sendCarControl("000000");
                }
            }
        });

        //短信发送结果，失败时弹窗提醒
        viewModel.sendSMSResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true result only opens the wake-up dialog and schedules a check; the dialog
                // closes later, when vehicleState reports online or the countdown ends.
                if(aBoolean){

                    //显示唤醒弹窗
                    showVehicleWakeUpDialog();

                    //延迟后，查询在离线
                    viewModel.delayCheckVehicleState();

                }else{
                    // A failed send opens a dialog whose retry button calls sendSms again, and
                    // that result comes back through this same observer.
                    showSendSmsFailedDialog();
                }
            }
        });

    }

    /**
     * 车辆选择结果接收器
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //为了获取返回值
        if (requestCode == 273 && resultCode == RESULT_OK) {
            // Only request code 273 with RESULT_OK is handled. The cast assumes the "data" extra
            // holds a VehicleData, and the fields are copied without starting a new state check.
            VehicleData vehicleData = (VehicleData) intent.getSerializableExtra("data");

            viewModel.plateNo.set(vehicleData.getPlateNo());
            viewModel.vehicleId.set(vehicleData.id);
            viewModel.vin.set(vehicleData.vin);
        }
    }

    /**
     * 显示离线弹窗
     */
    private void showOfflineDialog(){

        // Not cancelable, so this dialog closes only through its two buttons, and each of them
        // nulls offlineDialog.
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_send_sms);//离线发送唤醒短信弹窗
        offlineDialog = DialogPlus.newDialog(RemoteControlActivity.this)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(ConvertUtils.dp2px(25), 0,ConvertUtils.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        //点击控件
        TextView tv_1 = (TextView) offlineDialog.getHolderView().findViewById(R.id.tv_1);

        TextView tv_2 = (TextView) offlineDialog.getHolderView().findViewById(R.id.tv_2);

        tv_1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                offlineDialog.dismiss();
                // Clearing the field lets a later offline state show the dialog again.
                offlineDialog = null;
            }
        });

        tv_2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is dismissed before sending, and the SMS outcome arrives through the
                // sendSMSResult observer.
                offlineDialog.dismiss();
                offlineDialog = null;
                //发送短信
                viewModel.sendSms();
            }
        });

        offlineDialog.show();
    }

    /**
     * 显示车辆唤醒弹出框
     */
    public void showVehicleWakeUpDialog() {

        // Reuses an existing wake-up dialog instead of building another.
        if(wakeUpDialog == null){
            ViewHolder viewHolder = new ViewHolder(R.layout.dialog_vehicle_wake_up);
            wakeUpDialog = DialogPlus.newDialog(RemoteControlActivity.this)
                    .setContentHolder(viewHolder)
                    .setContentBackgroundResource(R.color.transparent)
                    .setMargin(ConvertUtils.dp2px(25), 0,ConvertUtils.dp2px(25), 0)
                    .setPadding(0, 0, 0, 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }

        //控件
        TextView tvTime = (TextView) wakeUpDialog.getHolderView().findViewById(R.id.tv_time);
        // The views are looked up again on each call, and a fresh rotation is started every time.
        ivLoading = (ImageView) wakeUpDialog.getHolderView().findViewById(R.id.iv_loading);
        Animation anim = AnimationUtils.loadAnimation(RemoteControlActivity.this.getApplication(), R.anim.anim_rotate_rc);
        ivLoading.startAnimation(anim);//设置控件开始转动动画

        //90秒 计时
        long[] time = {90};

        // Emits at once and then every second, so the text shows 90, 89, and so on down to 0. On
        // the tick that shows 0, about 90 s in, the countdown disposes itself and closes the
        // dialog. The counter is a one-element array because the anonymous class can only capture
        // an effectively final variable.
        wakeUpDisposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        tvTime.setText(String.valueOf(time[0]));
                        if(time[0]>0){
                            time[0] -= 1;
                        }else{//倒计时结束
                            if(wakeUpDisposable != null){
                                wakeUpDisposable.dispose();
                                wakeUpDisposable = null;
                            }
                            // Nulling the field after dismissal lets the next offline result open
                            // the offline dialog again.
                            wakeUpDialog.dismiss();//隐藏等待弹窗
                            wakeUpDialog = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });



        wakeUpDialog.show();
    }

    /**
     * 显示发送短信失败弹出框
     */
    public void showSendSmsFailedDialog() {
        // Built fresh on each failure and kept only in a local, so it is independent of the
        // offline and wake-up dialog fields.
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_send_sms_failed);//发送短信失败弹窗
        DialogPlus dialogPlus = DialogPlus.newDialog(RemoteControlActivity.this)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(ConvertUtils.dp2px(25), 0,ConvertUtils.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        TextView tv_result = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_result);
        TextView tv_1 = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_2);

        // Shows whatever failure text sendSMSResultValue holds when the dialog opens.
        tv_result.setText(viewModel.sendSMSResultValue.get());

        tv_1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // tv_1 is the retry button: it closes this dialog and sends the SMS again.
                dialogPlus.dismiss();
                viewModel.sendSms();
            }
        });

        tv_2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialogPlus.dismiss();
            }
        });

        dialogPlus.show();
    }

    /**
     * 显示顶部弹框
     */
    private void showTopPrompt(boolean isSuccess){

        // The banner starts with the instruction recorded in sendInstruction. On failure, a
        // non-empty msgErr is appended; otherwise a plain failure ending is used.
        String str = viewModel.sendInstruction.getValue() + "指令发送";
        if (isSuccess){
            // The banner is attached to whatever activity AppManager reports as current.
            TopWindowUtils.show(AppManager.getAppManager().currentActivity(), str + "成功！", isSuccess);
        }else {
            if(EmptyUtils.isNotEmpty(viewModel.msgErr.get())){
                TopWindowUtils.show(AppManager.getAppManager().currentActivity(), str + "失败，" + viewModel.msgErr.get(), isSuccess);
            }else{
                TopWindowUtils.show(AppManager.getAppManager().currentActivity(), str + "失败!", isSuccess);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick runs after the activity is destroyed.
        if(wakeUpDisposable != null){
            wakeUpDisposable.dispose();
            wakeUpDisposable = null;
        }
        super.onDestroy();
    }
}
