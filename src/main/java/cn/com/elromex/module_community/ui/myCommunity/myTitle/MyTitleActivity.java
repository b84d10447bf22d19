/*
 * Shows a user's titles: reads "userId" and "userName" from the launching intent and hands them to
 * MyTitleViewModel.
 */
package cn.com.elromex.module_community.ui.myCommunity.myTitle;

import android.os.Bundle;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.databinding.AcMyTitleBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 头衔。extras："userId"、"userName"。
 */
public class MyTitleActivity extends BaseActivity<AcMyTitleBinding, MyTitleViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_my_title;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The name is set before the request so the header shows it at once.
        viewModel.userName.set(getIntent().getStringExtra("userName"));
        // A missing "userId" extra is passed on to the request as null.
        viewModel.requestTitle(getIntent().getStringExtra("userId"));
    }
}
