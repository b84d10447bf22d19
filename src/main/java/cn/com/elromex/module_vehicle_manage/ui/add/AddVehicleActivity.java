/*
 * Drives one screen that binds, shows or edits a vehicle, in one of three modes chosen by the
 * injected state (0 bind, 1 view, 2 edit). initData copies the injected fields into the view
 * model, wires click listeners, limits the VIN field and builds the mode-specific UI, while
 * initViewObservable reacts to view-model events. Picking an invoice or driving-licence photo goes
 * through takePhoto1 or takePhoto2, which record the slot in clickIndex, then the gallery picker,
 * whose result in onActivityResult is previewed and handed to the view model. The submit button is
 * enabled only while a VIN and at least one file id are present.
 */
package cn.com.elromex.module_vehicle_manage.ui.add;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcAddVehicleBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.GlideEngine;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriToPathUtil;

/**
 * 绑定、查看、修改车辆
 */
public class AddVehicleActivity extends BaseActivity<AcAddVehicleBinding, AddVehicleViewModel> {
    /**
     * Optional caller tag; initData copies it into the view model only when it is non-empty, so a
     * missing or empty extra leaves the view model's own value in place.
     */
    String source;
    //0--绑定车辆  1--查看车辆  2--修改车辆
    int state;
    //车辆信息
    VehicleData data;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add_vehicle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activity = this;
        if (EmptyUtils.isNotEmpty(source)) {
            viewModel.source.set(source);
        }
        // state is copied unconditionally, so a launch without the extra runs in mode 0 (bind).
        viewModel.state.set(state);
        initListener();
        // Filters run in array order: inputFilter1 first refuses a whole insertion holding any
        // character outside a-z, A-Z and 0-9 (pasting "AB-12" inserts nothing and shows a toast),
        // then the length filter caps the VIN at 17 characters.
        binding.etVin.setFilters(new InputFilter[]{inputFilter1, new InputFilter.LengthFilter(17)});
        // Runs after state is copied so the injected mode is used; modes 1 and 2 read data, so the
        // caller must supply the data extra for them.
        setUIState();
    }

    /**
     * 设置UI状态
     */
    private void setUIState() {
        // Bind mode starts with the button dimmed to 35% and disabled; the etVin callback in
        // initViewObservable enables it once the inputs qualify.
        if (state == 0) {//0--绑定车辆
            viewModel.setTitleText("绑定车辆");
            binding.tvSubmission.setText("提交");
            binding.tvSubmission.setAlpha(0.35f);
            binding.tvSubmission.setEnabled(false);
        } else if (state == 1) {//1--查看车辆
            viewModel.setTitleText("车辆详情");
            binding.tvSubmission.setVisibility(View.GONE);
            binding.etVin.setEnabled(false);
            viewModel.id_2.set(EmptyUtils.isNotEmpty(data.id) ? data.id : "");
            viewModel.etVin.set(EmptyUtils.isNotEmpty(data.vin)?data.vin:"");
            viewModel.owner.set(EmptyUtils.isNotEmpty(data.ownerName)?data.ownerName:"");
            viewModel.invoiceFileId.set(EmptyUtils.isNotEmpty(data.invoiceFileId) ? data.invoiceFileId : "");
            viewModel.licenseFileId.set(EmptyUtils.isNotEmpty(data.licenseFileId) ? data.licenseFileId : "");

            // The whole photo section is hidden only when both file ids are empty; otherwise each
            // image view is shown or hidden by its own id.
            if (EmptyUtils.isEmpty(data.invoiceFileId) && EmptyUtils.isEmpty(data.licenseFileId)) {
                binding.llPhotoTitle.setVisibility(View.GONE);
                binding.llPhoto.setVisibility(View.GONE);
            } else {
                binding.llPhotoTitle.setVisibility(View.VISIBLE);
                binding.llPhoto.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(data.invoiceFileId)) {
                    binding.ivAddPhoto.setVisibility(View.VISIBLE);
                    // Each image is fetched from the file server by its id, with the default
                    // graphic shown while loading and after a failed load.
                    RequestOptions options = new RequestOptions();
                    options
                            .placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))//加载成功之前占位图
                            .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));//加载错误之后的错误图
                    // Loading through the application context means the request is not bound to
                    // this activity's lifecycle.
                    Glide.with(BaseApplication.getmContext())
                            .load("https://files.example:7601/lq/file/imgRead?id=" + data.invoiceFileId)
                            .apply(options)
                            .into(binding.ivAddPhoto);
                } else {
                    binding.ivAddPhoto.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(data.licenseFileId)) {
                    binding.ivAddPhoto2.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions();
                    options
                            .placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))//加载成功之前占位图
                            .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));//加载错误之后的错误图
                    Glide.with(BaseApplication.getmContext())
                            .load("https://files.example:7601/lq/file/imgRead?id=" + data.licenseFileId)
                            .apply(options)
                            .into(binding.ivAddPhoto2);
                } else {
                    binding.ivAddPhoto2.setVisibility(View.GONE);
                }
            }
        } else if(state == 2){//2--修改车辆
            // Edit mode enables the button at full opacity at once because the existing vehicle
            // already has its values; unlike view mode it copies no owner name and leaves the VIN
            // editable.
            viewModel.setTitleText("修改车辆");
            binding.tvSubmission.setText("保存");
            binding.tvSubmission.setAlpha(1f);
            binding.tvSubmission.setEnabled(true);
            viewModel.id_2.set(EmptyUtils.isNotEmpty(data.id) ? data.id : "");
            viewModel.etVin.set(EmptyUtils.isNotEmpty(data.vin)?data.vin:"");
            viewModel.invoiceFileId.set(EmptyUtils.isNotEmpty(data.invoiceFileId) ? data.invoiceFileId : "");
            viewModel.licenseFileId.set(EmptyUtils.isNotEmpty(data.licenseFileId)?data.licenseFileId:"");

            if (EmptyUtils.isNotEmpty(data.invoiceFileId)) {
                RequestOptions options = new RequestOptions();
                options
                        .placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))//加载成功之前占位图
                        .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));//加载错误之后的错误图
                Glide.with(BaseApplication.getmContext())
                        .load("https://files.example:7601/lq/file/imgRead?id=" + data.invoiceFileId)
                        .apply(options)
                        .into(binding.ivAddPhoto);
            }
            // Only the licence view is made visible here; the invoice view keeps whatever
            // visibility its layout gives it.
            if (EmptyUtils.isNotEmpty(data.licenseFileId)) {
                binding.ivAddPhoto2.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options
                        .placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))//加载成功之前占位图
                        .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));//加载错误之后的错误图
                Glide.with(BaseApplication.getmContext())
                        .load("https://files.example:7601/lq/file/imgRead?id=" + data.licenseFileId)
                        .apply(options)
                        .into(binding.ivAddPhoto2);
            }

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //车架号改变
        viewModel.etVin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Recomputed only when etVin changes. Enabled needs a non-empty VIN and at least
                // one non-empty file id: VIN "ABC" with an empty invoice id and a set licence id
                // gives alpha 1 and enabled, while clearing the VIN returns the button to 0.35 and
                // disabled.
                if (EmptyUtils.isNotEmpty(viewModel.etVin.get()) && (EmptyUtils.isNotEmpty(viewModel.invoiceFileId.get()) || EmptyUtils.isNotEmpty(viewModel.licenseFileId.get()))) {
                    binding.tvSubmission.setAlpha(1f);
                    binding.tvSubmission.setEnabled(true);
                } else {
                    binding.tvSubmission.setAlpha(0.35f);
                    binding.tvSubmission.setEnabled(false);
                }

            }
        });
        //清空本地图片
        viewModel.updataImgError.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The slot is chosen by clickIndex, the value takePhoto1 or takePhoto2 stored
                // before the picker opened: 1 resets the invoice slot, any other value the licence
                // slot. Only the local media, background and delete icon are reset; the file id is
                // not touched here.
                if (viewModel.clickIndex.get() == 1){//电子发票
                    viewModel.localMedia1 = null;
                    binding.ivAddPhoto.setBackgroundResource(R.drawable.but_upload_1);
                    binding.ivDelete1.setVisibility(View.INVISIBLE);
                }else {//行驶证
                    viewModel.localMedia2 = null;
                    binding.ivAddPhoto2.setBackgroundResource(R.drawable.but_upload_2);
                    binding.ivDelete2.setVisibility(View.INVISIBLE);
                }
            }
        });
        //跳转至相册
        viewModel.toTakePictures.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The slot is cleared first, so takePhoto1 or takePhoto2 then sees an empty file
                // id; in bind mode that sends the tap straight to the gallery instead of a
                // preview.
                deletePhoto(integer);
                if (integer == 1) {//电子发票
                    takePhoto1();
                } else {//行驶证
                    takePhoto2();
                }
            }
        });
        //车辆绑定失败弹窗
        viewModel.errorMsgShow.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // The message posted on errorMsgShow becomes the dialog body.
                showBindVehicleFaildDialog(msg);
            }
        });
    }

    /**
     * Tapping an image slot runs the same mode-dependent logic as toTakePictures but without
     * clearing the slot first; the three sample images and two delete icons get their own
     * handlers.
     */
    private void initListener() {
        //添加电子发票图片
        binding.ivAddPhoto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                takePhoto1();
            }
        });
        //添加行驶证图片
        binding.ivAddPhoto2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                takePhoto2();
            }
        });
        //第一张样图
        binding.iv1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Sample images open as enlarged previews of bundled drawables, anchored on the
                // tapped view.
                MyXPopupUtils.showImg(AddVehicleActivity.this, binding.iv1,R.drawable.img_dph);
            }
        });
        //第二张样图
        binding.iv2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MyXPopupUtils.showImg(AddVehicleActivity.this, binding.iv2,R.drawable.img_fp);
            }
        });
        //第三张样图
        binding.iv3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MyXPopupUtils.showImg(AddVehicleActivity.this, binding.iv3,R.drawable.img_xsz);
            }
        });
        //电子发票图片删除按钮
        binding.ivDelete1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                deletePhoto(1);
            }
        });
        //行驶证图片删除按钮
        binding.ivDelete2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                deletePhoto(2);
            }
        });
    }

    /**
     * 电子发票图片
     */
    private void takePhoto1(){
        // Stored before any branch so that onActivityResult and updataImgError later know the
        // result belongs to the invoice slot.
        viewModel.clickIndex.set(1);
        // Bind mode: once an invoice id exists, a tap previews the uploaded image, so replacing it
        // goes through the delete icon.
        if (state == 0){//0--绑定车辆
            if (EmptyUtils.isNotEmpty(viewModel.invoiceFileId.get())){
                MyXPopupUtils.showImg(this, binding.ivAddPhoto, "https://files.example:7601/lq/file/imgRead?id="+viewModel.invoiceFileId.get());
            }else {
                toTakingPictures();//跳转到相册
            }
        }else if (state == 1){//1--查看车辆
            MyXPopupUtils.showImg(this, binding.ivAddPhoto, "https://files.example:7601/lq/file/imgRead?id="+viewModel.invoiceFileId.get());
        }else if (state == 2){//2--修改车辆
            // Edit mode opens the gallery when there is no invoice id either originally or now, or
            // when the current id still equals the original from data; a different current id is
            // previewed instead. With data id "a", current "a" opens the gallery and current "b"
            // shows a preview.
            if (EmptyUtils.isEmpty(data.invoiceFileId) && EmptyUtils.isEmpty(viewModel.invoiceFileId.get())){
                toTakingPictures();//跳转到相册
            }else if (EmptyUtils.isNotEmpty(data.invoiceFileId) && EmptyUtils.isNotEmpty(viewModel.invoiceFileId.get()) && data.invoiceFileId.equals(viewModel.invoiceFileId.get())){
                toTakingPictures();//跳转到相册
            }else if (EmptyUtils.isNotEmpty(viewModel.invoiceFileId.get())){
                MyXPopupUtils.showImg(this, binding.ivAddPhoto, "https://files.example:7601/lq/file/imgRead?id="+viewModel.invoiceFileId.get());
            }
        }
    }

    /**
     * 行驶证图片
     */
    private void takePhoto2(){
        // Same flow as takePhoto1 for the licence slot, tagging clickIndex with 2.
        viewModel.clickIndex.set(2);
        if (state == 0){//0--绑定车辆
            if (EmptyUtils.isNotEmpty(viewModel.licenseFileId.get())){
                MyXPopupUtils.showImg(this, binding.ivAddPhoto2, "https://files.example:7601/lq/file/imgRead?id="+viewModel.licenseFileId.get());
            }else {
                toTakingPictures();//跳转到相册
            }
        }else if (state == 1){//1--查看车辆
            MyXPopupUtils.showImg(this, binding.ivAddPhoto2, "https://files.example:7601/lq/file/imgRead?id="+viewModel.licenseFileId.get());
        }else if (state == 2){//2--修改车辆
            // Same edit-mode rule as the invoice slot, compared on licenseFileId.
            if (EmptyUtils.isEmpty(data.licenseFileId) && EmptyUtils.isEmpty(viewModel.licenseFileId.get())){
                toTakingPictures();//跳转到相册
            }else if (EmptyUtils.isNotEmpty(data.licenseFileId) && EmptyUtils.isNotEmpty(viewModel.licenseFileId.get()) && data.licenseFileId.equals(viewModel.licenseFileId.get())){
                toTakingPictures();//跳转到相册
            }else if (EmptyUtils.isNotEmpty(viewModel.licenseFileId.get())){
                MyXPopupUtils.showImg(this, binding.ivAddPhoto2, "https://files.example:7601/lq/file/imgRead?id="+viewModel.licenseFileId.get());
            }
        }
    }


    /**
     * 删除图片
     * @param index  1-电子发票  2-行驶证
     */
    private void deletePhoto(int index){
        // Any index other than 1 clears the licence slot.
        if (index == 1) {//第一张图 电子发票
            viewModel.localMedia1 = null;
            viewModel.invoiceFileId.set("");
            binding.ivDelete1.setVisibility(View.INVISIBLE);
            // Loads the empty-slot graphic into the view, replacing whatever image it showed.
            Glide.with(this).load(R.drawable.but_upload_1).into(binding.ivAddPhoto);
        }else {//第二张图 行驶证
            viewModel.localMedia2 = null;
            viewModel.licenseFileId.set("");
            binding.ivDelete2.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.but_upload_2).into(binding.ivAddPhoto2);
        }
    }

    private void toTakingPictures() {
        // Opens a single-image picker with a camera option; a tap on one image returns at once,
        // the image is compressed into AppConstant.FILE_IMAGE_DIR, and the result arrives in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())//主题 ofDefaultStyle()
                .isWeChatStyle(false)//是否微信样式
                .isUseCustomCamera(false)//是否使用自定义相机
                .isPageStrategy(true)//分页模式
                .setRecyclerAnimationMode(-1)//列表动画
                .isWithVideoImage(true)//图片和视频可同选
                .isMaxSelectEnabledMask(false)//达到最大选择数是否显示蒙层
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.base_bg))
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最少选择数量
                .maxVideoSelectNum(0) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则纠正
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则纠正
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .isOriginalImageControl(false)//原图功能
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(false) //是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .compressSavePath(AppConstant.FILE_IMAGE_DIR)//压缩图片保存地址
                .hideBottomControls(true)// 隐藏底部工具栏
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving the slot as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (EmptyUtils.isNotEmpty(selectList)&& selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // clickIndex still holds the value set by the takePhoto call that opened
                        // the picker, which decides the slot.
                        if (viewModel.clickIndex.get() == 1){
                            viewModel.localMedia1 = localMedia;
                        }else {
                            viewModel.localMedia2 = localMedia;
                        }
                        // A cropped but uncompressed image uses its crop path, any compressed
                        // image its compress path, and anything else the original path; for
                        // example isCut false and isCompressed true gives getCompressPath.
                        Uri path = Uri.parse((localMedia.isCut() && !localMedia.isCompressed()) ? localMedia.getCutPath() :
                                (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() :
                                        localMedia.getPath());
                        // The Uri becomes a filesystem path that feeds the bitmap for the
                        // view-model call, the Glide preview and updataImg alike.
                        String pathUrl = UriToPathUtil.getRealFilePath(this,path);
                        KLog.e("wjj", "path = " + pathUrl);
                        // Placeholder and error images are the slot's empty-upload graphic, so a
                        // failed local load looks like an unfilled slot.
                        RequestOptions options = new RequestOptions();
                        if (viewModel.clickIndex.get() == 1){//电子发票
                            viewModel.akskOcrServiceByInvoice(this,ImageUtils.getBitmapByPath(pathUrl));
                            options
                                    .placeholder(CommonUtils.getDrawable(R.drawable.but_upload_1))//加载成功之前占位图
                                    .error(CommonUtils.getDrawable(R.drawable.but_upload_1));//加载错误之后的错误图
                            Glide.with(this)
                                    .load(pathUrl)
                                    .apply(options)
                                    .into(binding.ivAddPhoto);
                            binding.ivDelete1.setVisibility(View.VISIBLE);
                        }else {//行驶证
                            viewModel.akskOcrServiceByDrivingLicense(this,ImageUtils.getBitmapByPath(pathUrl));
                            options
                                    .placeholder(CommonUtils.getDrawable(R.drawable.but_upload_2))//加载成功之前占位图
                                    .error(CommonUtils.getDrawable(R.drawable.but_upload_2));//加载错误之后的错误图
                            Glide.with(this)
                                    .load(pathUrl)
                                    .apply(options)
                                    .into(binding.ivAddPhoto2);
                            binding.ivDelete2.setVisibility(View.VISIBLE);
                        }
                        // Called once per successful pick, for either slot, with the same resolved
                        // path.
                        viewModel.updataImg(pathUrl);//上传到服务器
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, for example when the
        // gallery picker opens.
        KeyBoardUtils.hideSoftInput(this);
    }

    /**
     * Returning "" drops the whole inserted text, while null accepts it unchanged; find() rejects
     * on the first disallowed character, so "A1" passes but "A 1" is refused entirely with a
     * toast.
     */
    InputFilter inputFilter1 = new InputFilter() {
        Pattern emoji = Pattern.compile("[^a-zA-Z0-9]",Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()){
                ToastUtils.showShort("只能输入英文，数字");
                return "";
            }
            return null;
        }
    };

    /**
     * Same accept or reject scheme, refusing any insertion for which RegexUtils.isEmoji returns
     * true.
     */
    InputFilter inputFilter2 = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (RegexUtils.isEmoji(source)){
                ToastUtils.showShort("只能输入汉字,英文，数字");
                return "";
            }
            return null;
        }
    };

    /**
     * Same scheme with its own set of character ranges; any match refuses the whole insertion and
     * shows a toast.
     */
    InputFilter inputFilter3 = new InputFilter() {
        Pattern emoji = Pattern.compile       ("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend ) {
            Matcher emojiMatcher = emoji .matcher(source);
            if ( emojiMatcher.find()){
                ToastUtils.showShort("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    /**
     * 车辆绑定失败弹窗
     */
    private void showBindVehicleFaildDialog(String msg) {
        ViewHolder viewHolderVerify = new ViewHolder(R.layout.dialog_bind_vehicle_fail);
        // Centred dialog with a transparent background and 59dp side margins, dismissible by
        // tapping outside.
        DialogPlus dialog_verify = DialogPlus.newDialog(this)
                .setContentHolder(viewHolderVerify)
                .setContentBackgroundResource(R.color.transparent)//背景透明
                .setMargin(DensityUtil.dp2px(59f), 0, DensityUtil.dp2px(59f), 0)//左右间距
                .setGravity(Gravity.CENTER)
                .setCancelable(true)//点击外部区域弹框消失
                .create();

        // The content and confirm views are looked up in the holder view of the created dialog.
        TextView tv_content = (TextView) dialog_verify.getHolderView().findViewById(R.id.tv_content);
        TextView tv_determine = (TextView) dialog_verify.getHolderView().findViewById(R.id.tv_determine);

        tv_content.setText(msg);

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button only closes the dialog; the isShowing check skips dismiss
                // when it is already gone.
                if (dialog_verify.isShowing()) {
                    dialog_verify.dismiss();
                }
            }
        });
        dialog_verify.show();
    }
}
