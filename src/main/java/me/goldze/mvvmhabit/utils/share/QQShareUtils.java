/*
 * Shares web links and local images to QQ with a system ACTION_SEND intent pinned to the QQ
 * package. Both web methods delegate to shareWeb, which builds one text of title, summary and URL
 * on separate lines. It attaches the image as a FileProvider content Uri when the file can be
 * resolved, and sends plain text otherwise. startQQ is the single exit: it checks that QQ can take
 * the intent and shows a toast instead when it cannot.
 */
package me.goldze.mvvmhabit.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * QQ 分享：通过系统分享把内容交给手机 QQ，由 QQ 选择好友或 QQ 空间。
 * 图片经应用的 FileProvider（包名 + ".fileprovider"）授权给 QQ 读取。
 */
public class QQShareUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * 把网页分享给 QQ 好友
     *
     * @param targetUrl 网页地址
     * @param imagePath 本地配图路径，文件不存在时只分享文字
     */
    public static void shareWebToQQFriend(Activity activity, String appId, String targetUrl, String title, String summary, String imagePath) {
        // The friend and QZone variants build the same intent through shareWeb.
        shareWeb(activity, targetUrl, title, summary, imagePath);
    }

    /**
     * 把网页分享到 QQ 空间
     */
    public static void shareWebToQZone(Activity activity, String appId, String targetUrl, String title, String summary, String imagePath) {
        shareWeb(activity, targetUrl, title, summary, imagePath);
    }

    /**
     * 把本地图片分享到 QQ 空间
     */
    public static void shareImageToQZone(Activity activity, String appId, String imagePath) {
        // A missing file, or one outside the FileProvider's paths, ends the call silently, with no
        // toast.
        Uri imageUri = fileUri(activity, imagePath);
        if (imageUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The read grant is what lets QQ open a content Uri owned by this app's FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startQQ(activity, intent);
    }

    private static void shareWeb(Activity activity, String targetUrl, String title, String summary, String imagePath) {
        // Example: title "A", an empty summary and url "u" give the text "A\nu". Empty parts are
        // skipped, so no blank lines appear.
        StringBuilder text = new StringBuilder();
        if (EmptyUtils.isNotEmpty(title)) {
            text.append(title).append("\n");
        }
        if (EmptyUtils.isNotEmpty(summary)) {
            text.append(summary).append("\n");
        }
        text.append(targetUrl);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The subject is set even when title is null or empty.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Uri imageUri = fileUri(activity, imagePath);
        if (imageUri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        startQQ(activity, intent);
    }

    private static void startQQ(Activity activity, Intent intent) {
        // Pinning the package means no chooser is shown. resolveActivity then returns null when QQ
        // is not installed or has no activity for this action and type.
        intent.setPackage(QQ_PACKAGE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showShort("您还没有安装QQ");
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 本地文件的 content Uri；路径为空、文件不存在或不在 FileProvider 的目录内时返回 null
     */
    private static Uri fileUri(Activity activity, String path) {
        if (EmptyUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // isFile rejects both missing paths and directories.
        if (!file.isFile()) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
