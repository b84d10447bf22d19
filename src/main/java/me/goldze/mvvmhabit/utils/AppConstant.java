package me.goldze.mvvmhabit.utils;

import android.os.Environment;

/**
 * 应用在外部存储上使用的目录，均以“/”结尾，可直接拼接文件名
 */
public class AppConstant {

    /**
     * 应用根目录
     */
    public static final String FILE_ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dflzm/";

    /**
     * 图片目录：拍照、压缩、分享图与启动页广告图
     */
    public static final String FILE_IMAGE_DIR = FILE_ROOT_DIR + "image/";

    /**
     * 社区发帖用的拍照与压缩图片目录，用完即删
     */
    public static final String FILE_BBS = FILE_ROOT_DIR + "bbs/";
}
