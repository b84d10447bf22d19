package me.goldze.mvvmhabit.entity;

/**
 * 启动页广告
 */
public class SplashEntity {
    /**
     * All three values are plain strings. None of them is checked or given a default here.
     */
    public String imageUrl;//	String	图片地址
    public String pageUrl;//	String	广告连接
    public String pageTitle;//	String	广告名称
}
