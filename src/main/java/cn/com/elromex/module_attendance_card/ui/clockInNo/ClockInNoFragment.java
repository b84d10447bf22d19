/*
 * Shows why a clock-in is refused. It reads the last attendance record passed in under the "data"
 * argument key. When that record carries another vehicle's detail, it writes a message naming that
 * vehicle's plate into the view model's reason field, which the bound layout displays.
 */
package cn.com.elromex.module_attendance_card.ui.clockInNo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.FClockInNoBinding;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.LastRecordInfo;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ClockInNoFragment extends BaseFragment<FClockInNoBinding, ClockInNoViewModel> {

    private LastRecordInfo data;

    @Override
    public void initParam() {
        super.initParam();
        // initData dereferences this record, so the fragment needs a "data" argument.
        data = (LastRecordInfo) getArguments().getSerializable("data");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_clock_in_no;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Without otherDetail the reason keeps the view model's empty default and no plate message
        // appears.
        if (EmptyUtils.isNotEmpty(data.otherDetail)){
            viewModel.reason.set("您已在"+data.otherDetail.licensePlate+"上打上班卡");
        }

    }

}
