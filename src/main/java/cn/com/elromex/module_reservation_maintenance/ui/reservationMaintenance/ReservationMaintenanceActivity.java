/*
 * Runs the maintenance booking form on top of ReservationMaintenanceViewModel. Clicks in the view
 * model fire serviceEvent and timeEvent, which this activity observes to open a bottom sheet of
 * service types or a date picker, and each choice is written back into the view model's fields.
 * The vehicle switch icon starts the vehicle chooser with request code 546, and onActivityResult
 * copies the returned plate number into the view model when that code comes back with RESULT_OK.
 */
package cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcReservationMaintenanceBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

public class ReservationMaintenanceActivity extends BaseActivity<AcReservationMaintenanceBinding, ReservationMaintenanceViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_reservation_maintenance;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //切换车辆
        binding.ivSwitchingVehicles.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/vehicleManage/chooseVehicle")
                    .withString("source", "预约维保")
                    .navigation(ReservationMaintenanceActivity.this, 546);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both events carry no value; only the notification matters, and each one opens its
        // dialog.
        viewModel.serviceEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showServiceType();
            }
        });
        viewModel.timeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showTimeDialog();
            }
        });
    }

    private void showServiceType() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_service_type);
        // The sheet sits at the bottom with 15 dp side and bottom margins on a transparent
        // background; setCancelable(true) lets it close without a choice, leaving serviceType
        // unchanged.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        // Each of the three options dismisses the sheet and stores its own label text as
        // serviceType, so the stored value is the displayed Chinese label, not a code.
        dialog.getHolderView().findViewById(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                viewModel.serviceType.set("即时报修");
            }
        });
        dialog.getHolderView().findViewById(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                viewModel.serviceType.set("预约报修");
            }
        });
        dialog.getHolderView().findViewById(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                viewModel.serviceType.set("预约保养");
            }
        });
        dialog.getHolderView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the sheet only if it is still showing and leaves serviceType as it
                // was.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void showTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from today to the same month and day one year later; set(year,
        // month, day) keeps the current time of day on both ends.
        startDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR) + 1,
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The picker opens on the last chosen day, converted back from timeLong through TimeUtil
        // with the day pattern; before any choice, timeLong holds the view model's creation time.
        selectedDate.setTime(TimeUtil.longToDate(viewModel.timeLong.get(), TimeUtil.PATTERN_DAY_));
        new TimeDialogHelper().showYearMonthDay(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both fields are updated together, so the value used to reopen the picker and the
                // displayed day text stay in step.
                viewModel.timeLong.set(TimeUtil.dateToLong(date));
                viewModel.timeString.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only code 546 is handled; the returned extra "data"
        // is read as a VehicleData.
        if (resultCode == RESULT_OK) {
            if (requestCode == 546) {
                VehicleData vehicleData = (VehicleData) data.getSerializableExtra("data");
                viewModel.plateNo.set(vehicleData.getPlateNo());
            }
        }
    }

}
