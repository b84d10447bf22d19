/*
 * Reuses the user details screen for the logged-in user by returning the cached user's id as the
 * page's user id.
 */
package cn.com.elromex.module_community.ui.myCommunity;

import cn.com.elromex.module_community.ui.userDetails.UserDetailsActivity;

import me.goldze.mvvmhabit.utils.CacheUtil;

/**
 * 我的社区：当前用户自己的主页。
 */
public class MyCommunityActivity extends UserDetailsActivity {

    @Override
    protected String pageUserId() {
        return CacheUtil.getUserInfo().id;
    }
}
