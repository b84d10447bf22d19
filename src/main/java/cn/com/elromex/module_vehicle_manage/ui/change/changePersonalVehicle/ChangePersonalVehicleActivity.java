/*
 * Edits a personal vehicle record: plate number, chassis number, engine number, and two photos (an
 * invoice and a driving licence). Values arrive as intent extras, are copied into the view model's
 * observable fields, and photos already uploaded are fetched from the server by file id. Each
 * photo slot records which slot was last tapped in viewModel.clickIndex. The gallery result, the
 * preview and the upload-failure reset all read that shared index to decide which of
 * localMedia1/localMedia2 and which ImageView to touch. Input filters limit what each text field
 * accepts, and the chassis number is checked by the view model when its field loses focus.
 */
package cn.com.elromex.module_vehicle_manage.ui.change.changePersonalVehicle;

import android.Manifest;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcChangePersonalVehicleBinding;
import cn.com.elromex.module_vehicle_manage.ui.add.AddVehicleActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Binds ac_change_personal_vehicle to ChangePersonalVehicleViewModel through the generated binding
 * and BR.viewModel.
 */
public class ChangePersonalVehicleActivity extends BaseActivity<AcChangePersonalVehicleBinding, ChangePersonalVehicleViewModel> {

    /**
     * Record id from the extras, passed to viewModel.id; initData reads all of these fields, so
     * they must be filled before it runs.
     */
    private String id;
    private String plateNo;//车牌号
    private String chassisNo;//底盘号
    private String engineNo;//发动机号
    private String invoiceFileId;//发票图片 fileId
    private String licenseFileId;//行驶证图片 fileId
    @Override
    public void initParam() {
        super.initParam();
        //获取数据
        Bundle bundle = getIntent().getExtras();
        // getExtras() must be non-null here, so this screen expects to be started with a Bundle; a
        // missing key just leaves the field null.
        id = bundle.getString("id");
        plateNo =bundle.getString("plateNo");//车牌号
        chassisNo = bundle.getString("chassisNo");//底盘号
        engineNo =bundle.getString("engineNo");//发动机号
        invoiceFileId =bundle.getString("invoiceFileId");//发票图片 fileId
        licenseFileId =bundle.getString("licenseFileId");//行驶证图片 fileId
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_change_personal_vehicle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Seeds the view model with the incoming values so the bound fields show the current
        // record.
        viewModel.id.set(id);
        viewModel.plateNo.set(plateNo);
        viewModel.chassisNo.set(chassisNo);
        viewModel.engineNo.set(engineNo);
        viewModel.invoiceFileId.set(invoiceFileId);
        viewModel.licenseFileId.set(licenseFileId);


        // Only a non-empty file id triggers a download; otherwise the slot keeps its upload
        // drawable from the layout.
        if (EmptyUtils.isNotEmpty(invoiceFileId)){
            //加载已上传的发票图片
            RequestOptions options = new RequestOptions();
            // The same drawable serves as placeholder and error image, so a failed download looks
            // like an empty upload slot.
            options.placeholder(CommonUtils.getDrawable(R.drawable.but_upload_1))
                    .error(CommonUtils.getDrawable(R.drawable.but_upload_1));
            // The image is requested from the server's image-read endpoint with the file id as
            // query parameter; no localMedia is set, so tapping this slot opens the picker rather
            // than a preview.
            Glide.with(this).load("http://app.example:7600/lq/file/imgRead?id="+invoiceFileId).apply(options).into(binding.ivAddPhoto);
        }

        if (EmptyUtils.isNotEmpty(licenseFileId)){
            //加载已上传的行驶证图片
            RequestOptions options = new RequestOptions();
            options.placeholder(CommonUtils.getDrawable(R.drawable.but_upload_2))
                    .error(CommonUtils.getDrawable(R.drawable.but_upload_2));
            Glide.with(this).load("http://app.example:7600/lq/file/imgRead?id="+licenseFileId).apply(options).into(binding.ivAddPhoto2);
        }

        // Listeners are attached after the images are requested; they rely on viewModel being set
        // up, which the lines above assume.
        initListener();

        // Filters run in array order, so a rejected chunk never reaches LengthFilter; plate and
        // chassis are capped at 8 characters, engine number has no length cap.
        binding.etPlateNo.setFilters(new InputFilter[]{inputFilter1, new InputFilter.LengthFilter(8)});
        binding.etChassisNo.setFilters(new InputFilter[]{inputFilter2, new InputFilter.LengthFilter(8)});
        binding.etEngineNo.setFilters(new InputFilter[]{inputFilter3});
    }

