/*
 * Re-clock screen: it takes the LastRecordInfo passed under "data" in its arguments and copies the
 * detail's clock-in and clock-out times and addresses into its view model, whose observable fields
 * the layout shows.
 */
package cn.com.elromex.module_attendance_card.ui.againClock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.FAgainClockBinding;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.LastRecordInfo;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Description: 补卡
 */
public class AgainClockFragment extends BaseFragment<FAgainClockBinding, AgainClockViewModel> {
    private LastRecordInfo data;

    @Override
    public void initParam() {
        super.initParam();
        // Arguments must be present and hold a LastRecordInfo; AttendanceCardActivity.initFragment
        // puts it there as a Serializable before attaching the fragment.
        data = (LastRecordInfo)getArguments().getSerializable("data");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_again_clock;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // data and data.detail must be non-null here; AttendanceCardViewModel chooses this screen
        // (status 5) only when detail is not empty.
        viewModel.ClockInTime.set(data.detail.goToWorkTime);
        viewModel.ClockInAddress.set(data.detail.goToWorkAddr);
        viewModel.ClockOutTime.set(data.detail.offWorkTime);
        viewModel.ClockOutAddress.set(data.detail.offWorkAddr);
    }
}
