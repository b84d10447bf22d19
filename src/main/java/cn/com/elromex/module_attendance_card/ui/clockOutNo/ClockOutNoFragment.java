/*
 * Shows a read-only screen for when clock-out is not offered. It reads the last attendance record
 * from the "data" argument and copies its clock-in time and address into the view model. It also
 * sets a fixed message telling the user to contact an administrator. initParam must run before
 * initData, because initData reads the record that initParam loads.
 */
package cn.com.elromex.module_attendance_card.ui.clockOutNo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.FClockOutNoBinding;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.LastRecordInfo;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ClockOutNoFragment extends BaseFragment<FClockOutNoBinding, ClockOutNoViewModel> {

    private LastRecordInfo data;

    @Override
    public void initParam() {
        super.initParam();
        data = (LastRecordInfo) getArguments().getSerializable("data");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_clock_out_no;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // When the record has no detail, the clock-in fields keep their empty-string defaults and
        // only the message is shown.
        if (EmptyUtils.isNotEmpty(data.detail)){
            viewModel.ClockInTime.set(data.detail.goToWorkTime);
            viewModel.ClockInAddress.set(data.detail.goToWorkAddr);
        }
        // The message is set on every initData call whether or not a detail exists.
        viewModel.reason.set("无法打卡请联系管理员");
    }
}
