/*
 * Hosts a user's profile page. initData puts the intent's user id into the view model, then starts
 * the profile request and the first-page post request. initViewObservable ends the pull-to-refresh
 * or load-more animation whenever the view model toggles the matching flag.
 */
package cn.com.elromex.module_community.ui.userDetails;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.databinding.AcUserDetailsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 用户主页。extras："userId"。
 */
public class UserDetailsActivity extends BaseActivity<AcUserDetailsBinding, UserDetailsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_user_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The id must be set before the two requests, because both read userId when they are
        // built.
        viewModel.userId.set(pageUserId());
        viewModel.requestUser();
        viewModel.requestPosts(false);
    }

    /**
     * Whose page this is.
     */
    protected String pageUserId() {
        // Overridable. It returns null when the extra is absent.
        return getIntent().getStringExtra("userId");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model flips these flags instead of setting them true, so every finish fires
        // this callback. The flag's value itself is ignored.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
