/*
 * Drives a WebView for an activity that must be both the IWebPageView and a WebViewActivity, since
 * the constructor and several methods cast it. It grants geolocation to every origin, and forwards
 * load progress and page titles to the page view. It moves HTML5 full-screen video into the
 * activity's full-view container in landscape, then restores portrait and the WebView when that
 * view is hidden. File-upload requests store the web callback and open a single-image picker with
 * request code 188. The activity must pass that result to takeCamera, which answers the callback
 * once and clears it.
 */
package cn.com.elromex.module_web_view.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.elromex.module_web_view.R;
import cn.com.elromex.module_web_view.WebViewActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.GlideEngine;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.UriToPathUtil;

public class MyWebChromeClient extends WebChromeClient {
    public static int FILECHOOSER_RESULTCODE = 1;
    public static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private WebChromeClient.CustomViewCallback mXCustomViewCallback;
    /**
     * Reused for every picker result; takeCamera clears it before refilling, so it holds only the
     * latest selection.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    private IWebPageView mIWebPageView;
    private View mXCustomView;
    private View mXProgressVideo;
    private Activity mActivity;
    /**
     * Media type handed to openGallery; onShowFileChooser resets it to images on every request.
     */
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * Starts empty, so getTitle returns a single space until a page title arrives.
     */
    private String title = "";

    public MyWebChromeClient(IWebPageView iWebPageView) {
        this.mIWebPageView = iWebPageView;
        // Throws ClassCastException unless the page view is an Activity; later casts further need
        // a WebViewActivity.
        mActivity = (Activity) iWebPageView;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // origin 就是对应的源；
        // callback.invoke(String origin, boolean allow, boolean retain);
        // allow 是给予JS地理位置的访问权限；
        // retain 是否保持该权限，这些表示得看情况来;
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        //横屏显示视频全屏
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //隐藏WebView
        mIWebPageView.hindWebView();
        // if a view already exists then immediately terminate the new one
        if (mXCustomView != null) {
            // Rejects the new view by reporting it hidden at once; the current full-screen view
            // stays.
            callback.onCustomViewHidden();
            return;
        }
        ((WebViewActivity) mActivity).fullViewAddView(view);
        // Save the view and callback
        mXCustomView = view;
        //公开类的一个接口，用于通知主机应用程序自定义视图已隐藏
        mXCustomViewCallback = callback;
        // Only reached when no custom view was showing, so mXCustomView and its callback are
        // always set as a pair.
        mIWebPageView.showVideoFullView();
    }

    @Override
    // Called when the full-screen custom view is dismissed.
    public void onHideCustomView() {
        //如果视频视图是空的，不要做任何事
        if (mXCustomView == null) {
            // Makes hide without a prior show, or a repeated hide, a no-op because mXCustomView is
            // cleared below.
            return;
        }
        //切换为竖屏
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mXCustomView.setVisibility(View.GONE);
        // Removal is skipped when the activity has no full-view container; the view is already
        // GONE either way.
        if (((WebViewActivity) mActivity).getVideoFullView() != null) {
            ((WebViewActivity) mActivity).getVideoFullView().removeView(mXCustomView);
        }
        mXCustomView = null;
        // mXCustomView is cleared first, so inCustomView already reports false when the stored
        // callback is told the view is gone.
        mIWebPageView.hindVideoFullView();
        // Tell the callback that you're done.
        mXCustomViewCallback.onCustomViewHidden();
        //显示webView
        mIWebPageView.showWebView();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated once on first request and reused on later calls.
        if (mXProgressVideo == null) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            mXProgressVideo = inflater.inflate(R.layout.video_loading_progress, null);
        }
        return mXProgressVideo;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100 and goes to the page view unchanged.
        mIWebPageView.startProgress(newProgress);
    }

    /**
     * True only between an accepted onShowCustomView and the matching onHideCustomView.
     */
    public boolean inCustomView() {
        return (mXCustomView != null);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        ((WebViewActivity) mActivity).setTitle(title);
        mActivity.setTitle(title);
        this.title = title;
    }

    public String getTitle() {
        // Appends a space, so a title "Home" comes back as "Home ".
        return this.title + " ";
    }

    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending upload callback; set in onShowFileChooser and set back to null by takeCamera once
     * answered.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        KLog.e("webdev", "mode = " + fileChooserParams.getMode());
        // The params' mode and accept types are only logged; the picker always offers images.
        chooseMode = PictureMimeType.ofImage();
        mUploadMessageForAndroid5 = filePathCallback;
        openImageChooserActivity();
        // Returning true means the callback must later be answered, which takeCamera does.
        return true;
    }

    private void openImageChooserActivity() {
        // Single selection with camera allowed, no crop, compression into AppConstant.FILE_BBS;
        // the result reaches the activity under request code 188, which must forward it to
        // takeCamera.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .setCaptureLoadingColor(CommonUtils.getColor(R.color.base_bg))
                .maxSelectNum(1)
                .maxVideoSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .compressSavePath(AppConstant.FILE_BBS)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .isPreviewEggs(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Answers the pending upload from the picker result: a non-OK result or an empty selection
     * yields an empty array, so the request is still answered.
     */
    public void takeCamera(Intent data, int resultCode) {
        // No pending request, so a stray or repeated result is ignored.
        if (mUploadMessageForAndroid5 == null) return;
        if (resultCode == Activity.RESULT_OK) {
            selectList.clear();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));

            if (selectList.size() > 0) {
                Uri[] results = new Uri[selectList.size()];
                for (int i = 0; i < selectList.size(); i++) {
                    String realPath;
                    // Path choice: cut but not compressed uses the cut path; any compressed item,
                    // cut or not, uses the compressed path; otherwise the original path.
                    if (selectList.get(i).isCut() && !selectList.get(i).isCompressed()) {
                        // 裁剪过
                        realPath = selectList.get(i).getCutPath();
                    } else if (selectList.get(i).isCompressed() || selectList.get(i).isCut() && selectList.get(i).isCompressed()) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        realPath = selectList.get(i).getCompressPath();
                    } else {
                        // 原图
                        realPath = selectList.get(i).getPath();
                    }
                    UriToPathUtil.getRealFilePath(mActivity, Uri.parse(realPath));
                    // Parses the chosen path as a URI, resolves it to a file path with
                    // UriToPathUtil, and wraps that as a file URI.
                    results[i] = Uri.fromFile(new File(UriToPathUtil.getRealFilePath(mActivity, Uri.parse(realPath))));
                }
                mUploadMessageForAndroid5.onReceiveValue(results);
                // Cleared after delivery so a later result cannot answer this request again.
                mUploadMessageForAndroid5 = null;
            } else {
                // Empty array rather than null, same as the cancel branch below.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                mUploadMessageForAndroid5 = null;
            }
        } else {
            mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            mUploadMessageForAndroid5 = null;
        }
    }
}
