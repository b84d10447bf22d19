/*
 * Adapts Glide to PictureSelector's ImageEngine interface for the picker's thumbnails, folder
 * covers, GIFs and previews. All loads go through Glide.with(context), so the request follows that
 * context's lifecycle. The preview loader decodes a Bitmap first and then decides between the
 * normal ImageView and the subsampling long-image view from the bitmap's size. The four-argument
 * preview overload delegates to it with no callback.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import me.goldze.mvvmhabit.R;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载相册、预览与长图
 */
public class GlideEngine implements ImageEngine {

    /**
     * Holds the single engine shared by every caller of createGlideEngine.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check keeps two racing threads from each creating an engine.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide handles sizing and caching from the ImageView itself. No placeholder is set here.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 预览图片：长图交给 longImageView 显示，普通图片显示在 imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Decoding with asBitmap is needed because the long-image test below reads the bitmap's
        // width and height.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The superclass call is kept so the target still applies the placeholder,
                        // and the callback then shows a loading indicator.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The indicator is hidden on failure too, so it does not stay visible
                        // after an error.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The indicator is hidden before the null check, so it is cleared even
                        // when Glide delivers a null resource, for example when the request is
                        // cleared.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // The long-image branch is taken only when longImageView exists, which
                        // also guards the dereferences further down. Without it, every image goes
                        // to imageView.
                        boolean eqLongImage = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        if (longImageView != null) {
                            // Exactly one of the two views is left visible, so a view reused from
                            // a previous long image is switched back.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                        }
                        imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                        if (eqLongImage) {
                            // 长图可缩放，双击放大
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            // The double-tap zoom animation lasts 100 ms, and with
                            // ZOOM_FOCUS_CENTER it zooms toward the tapped point.
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // cachedBitmap hands the already decoded bitmap to the view, so the
                            // image is not decoded again from the URL.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * 预览图片（无加载回调）
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Passing null for the callback works because every callback use in the five-argument
        // version is null-checked.
        loadImage(context, url, imageView, longImageView, null);
    }

    /**
     * 加载 gif 动图
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoding with asGif keeps the animation. A URL that is not a GIF makes this request
        // fail.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 相册目录封面：小尺寸圆角图
     */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Decoding at 180x180 and then applying sizeMultiplier 0.5 gives a bitmap of about 90x90,
        // enough for a small cover. The placeholder shows until it arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius of 8 is in pixels, so the visible rounding becomes
                        // smaller on denser screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 相册列表的缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A fixed 200x200 center-cropped decode keeps each grid cell's bitmap small, whatever the
        // size of the source image.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
