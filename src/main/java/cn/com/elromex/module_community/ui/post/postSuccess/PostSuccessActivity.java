/*
 * Shows the page displayed after a post is submitted, binding PostSuccessViewModel to
 * ac_post_success under the viewModel variable; it reads no extras and observes nothing.
 */
package cn.com.elromex.module_community.ui.post.postSuccess;

import android.os.Bundle;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.databinding.AcPostSuccessBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 发帖成功：帖子提交后的结果页。
 */
public class PostSuccessActivity extends BaseActivity<AcPostSuccessBinding, PostSuccessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_post_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
