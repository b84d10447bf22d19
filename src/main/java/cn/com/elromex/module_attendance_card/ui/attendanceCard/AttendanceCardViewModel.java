/*
 * Holds the attendance screen's state: the current vehicle (seeded from the cache), the date text,
 * a status code, the last record and the changeStatus event. getLastRecord queries the server for
 * the vehicle's last record behind a loading dialog. setReadSuccess stores the record, maps it to
 * a status code and fires changeStatus, and the activity then picks the fragment. The commands
 * handle back, vehicle switching (request 273, handled in the activity's onActivityResult) and the
 * calendar.
 */
package cn.com.elromex.module_attendance_card.ui.attendanceCard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_attendance_card.http.ApiService;
import cn.com.elromex.module_attendance_card.ui.calendar.ClockCalendarActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description: 考勤页面
 */
public class AttendanceCardViewModel extends BaseViewModel {
    //车辆信息
    public ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());
    //当前日期
    public ObservableField<String> currntDate = new ObservableField<>("");
    //考勤状态
    public ObservableField<Integer> status = new ObservableField<>(0);
    //上下班状态改变
    public SingleLiveEvent<Void> changeStatus = new SingleLiveEvent<>();
    /**
     * Set before changeStatus fires, so the fragment built in response receives this record.
     */
    public ObservableField<LastRecordInfo> mData = new ObservableField<>();

    public AttendanceCardViewModel(@NonNull Application application) {
        super(application);
    }

    //封装一个返回按钮的绑定
    public BindingCommand backOnClick = new BindingCommand(() -> {
            finish();
    });

    /**
     * 车辆切换
     */
    public BindingCommand switchingVehiclesClick = new BindingCommand(() -> {
        ARouter.getInstance().
                build("/vehicleManage/chooseVehicle")
                .navigation(AppManager.getAppManager().currentActivity(), 273);
    });

    /**
     * 考勤日历按钮
     */
    public BindingCommand ClockCalendarOnClick = new BindingCommand(() -> {
            startActivity(ClockCalendarActivity.class);
    });

    /**
     * 获取最后一条打卡记录
     */
    public void getLastRecord() {
        // currentVehicle must be non-null, since its id is read before the request is built.
        RetrofitClient.getInstance().create(ApiService.class)
                .getLastRecord(currentVehicle.get().id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> setReadSuccess(response),
                        throwable -> setReadFailed((ResponseThrowable) throwable));
    }

    private void setReadSuccess(BaseResponse<LastRecordInfo> response) {
        dismissDialog();
        if (response.isOk()) {
            // An ok response with empty data changes nothing: no record, no status and no event.
            if (EmptyUtils.isNotEmpty(response.getData())) {
                mData.set(response.getData());
                // Mapping: attendType 1 gives 5 if checked in with a detail, 0 if checked in
                // without one, and 3 if not checked in; other types give 1 if checked in, else 2
                // when forceOffWord is set, else 4. Example: attendType 2, checkIn false,
                // forceOffWord true gives 2, ForceClockOutFragment.
                if (response.getData().attendType == 1) {
                    if (response.getData().checkIn) {
                        if (EmptyUtils.isNotEmpty(response.getData().detail)) {
                            status.set(5);
                        } else {
                            status.set(0);
                        }
                    } else {
                        if (EmptyUtils.isNotEmpty(response.getData().otherDetail)) {
                            status.set(3);
                        } else {
                            status.set(3);
                        }
                    }
                } else {
                    if (response.getData().checkIn) {
                        status.set(1);
                    } else {
                        if (response.getData().forceOffWord) {
                            status.set(2);
                        } else {
                            status.set(4);
                        }
                    }
                }
                // Fired even when the status is unchanged, so each successful load rebuilds the
                // fragment with the new record.
                changeStatus.call();
            }
        } else {
            // A non-ok response only shows the server message; status and fragment stay as they
            // were.
            ToastUtils.showShort(response.getMsg());
        }

    }

    private void setReadFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }


}
