package cn.com.elromex.module_message.ui.generalMsg;

import android.view.View;

import cn.com.elromex.module_message.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class GeneralMsgAdapter extends BaseQuickAdapter<NotificationInfo, BaseViewHolder> {

    public GeneralMsgAdapter(List<NotificationInfo> data) {
        super(R.layout.item_general_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationInfo item) {
        // Rows are bound from NotificationInfo: title, content, time and an unread dot.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content);
        // Only the first 16 characters are kept, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd
        // HH:mm". A null, empty or shorter value leaves tv_time untouched.
        if (EmptyUtils.isNotEmpty(item.createTime) && item.createTime.length() > 16) {
            helper.setText(R.id.tv_time, item.createTime.substring(0, 16));
        }
        View vShowNotRead = helper.getView(R.id.v_isShowNotRead);
        // The dot is shown only for isRead == 0. Any other value hides it.
        if (item.isRead == 0) {
            vShowNotRead.setVisibility(View.VISIBLE);
        } else {
            vShowNotRead.setVisibility(View.GONE);
        }
    }
}
