/*
 * Shows one fleet invitation and lets the user accept or refuse it. It reads the invitation id
 * from the launching intent, passes it to the view model, sets up the vehicle grid and starts the
 * detail request in initData. It observes two view-model events. changeUI fills the result text
 * from an HTML format string. uc.showDialog opens a confirmation dialog whose wording and confirm
 * action depend on whether status is 1 (accept) or 2 (refuse). All network work stays in the view
 * model; the activity only renders and sends the confirm tap back.
 */
package cn.com.elromex.module_message.ui.forumMsgTeamInvitation;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcForumMsgTeamInvitationBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.UIUtils;
import me.goldze.mvvmhabit.utils.decoration.SpacesItemDecoration;

public class ForumMsgTeamInvitationActivity extends BaseActivity<AcForumMsgTeamInvitationBinding, ForumMsgTeamInvitationViewModel> {

    private String teamId;

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry extras with an "id" string. Without extras this line
        // throws, and a missing key leaves teamId null for the request.
        teamId = getIntent().getExtras().getString("id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_forum_msg_team_invitation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The id has to be in the view model before getTeamInvitationDetails runs, because that
        // request and the later handleInvitation calls read id.get().
        viewModel.id.set(teamId);
        //初始化我的车辆
        initRecyclerView();
        //获取车队邀请详情
        viewModel.getTeamInvitationDetails();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //UI改变
        viewModel.changeUI.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // The two-argument Html.fromHtml overload with a mode flag exists only from API
                // 24. Older devices use the one-argument form, which has the same legacy parsing.
                // viewModel.result is set by setInvitationResult just before changeUI fires, so
                // the placeholder is never stale.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.tvResult.setText(Html.fromHtml(String.format(getApplication().getResources().getString(R.string.invitation_result), viewModel.result), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvResult.setText(Html.fromHtml(String.format(getApplication().getResources().getString(R.string.invitation_result), viewModel.result)));
                }
            }
        });
        //显示接受或者拒绝dialog
        viewModel.uc.showDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showInvitationDialog();
            }
        });
    }

    /**
     * Builds a 4-column vertical grid with 5dp gaps on both axes. Nested scrolling is off so the
     * grid moves with the surrounding layout instead of scrolling on its own.
     */
    private void initRecyclerView() {
        int horizontalSpace = UIUtils.dp2px(5);
        int verticalSpace = UIUtils.dp2px(5);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(horizontalSpace, verticalSpace));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
    }

    /**
     * A new dialog is built each time the event fires, centred with 59dp side margins and
     * cancellable by back or outside tap. Cancelling sends nothing.
     */
    private void showInvitationDialog() {
        //自定义布局view
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_accept_invitation);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59), 0, DensityUtil.dp2px(59), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        TextView tvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tvDetermine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        // The choice was stored by refuseClick or acceptClick just before the event. Refusal asks
        // for confirmation and names the team. Any other value shows the warning about leaving the
        // vehicles' current team.
        if (viewModel.status.get() == 2) {
            tvContent.setText("是否拒绝" + viewModel.teamName.get() + "的邀请？");
        } else {
            tvContent.setText("车辆加入新车队后，\n将解除与原车队挂靠关系！");
        }
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is read again at tap time, not when the dialog was built. So the request
                // matches whatever the view model holds at the moment of confirmation.
                dialog.dismiss();
                if (viewModel.status.get() == 2) {
                    //拒绝邀请信息
                    viewModel.handleInvitationRefuse();
                } else {
                    //接受邀请信息
                    viewModel.handleInvitationAccept();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses if still open, so a tap during the closing animation does nothing
                // extra.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

}
