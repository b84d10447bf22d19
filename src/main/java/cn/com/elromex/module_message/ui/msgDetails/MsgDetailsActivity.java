package cn.com.elromex.module_message.ui.msgDetails;

import android.os.Bundle;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcMsgDetailsBinding;
import cn.com.elromex.module_message.ui.generalMsg.NotificationInfo;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * Shows a message that has no screen of its own (system messages, vehicle approved and unknown
 * types). The message comes in the "data" extra; it was marked read before this opened.
 */
public class MsgDetailsActivity extends BaseActivity<AcMsgDetailsBinding, MsgDetailsViewModel> {

    private NotificationInfo mData;

    @Override
    public void initParam() {
        super.initParam();
        // The "data" extra must hold a NotificationInfo. initData reads its fields directly.
        mData = (NotificationInfo) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_msg_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText(mData.title);
        // Same 16-character cut as the list: "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd HH:mm".
        if (EmptyUtils.isNotEmpty(mData.createTime) && mData.createTime.length() > 16) {
            binding.tvTime.setText(mData.createTime.substring(0, 16));
        } else {
            binding.tvTime.setText(mData.createTime);
        }
        viewModel.content.set(mData.content);
    }
}
