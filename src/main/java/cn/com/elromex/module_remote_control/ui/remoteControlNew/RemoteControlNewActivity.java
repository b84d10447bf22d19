/*
 * Drives a remote vehicle control screen: on start it loads the cached current vehicle into the
 * view model, calls the base showDialog with a status-check title, and asks the view model to
 * check the vehicle state and fetch control status. Results come back through observers. An
 * offline state opens a prompt that can send a wake-up SMS, a successful SMS opens a 90-second
 * countdown dialog while the state is polled again, and a later online report closes that
 * countdown. Five control cards are recoloured from the status fields, and each clicked position
 * from 1 to 5 opens a two-option dialog that sends the matching command with value 1 or 2. The two
 * dialog fields and the countdown subscription are the shared state that links these paths.
 */
package cn.com.elromex.module_remote_control.ui.remoteControlNew;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.databinding.AcRemoteControlNewBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import www.linwg.org.lib.LCardView;

/**
 * Screen that renders vehicle online state and control status from RemoteControlNewViewModel and
 * turns user choices into view model calls; the layout and binding variable are supplied through
 * initContentView and initVariableId.
 */
public class RemoteControlNewActivity extends BaseActivity<AcRemoteControlNewBinding, RemoteControlNewViewModel> {

    /**
     * Each field is non-null only while its prompt exists, and the vehicle state observer reads
     * them as flags, so every path that dismisses one of these dialogs must also set its field
     * back to null or the offline prompt is never shown again.
     */
    private DialogPlus offlineDialog, wakeUpDialog;
    /**
     * Assigned only in showVehicleWakeUpDialog, at the same time wakeUpDialog is set, so it is
     * non-null whenever wakeUpDialog is; the online branch relies on this when it clears the
     * animation.
     */
    private ImageView mIvLoading;
    /**
     * Holds the wake-up countdown; it is disposed when the countdown reaches zero, when the
     * vehicle reports online, or when the screen is destroyed, whichever comes first.
     */
    private Disposable wakeUpDisposable;

