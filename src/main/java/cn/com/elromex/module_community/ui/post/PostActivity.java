/*
 * Screen for writing a community post. initParam reads the section and an optional preselected
 * topic from the intent extras, and initData pushes them into PostViewModel, sets up the image
 * grid and wires the listeners. Images picked in the gallery come back through onActivityResult
 * with request code 188 and replace the view model's selectList, which the grid adapter shows and
 * the view model later uploads. A chosen topic comes back with code 273. The publish text is
 * enabled only for at least 6 trimmed characters, and leaving with 6 or more characters asks for
 * confirmation in a dialog.
 */
package cn.com.elromex.module_community.ui.post;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.adapter.GridImageAdapter;
import cn.com.elromex.module_community.databinding.AcPostBinding;
import cn.com.elromex.module_community.ui.post.chooseTopic.ChooseTopicActivity;
import cn.com.elromex.module_community.utils.FullyGridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.GlideEngine;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineHelper;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineListener;

public class PostActivity extends BaseActivity<AcPostBinding, PostViewModel> {
    /**
     * One value caps both the gallery's selection count and the grid adapter's slots, so the two
     * limits stay the same.
     */
    private int maxSelectNum = 9;
    /**
     * These three are filled from the intent extras in initParam and copied into the view model in
     * initData. The topic pair may be absent, which leaves them null.
     */
    private String sectionId;
    private String topicId;
    private String topicName;
    private GridImageAdapter adapter;
    /**
     * The adapter calls this when the add cell in the grid is tapped, so the adapter must already
     * exist when it runs.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for images only, in multiple mode. The current grid data is passed
            // as the existing selection, so earlier picks stay ticked and the returned list
            // replaces the whole selection. Compression is on and cropping is off. The view model
            // uploads each item's compress path, so it relies on compression staying enabled here.
            // The result arrives with request code 188.
            PictureSelector.create(PostActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())// 动态自定义相册主题
                    .isWeChatStyle(false)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .isPageStrategy(true)// 是否开启分页策略
                    .setRecyclerAnimationMode(-1)// RecyclerView动画效果（动态自定义相册主题此属性有效，其他模式不建议使用）
                    .isWithVideoImage(true)// 图片和视频是否可以同选
                    .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                    .setOutputCameraPath(AppConstant.FILE_BBS)// 自定义相机输出目录
                    .setCaptureLoadingColor(ContextCompat.getColor(PostActivity.this, R.color.base_bg))// 自定义相机加载色
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .maxVideoSelectNum(0) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高,默认为true
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高,默认为false
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(-1)// 屏幕方向
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(false)// 是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩 默认同步
                    .compressSavePath(AppConstant.FILE_BBS)//压缩图片保存地址
                    .withAspectRatio(1,1)// 裁剪比例 如16:9 3:2 1:1 可自定义
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(adapter.getData())// 是否传入已选图片
                    .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cutOutQuality(90)// 裁剪输出质量 默认100
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry an extras bundle, because getExtras() returns null when
        // there is none. sectionId is expected to be present. topicId and topicName are optional.
        sectionId = getIntent().getExtras().getString("sectionId");
        topicId = getIntent().getExtras().getString("topicId");
        topicName = getIntent().getExtras().getString("topicName");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_post;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model keeps its own copies. Publishing reads sectionId and topicId from there,
        // not from these fields, so initParam has to run before this.
        viewModel.sectionId.set(sectionId);
        // When launched with a topic, the topic row is shown at once. Without one,
        // topicContentShow keeps its GONE default until a topic is chosen.
        if (EmptyUtils.isNotEmpty(topicId)) {
            viewModel.topicId.set(topicId);
            viewModel.topicContent.set(topicName);
            viewModel.topicContentShow.set(View.VISIBLE);
        }
        // Publish starts grey and disabled. Only the TextWatcher in initListener turns it on.
        binding.tvRightText.setTextColor(CommonUtils.getColor(R.color.text_9));
        binding.tvRightText.setEnabled(false);
        // initWidget creates the adapter that the add-picture listener reads through
        // adapter.getData().
        initWidget();
        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // cancelPost is fired by the view model's back command when the content has 6 or more
        // characters. This screen answers it with the same discard dialog used for the system back
        // key.
        viewModel.cancelPost.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showCancelPostDialog();
            }
        });
    }

    private void initListener() {
        // Opens the topic chooser with request code 273. Its id and title extras are read in
        // onActivityResult.
        binding.llTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(PostActivity.this,ChooseTopicActivity.class);
                startActivityForResult(intent, 273);
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length is counted after trimming. "abcdef" enables the button, while "abc
                // " trims to 3 characters and disables it. The back checks in this screen and the
                // view model count untrimmed length, so text padded with spaces can pass one check
                // and not the other.
                if (EmptyUtils.isNotEmpty(editable.toString().trim()) && editable.toString().trim().length() >= 6) {
                    binding.tvRightText.setTextColor(CommonUtils.getColor(R.color.text_0));
                    binding.tvRightText.setEnabled(true);
                } else {
                    binding.tvRightText.setTextColor(CommonUtils.getColor(R.color.text_9));
                    binding.tvRightText.setEnabled(false);
                }
            }
        });


    }

    private void initWidget() {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(manager);
        adapter = new GridImageAdapter(PostActivity.this, onAddPicClickListener);
        // The adapter is given the view model's own list instance. onActivityResult fills that
        // same list in place, and the upload code reads the same list.
        adapter.setList(viewModel.selectList);
        adapter.setSelectMax(maxSelectNum);
        binding.rv.setAdapter(adapter);
        // Tapping a thumbnail opens a preview chosen by the media type of the tapped item. The
        // position indexes the adapter data, which is the same list shown in the grid.
        adapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapter.getData();
            // Guards the get(position) below when the list is empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                // The default branch is written first, but it is still taken only when neither the
                // video nor the audio case matches, so images and any other type go there.
                switch (mediaType) {
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(getDefaultStyle())// 自定义主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览时不显示下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                    // Video plays from the Android Q sandbox copy when one exists, and otherwise
                    // from the original path.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(getDefaultStyle())// 自定义主题
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this).externalPictureAudio(
                                PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                }
            }

        });
    }

    /**
        * 自定义主题
        */
    private PictureParameterStyle getDefaultStyle() {
        // A new style object is built on each call. It is used only by the two preview calls in
        // initWidget, not by the gallery opened from the add cell, which uses
        // PictureSelectorUIStyle instead.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        // 外部预览界面删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图字体颜色
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar颜色
        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //根据NavBar的颜色来改变statusBar字体颜色。
        pictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        pictureParameterStyle.isOpenCheckNumStyle = false;
        // 设置相册状态栏颜色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 设置相册列表标题栏背景色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 设置相册列表标题栏右侧按钮文本色值 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 设置相册列表标题栏文本色值 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 设置相册父容器背景色值 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.text_0);
        // 相册列表标题箭头样式
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹list选中后样式  动态设置icon，在theme配置即可 Theme不为 R.style.picture.white.style、R.style.Picture.Theme.Sina.AlbumStyle
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头  动态设置icon，在theme配置即可 Theme不为 R.style.picture.white.style
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 相册类型列表字体大小
        pictureParameterStyle.folderTextSize = 16;
        // 相册类型列表字体颜色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.folderTextColor = Color.parseColor("#4d4d4d");
        // 相册类型列表item选中后样式 Theme必须不为 R.style.picture.white.style、R.style.Picture.Theme.Sina.AlbumStyle
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表、预览图片、相册标题右侧选中图样式
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表、预览图片选中图片后数字背景样式 IsOpenCheckNumStyle（true）有效、是否开启类似QQ相册带数字选择风格无效 Theme不为 R.style.picture.white.style、R.style.Picture.Theme.Sina
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册底部背景色值
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 相册底部已选图片预览字体颜色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        // 相册底部未选图片预览字体颜色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册底部已完成按钮字体颜色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        // 相册底部未完成按钮字体颜色 Theme必须不为 R.style.picture.white.style
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 预览界面底部背景色值
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        return pictureParameterStyle;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker or chooser leaves the current images and
        // topic unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> localPicList = PictureSelector.obtainMultipleResult(data);
                    // The list is cleared and refilled instead of replaced, so the instance shared
                    // with the adapter and the view model stays the same.
                    viewModel.selectList.clear();
                    viewModel.selectList.addAll(localPicList);
                    // The adapter is given the list again and notified so the grid redraws with
                    // the new items.
                    adapter.setList(viewModel.selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 273:
                    // Both id and title must be non-empty to show a topic. Any other return clears
                    // the topic and hides its row, so coming back without both removes a topic
                    // chosen earlier.
                    if (EmptyUtils.isNotEmpty(data.getStringExtra("id")) && EmptyUtils.isNotEmpty(data.getStringExtra("title"))) {
                        viewModel.topicId.set(data.getStringExtra("id"));
                        viewModel.topicContent.set(data.getStringExtra("title"));
                        viewModel.topicContentShow.set(View.VISIBLE);
                    } else {
                        viewModel.topicId.set("");
                        viewModel.topicContent.set("");
                        viewModel.topicContentShow.set(View.GONE);
                    }
                    break;
            }
        }
    }

    private void showCancelPostDialog() {
        binding.etInput.clearFocus();
        // Cancel does nothing and leaves the user editing. Confirm finishes the screen and
        // discards the text and images.
        new CancelAndDetermineHelper().showDialog(this, "是否确定放弃输入的内容？", new CancelAndDetermineListener() {
            @Override
            public void cancelOnClick(View view) {

            }

            @Override
            public void determineOnClick(View view) {
                PostActivity.this.finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // This uses the same 6-character rule on untrimmed content as the view model's back
        // command, so the system back key and the on-screen back behave alike. Shorter text leaves
        // at once with no dialog.
        if (EmptyUtils.isNotEmpty(viewModel.content) &&viewModel.content.get().length() >= 6) {
            showCancelPostDialog();
        } else {
            super.onBackPressed();
        }

    }
}
