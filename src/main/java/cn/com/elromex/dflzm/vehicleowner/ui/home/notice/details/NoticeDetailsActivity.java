/*
 * Shows one notice: it copies the title, time and content into the view model's bound fields,
 * trims the displayed time to ten characters, then marks the notice read through one of two
 * view-model calls chosen by source.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.notice.details;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcNoticeDetailsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * 公告详情
 */
public class NoticeDetailsActivity extends BaseActivity<AcNoticeDetailsBinding, NoticeDetailsViewModel> {
    String id;
    String content;
    String title;
    String createTime;
    String updateTime;
    String source;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_notice_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.title.set(title);
        viewModel.createTime.set(createTime);
        viewModel.content.set(content);

        // A non-empty updateTime longer than ten characters takes priority over createTime, e.g.
        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; a time of ten or fewer characters leaves the
        // untrimmed createTime set above.
        if (EmptyUtils.isNotEmpty(updateTime) && updateTime.length() > 10) {
            viewModel.createTime.set(updateTime.substring(0, 10));
        } else if (EmptyUtils.isNotEmpty(createTime) && createTime.length() > 10) {
            viewModel.createTime.set(createTime.substring(0, 10));
        }

        if (EmptyUtils.isNotEmpty(id)) {
            if (EmptyUtils.isNotEmpty(source) && source.equals("首页公告")) {
                viewModel.setAnnouncementRead(id);
            } else {
                viewModel.setRead(id);
            }
        }
    }


}
