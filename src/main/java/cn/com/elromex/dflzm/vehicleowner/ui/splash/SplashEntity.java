/*
 * Splash-screen response model: data holds the ad image address plus the page URL and title to
 * open when the ad is tapped.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.splash;

import me.goldze.mvvmhabit.base.BaseEntity;

public class SplashEntity extends BaseEntity {

    public Info data;

    public static class Info{
        public String pageUrl;   // 点击广告后跳转的页面
        public String imageUrl;  // 广告图片地址
        public String pageTitle; // 跳转的页面的title
    }
}
