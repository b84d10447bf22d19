/*
 * Shows the scanned team's details and asks for confirmation before binding the vehicle to that
 * team. initParam reads the team record, plate number and vehicle id from the extras that
 * BindTeamViewModel put. initData copies the display fields, plus the team id and vehicle id, into
 * TeamInfoViewModel. When the view model's confirm command fires its showDialog event, this
 * activity builds a centred confirmation dialog. Only the dialog's confirm button calls
 * viewModel.bindTeam. The plate number stays in the activity, where it is used only for the dialog
 * text.
 */
package cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcTeamInfoBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TeamInfoActivity extends BaseActivity<AcTeamInfoBinding, TeamInfoViewModel> {
    private TeamInfoEntity data;
    private String plateNo;
    private String vehicleId;

    @Override
    public void initParam() {
        super.initParam();
        // Reads the record under the "data" key written by BindTeamViewModel. initData
        // dereferences it, so the record must be present.
        data = (TeamInfoEntity) getIntent().getExtras().getSerializable("data");
        plateNo = getIntent().getExtras().getString("plateNo");
        vehicleId = getIntent().getExtras().getString("vehicleId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_team_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.teamName.set(data.name);
        viewModel.company.set(data.customerName);
        viewModel.phone.set(data.contactPhone);
        // The team leader's name is shown in the view model's name field.
        viewModel.name.set(data.leadUserName);
        // id and vehicleId are the two arguments bindTeam sends. The other fields are for display
        // only.
        viewModel.id.set(data.id);
        viewModel.vehicleId.set(vehicleId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Because showDialog is a SingleLiveEvent, each confirm click opens one dialog, and the
        // dialog is not shown again when the activity is recreated.
        viewModel.uc.showDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showRelationTeamDialog();
            }
        });
    }

    private void showRelationTeamDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_relation_team);

        final DialogPlus dialog = DialogPlus.newDialog(TeamInfoActivity.this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59f), 0, DensityUtil.dp2px(59f), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tvDetermine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);

        // For plate A123 and team T, the text reads "Confirm linking A123\nto T?".
        tvContent.setText("是否确定将" + plateNo + "\n关联到" + viewModel.teamName.get() + "?");

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is closed before the request starts. Success or failure is
                // then handled entirely in the view model.
                dialog.dismiss();
                viewModel.bindTeam();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against dismissing a dialog that is already closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
