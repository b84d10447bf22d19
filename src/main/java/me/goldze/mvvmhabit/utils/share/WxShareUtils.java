/*
 * Sends web pages and images to WeChat through its open SDK. Each share first calls createApi,
 * which builds and registers an IWXAPI for the given appId and returns null, after a toast, when
 * WeChat is not installed. The share then builds a WXMediaMessage with a JPEG thumbnail from
 * thumbData. It wraps the message in a SendMessageToWX.Req with a typed, timestamped transaction
 * and the caller's scene, and calls sendReq.
 */
package me.goldze.mvvmhabit.utils.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 微信分享。scene：0 发给好友（会话），1 分享到朋友圈。
 * 分享结果由 wxapi.WXEntryActivity 接收。
 */
public class WxShareUtils {

    /**
     * 缩略图边长（像素），缩放后压缩到微信限制的 32KB 以内
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享网页
     *
     * @param webUrl      网页地址
     * @param title       标题
     * @param description 描述
     * @param thumb       缩略图，可为 null
     * @param scene       0 好友，1 朋友圈
     */
    public static void shareWeb(Context context, String appId, String webUrl, String title, String description, Bitmap thumb, int scene) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Without a thumb the message is sent with no thumbData at all.
            msg.thumbData = thumbData(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // scene is passed to the SDK unchecked.
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param scene 0 好友，1 朋友圈
     */
    public static void shareImage(Context context, String appId, Bitmap bitmap, int scene) {
        IWXAPI api = createApi(context, appId);
        // createApi runs before the null check, so a null bitmap still registers the app and can
        // still trigger the not-installed toast.
        if (api == null || bitmap == null) {
            return;
        }
        // The full bitmap goes into the image object, and the thumbnail is derived from the same
        // bitmap.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.thumbData = thumbData(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 注册应用；未安装微信时提示并返回 null
     */
    private static IWXAPI createApi(Context context, String appId) {
        // The final true is the SDK's signature-check flag. Registration happens on every share
        // call, before the install check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return null;
        }
        return api;
    }

    /**
     * 缩放到 THUMB_SIZE 见方，按 JPEG 逐步降低质量直到不超过 32KB
     */
    private static byte[] thumbData(Bitmap bitmap) {
        // Scaling to a fixed square ignores the aspect ratio, so non-square images are stretched
        // to 150x150.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality steps from 100 down by 10, so there are at most ten encoding passes. If the
        // result is still above 32 KB at quality 10, it is returned anyway.
        while (output.size() > 32 * 1024 && quality > 10) {
            // reset drops the previous attempt, so the output holds only the latest encoding.
            output.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

    private static String buildTransaction(String type) {
        // The type prefix plus current milliseconds, so two calls in the same millisecond produce
        // the same string.
        return type + System.currentTimeMillis();
    }
}
