/*
 * Hosts the attendance screen. At start it sizes the status-bar spacer, sets the current date and
 * asks the view model for the vehicle's last attendance record. When the view model maps that
 * record to a status code and fires changeStatus, the observer swaps the matching fragment into
 * frameLayout and passes the record along as "data". Results from the vehicle chooser (request
 * 273) update the vehicle and reload the record. Scan results (REQUEST_SWEEP_CODE) go to the shown
 * fragment. Fragments reach back through againClock, setVehicleData and getVehicleId.
 */
package cn.com.elromex.module_attendance_card.ui.attendanceCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.AcAttendanceCardBinding;
import cn.com.elromex.module_attendance_card.ui.againClock.AgainClockFragment;
import cn.com.elromex.module_attendance_card.ui.clockIn.ClockInFragment;
import cn.com.elromex.module_attendance_card.ui.clockInNo.ClockInNoFragment;
import cn.com.elromex.module_attendance_card.ui.clockOut.ClockOutFragment;
import cn.com.elromex.module_attendance_card.ui.clockOutNo.ClockOutNoFragment;
import cn.com.elromex.module_attendance_card.ui.forceClockOut.ForceClockOutFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.BaseTools;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description: 考勤
 */
public class AttendanceCardActivity extends BaseActivity<AcAttendanceCardBinding, AttendanceCardViewModel> {
    public static final String CHANGE_STATUS = "change_status";
    //扫码请求
    public static final int REQUEST_SWEEP_CODE = 102;
    /**
     * The fragment in frameLayout, replaced on each changeStatus; it is null until the first one
     * fires.
     */
    public Fragment fragment;

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_attendance_card;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        //当前时间
        viewModel.currntDate.set(DateTimeUtil.getCurrentTime());
        // The request is asynchronous, so no fragment is shown until a successful, non-empty
        // response fires changeStatus.
        getLastRecord();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changeStatus.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Status is read when the event is delivered, so the last value set before
                // changeStatus.call() decides the fragment.
                initFragment(viewModel.status.get());
            }
        });
    }

    private void initView() {
        //设置头部填充状态栏
        int statusBarHeight = BaseTools.getStatusBarHeight(this);
        // A height of zero or less keeps the spacer's layout height.
        if (statusBarHeight > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = statusBarHeight;
            binding.vStatusBar.setLayoutParams(params);
        }
    }

    /**
     * Codes: 0 clock-in, 1 clock-out, 2 forced clock-out, 3 and 4 the two "No" screens, 5
     * re-clock; any other code falls back to clock-in.
     */
    private void initFragment(int status) {
        switch (status) {
            case 0:
                fragment = new ClockInFragment();
                break;
            case 1:
                fragment = new ClockOutFragment();
                break;
            case 2:
                fragment = new ForceClockOutFragment();
                break;
            case 3:
                fragment = new ClockInNoFragment();
                break;
            case 4:
                fragment = new ClockOutNoFragment();
                break;
            case 5:
                fragment = new AgainClockFragment();
                break;
            default:
                fragment = new ClockInFragment();
                break;
        }
        Bundle bundle = new Bundle();
        // Every fragment gets the same last record; after againClock the existing mData is passed
        // again unchanged.
        bundle.putSerializable("data", viewModel.mData.get());
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment, "fragment");
        // The response may arrive after the activity's state is saved, and commitAllowingStateLoss
        // commits anyway instead of throwing, at the cost of the change possibly being lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 获取最后一条打卡记录
     */
    public void getLastRecord() {
        viewModel.getLastRecord();
    }

    /**
     * 补卡
     */
    public void againClock() {
        viewModel.status.set(0);
        viewModel.changeStatus.call();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //切换车辆返回
            if (requestCode == 273) {
                VehicleData vehicleData = (VehicleData) data.getSerializableExtra("data");
                viewModel.currentVehicle.set(vehicleData);
                //此时需要重新获取最后一条打卡记录
                getLastRecord();
            } else if (requestCode == REQUEST_SWEEP_CODE) {
                String uuid = data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(uuid)) {
                    // Only a non-empty "result" is passed on, and the shown fragment handles the
                    // scanned value.
                    fragment.onActivityResult(requestCode, resultCode, data);
                } else {
                    ToastUtils.showShort("扫码数据为空");
                }
            }
        }
    }

    public void setVehicleData(VehicleData data) {
        viewModel.currentVehicle.set(data);
    }

    public String getVehicleId() {
        // currentVehicle must hold a vehicle, or get() returns null and reading id throws.
        return viewModel.currentVehicle.get().id;
    }
}
