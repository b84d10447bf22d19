/*
 * Shows the personal info screen and manages the user's head portrait. It draws the cached avatar
 * URL as a circle, opens an enlarged preview on tap, and opens the picture picker when the view
 * model signals. The view model drives the screen through two observable booleans: flipping
 * uc.toTakingPictures opens the picker, and flipping isSetHeadPortrait reloads the image from
 * CacheUtil. After one image is picked, cropped and compressed, onActivityResult resolves a real
 * file path and hands it to the view model's uploadPhoto. A successful upload updates the cached
 * URL and flips isSetHeadPortrait, so control ends back in setHeadPortrait.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.personalInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcPersonalInfoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.GlideEngine;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.UriToPathUtil;

public class PersonalInfoActivity extends BaseActivity<AcPersonalInfoBinding, PersonalInfoViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("个人设置");

        // Draws the avatar once at startup; any later redraw comes only through the
        // isSetHeadPortrait callback below.
        setHeadPortrait();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The view model flips this boolean instead of setting it to true, because an
        // ObservableBoolean only notifies when its value changes. The callback ignores the new
        // value, so each flip opens the picker once.
        viewModel.uc.toTakingPictures.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                toTakingPictures();
            }
        });
        // Fires after a successful upload and user info refresh have stored a new image URL in
        // CacheUtil, so the avatar is reloaded from the cache.
        viewModel.isSetHeadPortrait.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setHeadPortrait();
            }
        });
        binding.ivHeadPortrait.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With a cached URL, the preview shows the remote image and falls back to the
                // default drawable; with none, it shows the bundled drawable itself.
                if(EmptyUtils.isNotEmpty(CacheUtil.getAppImg())){
                    MyXPopupUtils.showImg(PersonalInfoActivity.this,binding.ivHeadPortrait, CacheUtil.getAppImg(), R.drawable.img_head_portrait);
                }else{
                    MyXPopupUtils.showImg(PersonalInfoActivity.this,binding.ivHeadPortrait, Integer.valueOf(R.drawable.img_head_portrait));
                }
            }
        });
    }

    /**
     * Loads whatever URL CacheUtil holds at call time, cropped to a circle, and shows the default
     * head drawable while loading and if the load fails.
     */
    private void setHeadPortrait(){
        RequestOptions option = new RequestOptions();
        option
                .circleCrop()
                .placeholder(CommonUtils.getDrawable(R.drawable.img_head_portrait))
                .error(CommonUtils.getDrawable(R.drawable.img_head_portrait));

        Glide.with(this)
                .load(CacheUtil.getAppImg())
                .apply(option)
                .into(binding.ivHeadPortrait);
    }
    //拍照或从相册选择
    private void toTakingPictures(){
        // Configures single-image selection with a camera button, a 1:1 crop under a circular
        // dimmed layer, PNG output, and synchronous compression of images above 100 KB. Camera
        // shots and compressed files go to AppConstant.FILE_IMAGE_DIR. The result comes back under
        // PictureConfig.CHOOSE_REQUEST, which is the request code onActivityResult checks.
        PictureSelector.create(PersonalInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isPageStrategy(true) //是否开启分页
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .setOutputCameraPath(AppConstant.FILE_IMAGE_DIR) //设置自定义拍照保存路径
                .setCaptureLoadingColor(ContextCompat.getColor(PersonalInfoActivity.this, R.color.base_bg))
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(0)// 视频最大选择数量
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true) //单选模式 && 开启裁剪功能有效
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(false)// 是否可播放音频
                .isCamera(true) //是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 放大效果
                .imageFormat(".png")
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false) // true为异步模式
                .compressSavePath(AppConstant.FILE_IMAGE_DIR)
                .withAspectRatio(1, 1) // 比例1:1
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true) //裁剪框是否可以拖拽
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from this picker is handled; a cancelled pick or any other
        // request code does nothing here.
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);

            if(EmptyUtils.isNotEmpty(list) && list.size() > 0){
                // Only the first item is used, since the picker is limited to one selection.
                LocalMedia localMedia = list.get(0);
                KLog.e("wjj", "裁剪path = " + localMedia.getCutPath());
                KLog.e("wjj", "压缩path = " + localMedia.getCompressPath());
                KLog.e("wjj", "原图path = " + localMedia.getPath());

                String path;
                // Picks the most processed file. Cut but not compressed gives the crop path.
                // Neither cut nor compressed gives the original path, because the second condition
                // reduces to not compressed. Any compressed item gives the compress path.
                if(localMedia.isCut() && !localMedia.isCompressed()){
                    path = localMedia.getCutPath();
                }else if(!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())){
                    path = localMedia.getPath();
                }else{
                    path = localMedia.getCompressPath();
                }

                // The chosen path is parsed as a Uri and resolved to a real file path, because
                // uploadPhoto opens it directly as a File.
                path =  UriToPathUtil.getRealFilePath(PersonalInfoActivity.this, Uri.parse(path));

                KLog.e("wjj","path = " + path);
                viewModel.uploadPhoto(path);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_personal_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