    @Override
    public void setStatusBar() {
        // Set before calling super because the base implementation reads statusBarStatus when it
        // applies the status bar style.
        statusBarStatus = 2;
        super.setStatusBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_remote_control_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // 标题栏设置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.getLayoutParams();
        // Pushes the title bar down by the status bar height so the title does not sit under the
        // status bar.
        params.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.llTitle.setLayoutParams(params);

        // 状态栏亮色的模式
        StatusBarUtils.StatusBarLightMode(this);

        // 初始化统计
        viewModel.addLog("远程控车");

        // 车辆相关信息初始化
        VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
        viewModel.vin.set(vehicleData.vin);
        viewModel.vehicleId.set(vehicleData.id);
        viewModel.plateNo.set(vehicleData.getPlateNo());

        // Resets the pending instruction to an empty value each time the screen starts.
        viewModel.sendInstruction.setValue("");

        showDialog("检测车辆状态");

        // 检测
        viewModel.checkVehicleState();
        // The three requests are fired together and answer asynchronously through vehicleState,
        // controlStatus and the other observers registered in initViewObservable.
        viewModel.send000000CarControl();
        viewModel.getStatus();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each emitted position opens a new switch dialog for that control; positions
                // outside 1 to 5 still open a dialog, but it keeps its layout defaults and its
                // options only close it.
                showKaiGuanDialog(integer);
            }
        });

        /**
         * 检测车辆状态，如果没有检测到车辆在线则询问是否需要激活，如果需要激活那么发送短信
         */
        viewModel.vehicleState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer vehicleState) {
                // -1 is skipped entirely, so the online badge keeps whatever it showed before.
                if (vehicleState == -1) {
                    return;
                }

                if (vehicleState == 0) {
                    // The prompt is created only when neither dialog exists. While the user is
                    // still deciding or a wake-up countdown is running, the state is instead
                    // rechecked after a delay, so polling goes on until the vehicle comes online
                    // or both dialogs are gone. If both dialogs are gone, the next offline report
                    // shows the prompt again.
                    if (offlineDialog == null && wakeUpDialog == null) {
                        showOfflineDialog();
                    } else {
                        // A state of 0 is read as offline; every value other than -1 and 0 falls
                        // to the else branch and is read as online.
                        viewModel.delayCheckVehicleState();
                    }
                    binding.rlOnlineState.setVisibility(View.VISIBLE);
                    binding.vOnlineState.setAlpha(1.0f);
                    binding.ivOnlineState.setImageResource(R.mipmap.icon_offline);
                    binding.tvOnlineState.setText("离线");
                    binding.tvOnlineState.setTextColor(CommonUtils.getColor(R.color.sunset_orange));
                } else {
                    // Only a wake-up dialog that is still on screen is closed here. Its countdown
                    // is disposed first so the ticker cannot dismiss it again afterwards, then the
                    // field is cleared so the next offline report can open the prompt.
                    if (wakeUpDialog != null && wakeUpDialog.isShowing()) {
                        if (wakeUpDisposable != null) {
                            wakeUpDisposable.dispose();
                            wakeUpDisposable = null;
                        }
                        // mIvLoading is non-null here because wakeUpDialog and mIvLoading are
                        // always set together.
                        if (mIvLoading.getAnimation() != null){
                            mIvLoading.clearAnimation();
                        }
                        wakeUpDialog.dismiss();
                        wakeUpDialog = null;
                        ToastUtils.showShort("车辆唤醒成功");
                    }
                    binding.rlOnlineState.setVisibility(View.VISIBLE);
                    // Offline uses full opacity for the badge background and online uses 0.41, so
                    // the two states differ in background strength as well as icon and text.
                    binding.vOnlineState.setAlpha(0.41f);
                    binding.ivOnlineState.setImageResource(R.mipmap.icon_online);
                    binding.tvOnlineState.setText("在线");
                    binding.tvOnlineState.setTextColor(CommonUtils.getColor(R.color.white));

                    // After each online report the same control request sent in initData is sent
                    // again, so the control status is refreshed once the vehicle is reachable.
                    viewModel.send000000CarControl();
                }
            }
        });

        viewModel.sendSMSResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean successed) {
                // On success, the countdown dialog is shown and a delayed recheck is scheduled;
                // the online branch of the state observer then closes the countdown, or the
                // countdown closes itself after 90 seconds.
                if (successed) {
                    showVehicleWakeUpDialog();
                    viewModel.delayCheckVehicleState();
                } else {
                    showSendSmsFailedDialog();
                }
            }
        });


        // Runs on every change notification of controlStatus and restyles all five cards at once.
        // A null status leaves the cards as they are.
        viewModel.controlStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Cards 1 to 5 are tied to the fields _$0223, _$0224, _$0225, _$0218 and _$0219 in
                // that order, matching the command codes used for positions 1 to 5 in
                // showKaiGuanDialog.
                if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get())){
                    // Only the exact string "1" highlights a card. Null, empty, "2" or any other
                    // value resets it to the default colours, so a card never keeps an old
                    // highlight.
                    if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0223) && viewModel.controlStatus.get()._$0223.equals("1")){
                        binding.tv1.setTextColor(Color.parseColor("#D50210"));
                        binding.iv1.setColorFilter(Color.parseColor("#D50210"));
                        binding.lcv1.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                        binding.lcv1.setShadowColor(Color.parseColor("#E02020"));
                    }else{
                        binding.tv1.setTextColor(Color.parseColor("#000000"));
                        binding.iv1.setColorFilter(Color.parseColor("#000000"));
                        binding.lcv1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.lcv1.setShadowColor(Color.parseColor("#000000"));
                    }
                    if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0224) && viewModel.controlStatus.get()._$0224.equals("1")){
                        binding.tv2.setTextColor(Color.parseColor("#D50210"));
                        binding.iv2.setColorFilter(Color.parseColor("#D50210"));
                        binding.lcv2.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                        binding.lcv2.setShadowColor(Color.parseColor("#E02020"));
                    }else{
                        binding.tv2.setTextColor(Color.parseColor("#000000"));
                        binding.iv2.setColorFilter(Color.parseColor("#000000"));
                        binding.lcv2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.lcv2.setShadowColor(Color.parseColor("#000000"));
                    }
                    if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0225) && viewModel.controlStatus.get()._$0225.equals("1")){
                        binding.tv3.setTextColor(Color.parseColor("#D50210"));
                        binding.iv3.setColorFilter(Color.parseColor("#D50210"));
                        binding.lcv3.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                        binding.lcv3.setShadowColor(Color.parseColor("#E02020"));
                    }else{
                        binding.tv3.setTextColor(Color.parseColor("#000000"));
                        binding.iv3.setColorFilter(Color.parseColor("#000000"));
                        binding.lcv3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.lcv3.setShadowColor(Color.parseColor("#000000"));
                    }
                    if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0218) && viewModel.controlStatus.get()._$0218.equals("1")){
                        binding.tv4.setTextColor(Color.parseColor("#D50210"));
                        binding.iv4.setColorFilter(Color.parseColor("#D50210"));
                        binding.lcv4.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                        binding.lcv4.setShadowColor(Color.parseColor("#E02020"));
                    }else{
                        binding.tv4.setTextColor(Color.parseColor("#000000"));
                        binding.iv4.setColorFilter(Color.parseColor("#000000"));
                        binding.lcv4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.lcv4.setShadowColor(Color.parseColor("#000000"));
                    }
                    if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0219) && viewModel.controlStatus.get()._$0219.equals("1")){
                        binding.tv5.setTextColor(Color.parseColor("#D50210"));
                        binding.iv5.setColorFilter(Color.parseColor("#D50210"));
                        binding.lcv5.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                        binding.lcv5.setShadowColor(Color.parseColor("#E02020"));
                    }else{
                        binding.tv5.setTextColor(Color.parseColor("#000000"));
                        binding.iv5.setColorFilter(Color.parseColor("#000000"));
                        binding.lcv5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.lcv5.setShadowColor(Color.parseColor("#000000"));
                    }

                }
            }
        });


    }

    /**
     * 开启和关闭对话框
     *
     * @param clickPosition 点击的位置
     */
    private void showKaiGuanDialog(int clickPosition) {
        // A new DialogPlus is built on every call and held only in this local variable, so each
        // open starts from the layout defaults before the current status is applied.
        ViewHolder holder = new ViewHolder(R.layout.dialog_kai_guan);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                // 设置内容的背景颜色为透明
                .setContentBackgroundResource(R.color.transparent)
                // 设置dialog的margin
                .setMargin(DensityUtil.dp2px(25), 0, DensityUtil.dp2px(25), 0)
                // 设置dialog的padding为0
                .setPadding(0, 0, 0, 0)
                // 居中显示
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        // All views are looked up in this dialog's own holder view, so the ids tv1, iv1 and lcv1
        // here refer to the dialog layout and not to the same-named cards on the screen.
        TextView tvTitle = dialog.getHolderView().findViewById(R.id.tvTitle);
        LCardView lcvFirst = dialog.getHolderView().findViewById(R.id.lcv1);
        ImageView ivFirst = dialog.getHolderView().findViewById(R.id.iv1);
        TextView tvFirst = dialog.getHolderView().findViewById(R.id.tv1);
        LCardView lcvSecond = dialog.getHolderView().findViewById(R.id.lcv2);
        ImageView ivSecond = dialog.getHolderView().findViewById(R.id.iv2);
        TextView tvSecond = dialog.getHolderView().findViewById(R.id.tv2);
        final View vFirst = dialog.getHolderView().findViewById(R.id.v1);
        final View vSecond = dialog.getHolderView().findViewById(R.id.v2);

        // Each position sets the title, both option labels and icons, then reads the one status
        // field tied to that control.
        if (clickPosition == 1) {
            tvTitle.setText("门锁");

            tvFirst.setText("门锁解锁");
            tvSecond.setText("门锁上锁");
            ivFirst.setImageResource(R.mipmap.icon_suo_1);
            ivSecond.setImageResource(R.mipmap.icon_suo_2);

            // "1" highlights the first option and "2" highlights the second, matching the action
            // values 1 and 2 sent below; any other value, or a null status, leaves both options
            // plain.
            if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()) && EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0223)){
                if (viewModel.controlStatus.get()._$0223.equals("1")){
                    tvFirst.setTextColor(Color.parseColor("#D50210"));
                    ivFirst.setColorFilter(Color.parseColor("#D50210"));
                    lcvFirst.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvFirst.setShadowColor(Color.parseColor("#E02020"));
                }else if (viewModel.controlStatus.get()._$0223.equals("2")){
                    tvSecond.setTextColor(Color.parseColor("#D50210"));
                    ivSecond.setColorFilter(Color.parseColor("#D50210"));
                    lcvSecond.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvSecond.setShadowColor(Color.parseColor("#E02020"));
                }
            }

        } else if (clickPosition == 2) {
            tvTitle.setText("车窗");

            tvFirst.setText("车窗降落");
            tvSecond.setText("车窗升起");
            ivFirst.setImageResource(R.mipmap.icon_chuang_1);
            ivSecond.setImageResource(R.mipmap.icon_chuang_2);

            if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()) && EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0224)){
                if (viewModel.controlStatus.get()._$0224.equals("1")){
                    tvFirst.setTextColor(Color.parseColor("#D50210"));
                    ivFirst.setColorFilter(Color.parseColor("#D50210"));
                    lcvFirst.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvFirst.setShadowColor(Color.parseColor("#E02020"));
                }else if (viewModel.controlStatus.get()._$0224.equals("2")){
                    tvSecond.setTextColor(Color.parseColor("#D50210"));
                    ivSecond.setColorFilter(Color.parseColor("#D50210"));
                    lcvSecond.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvSecond.setShadowColor(Color.parseColor("#E02020"));
                }
            }

        } else if (clickPosition == 3) {
            tvTitle.setText("后视镜");

            tvFirst.setText("加热开启");
            tvSecond.setText("加热关闭");
            ivFirst.setImageResource(R.mipmap.icon_houshijing_1);
            ivSecond.setImageResource(R.mipmap.icon_houshijing_2);

            if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()) && EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0225)){
                if (viewModel.controlStatus.get()._$0225.equals("1")){
                    tvFirst.setTextColor(Color.parseColor("#D50210"));
                    ivFirst.setColorFilter(Color.parseColor("#D50210"));
                    lcvFirst.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvFirst.setShadowColor(Color.parseColor("#E02020"));
                }else if (viewModel.controlStatus.get()._$0225.equals("2")){
                    tvSecond.setTextColor(Color.parseColor("#D50210"));
                    ivSecond.setColorFilter(Color.parseColor("#D50210"));
                    lcvSecond.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvSecond.setShadowColor(Color.parseColor("#E02020"));
                }
            }

        } else if (clickPosition == 4) {
            tvTitle.setText("闪灯寻车");

            tvFirst.setText("闪灯开启");
            tvSecond.setText("闪灯关闭");
            ivFirst.setImageResource(R.mipmap.icon_shandeng_1);
            ivSecond.setImageResource(R.mipmap.icon_shandeng_2);

            if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()) && EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0218)){
                if (viewModel.controlStatus.get()._$0218.equals("1")){
                    tvFirst.setTextColor(Color.parseColor("#D50210"));
                    ivFirst.setColorFilter(Color.parseColor("#D50210"));
                    lcvFirst.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvFirst.setShadowColor(Color.parseColor("#E02020"));
                }else if (viewModel.controlStatus.get()._$0218.equals("2")){
                    tvSecond.setTextColor(Color.parseColor("#D50210"));
                    ivSecond.setColorFilter(Color.parseColor("#D50210"));
                    lcvSecond.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvSecond.setShadowColor(Color.parseColor("#E02020"));
                }
            }

        } else if (clickPosition == 5) {
            tvTitle.setText("闪灯鸣笛寻车");

            tvFirst.setText("闪灯鸣笛开启");
            tvSecond.setText("闪灯鸣笛关闭");
            ivFirst.setImageResource(R.mipmap.icon_laba_1);
            ivSecond.setImageResource(R.mipmap.icon_laba_2);

            if (EmptyUtils.isNotEmpty(viewModel.controlStatus.get()) && EmptyUtils.isNotEmpty(viewModel.controlStatus.get()._$0219)){
                if (viewModel.controlStatus.get()._$0219.equals("1")){
                    tvFirst.setTextColor(Color.parseColor("#D50210"));
                    ivFirst.setColorFilter(Color.parseColor("#D50210"));
                    lcvFirst.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvFirst.setShadowColor(Color.parseColor("#E02020"));
                }else if (viewModel.controlStatus.get()._$0219.equals("2")){
                    tvSecond.setTextColor(Color.parseColor("#D50210"));
                    ivSecond.setColorFilter(Color.parseColor("#D50210"));
                    lcvSecond.setCardBackgroundColor(Color.parseColor("#FAE5E7"));
                    lcvSecond.setShadowColor(Color.parseColor("#E02020"));
                }
            }

        }

        // clickPosition is a parameter that is never reassigned, so both listeners capture it
        // directly; for example, position 2 with the first option calls sendNewCarControl(2,
        // "0224", 1).
        vFirst.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is closed before the command is sent, whatever the position, so a
                // position outside 1 to 5 only closes it.
                dialog.dismiss();
                if (clickPosition == 1) {               // 门锁解锁
                    viewModel.sendNewCarControl(clickPosition, "0223", 1);
                } else if (clickPosition == 2) {        // 车窗降落
                    viewModel.sendNewCarControl(clickPosition, "0224", 1);
                } else if (clickPosition == 3) {        // 加热开始
                    viewModel.sendNewCarControl(clickPosition, "0225", 1);
                } else if (clickPosition == 4) {
                    viewModel.sendNewCarControl(clickPosition, "0218", 1);

                } else if (clickPosition == 5) {
                    viewModel.sendNewCarControl(clickPosition, "0219", 1);

                }
            }
        });

        // Same code mapping as the first option, with action value 2; position 5 here calls
        // sendNewCarControl(5, "0219", 2).
        vSecond.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
                if (clickPosition == 1) {               // 门锁上锁
                    viewModel.sendNewCarControl(clickPosition, "0223", 2);
                } else if (clickPosition == 2) {        // 车窗升起
                    viewModel.sendNewCarControl(clickPosition, "0224", 2);
                } else if (clickPosition == 3) {        // 加热关闭
                    viewModel.sendNewCarControl(clickPosition, "0225", 2);
                } else if (clickPosition == 4) {
                    viewModel.sendNewCarControl(clickPosition, "0218", 2);

                } else if (clickPosition == 5) {
                    viewModel.sendNewCarControl(clickPosition, "0219", 2);
                }
            }
        });

        // Nothing keeps a reference to this dialog after it is shown; it stays until an option is
        // chosen or, being cancelable, until the user dismisses it.
        dialog.show();
    }

    /**
     * 车离线提示
     */
    private void showOfflineDialog() {

        // This prompt is not cancelable, so the user has to choose one of the two buttons, and
        // both of them clear offlineDialog.
        ViewHolder holder = new ViewHolder(R.layout.dialog_send_sms);

        offlineDialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(ConvertUtils.dp2px(25), 0, ConvertUtils.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        TextView tvOne = offlineDialog.getHolderView().findViewById(R.id.tv_1);
        TextView tvTwo = offlineDialog.getHolderView().findViewById(R.id.tv_2);

        tvOne.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closing without sending still clears the field, so a later offline report with
                // no wake-up dialog open shows the prompt again.
                offlineDialog.dismiss();
                offlineDialog = null;
            }
        });

        tvTwo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The SMS is requested only after the prompt is closed; its result arrives through
                // sendSMSResult and leads either to the wake-up countdown or to the failure
                // dialog.
                offlineDialog.dismiss();
                offlineDialog = null;
                viewModel.sendSms();
            }
        });

        offlineDialog.show();
    }

    /**
     * 车辆唤醒提示，倒计时结束后自动关闭
     */
    public void showVehicleWakeUpDialog() {

        // An existing wake-up dialog is reused and its views are looked up again. The rotation and
        // the countdown are restarted on every call.
        if (wakeUpDialog == null) {
            ViewHolder holder = new ViewHolder(R.layout.dialog_vehicle_wake_up);

            wakeUpDialog = DialogPlus.newDialog(this)
                    .setContentHolder(holder)
                    .setContentBackgroundResource(R.color.transparent)
                    .setMargin(ConvertUtils.dp2px(25), 0, ConvertUtils.dp2px(25), 0)
                    .setPadding(0, 0, 0, 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }

        final TextView tv_time = wakeUpDialog.getHolderView().findViewById(R.id.tv_time);
        // The loading view is cached in a field so the online branch of the state observer can
        // stop its rotation.
        mIvLoading = wakeUpDialog.getHolderView().findViewById(R.id.iv_loading);
        mIvLoading.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate_rc));

        // The count lives in a one-element array because the anonymous Consumer can only capture
        // effectively final locals, and the array lets it change the count between ticks.
        final long[] time = {90};
        // interval with zero initial delay emits at once and then every second, and observeOn
        // moves each tick to the main thread, where the dialog views may be touched.
        wakeUpDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Trace: tick 0 shows 90 and lowers the count to 89, tick k shows 90 minus
                        // k, and tick 90 shows 0 and takes the else branch, so the dialog closes
                        // after about 90 seconds and 91 ticks.
                        tv_time.setText(String.valueOf(time[0]));
                        if (time[0] > 0) {
                            time[0]--;
                        } else {
                            // The subscription disposes itself from inside its own callback, so no
                            // further ticks arrive. Clearing the dialog field lets the vehicle
                            // state observer show the offline prompt again on its next offline
                            // report.
                            if (wakeUpDisposable != null) {
                                wakeUpDisposable.dispose();
                                wakeUpDisposable = null;
                            }
                            wakeUpDialog.dismiss();
                            wakeUpDialog = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error consumer only prints the stack trace, so a failing countdown
                        // stops without reaching RxJava's global error handler and leaves the
                        // dialog open.
                        throwable.printStackTrace();
                    }
                });

        // The dialog is shown after the subscription starts, and because the first tick is
        // delivered through the main thread, the text shows 90 soon after the dialog appears.
        wakeUpDialog.show();
    }


    /**
     * 发送短信失败时弹出的对话框
     */
    public void showSendSmsFailedDialog() {

        // Each failure builds its own dialog that no field holds, so repeated failures can stack
        // several of them; each one closes only through its own buttons because it is not
        // cancelable.
        ViewHolder holder = new ViewHolder(R.layout.dialog_send_sms_failed);

        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(ConvertUtils.dp2px(25), 0, ConvertUtils.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        TextView tvResult = dialog.getHolderView().findViewById(R.id.tv_result);
        TextView tvOne = dialog.getHolderView().findViewById(R.id.tv_1);
        TextView tvTwo = dialog.getHolderView().findViewById(R.id.tv_2);

        // The message comes from sendSMSResultValue as it is when the dialog is built and is not
        // updated if that value changes later.
        tvResult.setText(viewModel.sendSMSResultValue.get());

        // 重新发送
        tvOne.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();

                // Retrying sends the SMS again, and its result goes back through the sendSMSResult
                // observer, which may open this dialog again.
                viewModel.sendSms();
            }
        });

        // 取消发送
        tvTwo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The countdown is disposed before super.onDestroy so no further tick updates the dialog
        // or dismisses it after the screen is gone.
        if (wakeUpDisposable != null) {
            wakeUpDisposable.dispose();
            wakeUpDisposable = null;
        }
        super.onDestroy();
    }


}