    /**
     * 禁止输入表情
     */
    InputFilter inputFilter1 = new InputFilter() {
        // Returning "" drops the whole inserted chunk; returning null keeps it unchanged, which is
        // also what happens on deletion because the source is then empty.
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
     * 只允许输入英文和数字
     */
    InputFilter inputFilter2 = new InputFilter() {
        // Matches any character outside ASCII letters and digits, so pasting "AB-12" finds "-" and
        // the whole paste is refused with a toast.
        Pattern emoji = Pattern.compile("[^a-zA-Z0-9]", Pattern.CASE_INSENSITIVE| Pattern.UNICODE_CASE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The matcher scans the entire source rather than start..end, which is the whole
            // inserted text in the usual typing and paste cases.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()){
                ToastUtils.showShort("只能输入英文，数字");
                return "";
            }
            return null;
        }
    };

    /**
     * 禁止输入表情和符号
     */
    InputFilter inputFilter3 = new InputFilter() {
        // Three character ranges in one alternation; any match in the inserted text rejects all of
        // it.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.CASE_INSENSITIVE| Pattern.UNICODE_CASE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持输入表情");
                return "";
            } else {
                return null;
            }
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fires when the view model reports that a photo upload failed; the slot is chosen by
        // clickIndex, so it is always the slot tapped most recently.
        viewModel.updataImgError.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (viewModel.clickIndex.get() == 1){
                    // Clearing localMedia1 makes the next tap reopen the picker instead of
                    // previewing an image that was not accepted.
                    viewModel.localMedia1 = null;
                    //重置图片
                    RequestOptions options = new RequestOptions();
                    options.placeholder(CommonUtils.getDrawable(R.drawable.but_upload_1))
                            .error(CommonUtils.getDrawable(R.drawable.but_upload_1));
                    // Loads the upload drawable itself so the slot visibly returns to its empty
                    // state.
                    Glide.with(ChangePersonalVehicleActivity.this).load(CommonUtils.getDrawable(R.drawable.but_upload_1)).apply(options).into(binding.ivAddPhoto);
                }else {
                    viewModel.localMedia2 = null;
                    //重置图片
                    RequestOptions options = new RequestOptions();
                    options.placeholder(CommonUtils.getDrawable(R.drawable.but_upload_2))
                            .error(CommonUtils.getDrawable(R.drawable.but_upload_2));
                    Glide.with(ChangePersonalVehicleActivity.this).load(CommonUtils.getDrawable(R.drawable.but_upload_2)).apply(options).into(binding.ivAddPhoto2);
                }
            }
        });


    }

    /**
     * Wires the two photo slots, the four sample-image thumbnails and the chassis focus check.
     */
    private void initListener() {
        binding.ivAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickIndex must be set before the preview or picker opens, because
                // onActivityResult and the error observer read it later.
                viewModel.clickIndex.set(1);
                // A locally picked image is previewed; with nothing picked yet, permissions are
                // requested and the gallery opens.
                if (EmptyUtils.isNotEmpty(viewModel.localMedia1)){
                    //预览图片
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.add(viewModel.localMedia1);
                    // Preview starts at index 0 of a one-item list.
                    PictureSelector.create(ChangePersonalVehicleActivity.this).externalPicturePreview(0, selectList, 0);
                }else {
                    checkPermission();
                }
            }
        });

        binding.ivAddPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first slot, but index 2 routes results to localMedia2 and
                // ivAddPhoto2.
                viewModel.clickIndex.set(2);
                if (EmptyUtils.isNotEmpty(viewModel.localMedia2)){
                    //预览图片
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.add(viewModel.localMedia2);
                    PictureSelector.create(ChangePersonalVehicleActivity.this).externalPicturePreview(0, selectList, 0);
                }else {
                    checkPermission();
                }
            }
        });

        // iv1 to iv4 open a full-screen viewer over a bundled sample picture, drawn through
        // ImageLoader.
        binding.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ChangePersonalVehicleActivity.this)
                        .asImageViewer(binding.iv1,R.drawable.img_dph, true,-1,-1,50,false, new ImageLoader())
                        .show();
            }
        });
        binding.iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ChangePersonalVehicleActivity.this)
                        .asImageViewer(binding.iv2,R.drawable.img_fdjh, true,-1,-1,50,false, new ImageLoader())
                        .show();
            }
        });

        binding.iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ChangePersonalVehicleActivity.this)
                        .asImageViewer(binding.iv3,R.drawable.img_fp, true,-1,-1,50,false, new ImageLoader())
                        .show();
            }
        });

        binding.iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ChangePersonalVehicleActivity.this)
                        .asImageViewer(binding.iv4,R.drawable.img_xsz, true,-1,-1,50,false, new ImageLoader())
                        .show();
            }
        });

        // Validation runs only on focus loss, not while typing.
        binding.etChassisNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //失去焦点时校验底盘号
                    if (EmptyUtils.isNotEmpty(viewModel.chassisNo.get())){
                        if (viewModel.chassisNo.get().length() == 8){
                            viewModel.checkChassisNo();
                        }else {
                            ToastUtils.showShort("底盘号格式错误");
                        }
                    }
                }
            }
        });
    }

    /**
     * Camera plus storage read and write are requested together; RxPermissions emits one Boolean
     * that is true only when every one is granted.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //请求成功
                            toTakingPictures();
                        } else {
                            //请求失败
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    /**
     * Opens a single-selection image gallery with a camera button and compression on, cropping
     * off; the result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void toTakingPictures() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath(AppConstant.FILE_IMAGE_DIR)// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressSavePath(AppConstant.FILE_IMAGE_DIR)//压缩图片保存地址
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)//预览图片 是否增加(编辑或完成按钮) true or false
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(90)// 小于90kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Cancelled picks and other request codes fall through with nothing changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first item is used, which matches the single-selection mode set in
                    // toTakingPictures.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (EmptyUtils.isNotEmpty(selectList) && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // The pick is stored in the slot named by clickIndex; any value other than
                        // 1 goes to slot 2.
                        if (viewModel.clickIndex.get() == 1){
                            viewModel.localMedia1 = localMedia;
                        }else {
                            viewModel.localMedia2 = localMedia;
                        }
                        // LocalMedia 里面返回三种path：
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以压缩路径为准
                        String path = "";
                        // The path used is the cropped one when cropped but not compressed, the
                        // compressed one whenever compressed, else the original; with crop off and
                        // isCompressed true, getCompressPath is chosen.
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            // 裁剪过
                            path = localMedia.getCutPath();
                        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = localMedia.getCompressPath();
                        } else {
                            // 原图
                            path = localMedia.getPath();
                        }


                        KLog.i("path = " + path);

                        //显示选中的图片
                        RequestOptions options = new RequestOptions();
                        // Shows the local file at once, before the view model acts on the path; if
                        // the upload fails, the error observer resets this same slot.
                        if (viewModel.clickIndex.get() == 1){
                            options.placeholder(CommonUtils.getDrawable(R.drawable.but_upload_1))
                                    .error(CommonUtils.getDrawable(R.drawable.but_upload_1));
                            Glide.with(this).load(path).apply(options).into(binding.ivAddPhoto);
                        }else {
                            options.placeholder(CommonUtils.getDrawable(R.drawable.but_upload_2))
                                    .error(CommonUtils.getDrawable(R.drawable.but_upload_2));
                            Glide.with(this).load(path).apply(options).into(binding.ivAddPhoto2);
                        }

                        // Hands the chosen file path to the view model; a failure there is
                        // reported through updataImgError.
                        viewModel.updataImg(path);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Hiding the soft keyboard on pause keeps it from remaining open over whatever screen
        // comes next.
        super.onPause();
        //隐藏软键盘
        KeyBoardUtils.hideSoftInput(this);
    }

    /**
     * Static so it holds no reference to the activity; XPopup calls it to draw and to fetch image
     * files.
     */
    public static class ImageLoader implements XPopupImageLoader {
        /**
         * Target.SIZE_ORIGINAL skips downscaling so the zoomable viewer gets full resolution.
         */
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            //指定Target.SIZE_ORIGINAL以加载原图
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        /**
         * Blocks the calling thread until Glide has the file; any exception is printed and null is
         * returned.
         */
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }
}
