/*
 * Opens a full-screen image viewer that expands from the tapped ImageView. It comes in three
 * forms: one image with the shared ImageLoader, one URL with a placeholder shown while loading and
 * on error, or a swipeable list starting at a position. The placeholder form uses its own
 * Glide-based XPopupImageLoader, which both displays images and fetches the file the viewer asks
 * for.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.widget.ImageLoader;

/**
 * 用 XPopup 的大图查看器全屏查看图片，从 srcView 的位置展开
 */
public class MyXPopupUtils {

    /**
     * 大图查看器的占位背景圆角
     */
    private static final int PLACEHOLDER_RADIUS = 50;

    /**
     * 查看一张图片
     *
     * @param src 图片地址（String）或图片资源 id
     */
    public static void showImg(Context context, ImageView srcView, Object src) {
        new XPopup.Builder(context)
                .asImageViewer(srcView, src, true, -1, -1, PLACEHOLDER_RADIUS, false, new ImageLoader())
                .show();
    }

    /**
     * 查看一张网络图片，加载中与加载失败时显示 placeholderRes
     */
    public static void showImg(Context context, ImageView srcView, String url, int placeholderRes) {
        // Same viewer arguments as the single-image method; only the loader differs.
        new XPopup.Builder(context)
                .asImageViewer(srcView, url, true, -1, -1, PLACEHOLDER_RADIUS, false, new PlaceholderImageLoader(placeholderRes))
                .show();
    }

    /**
     * 查看一组图片，从 position 开始，可左右滑动
     *
     * @param listener 翻页时更新对应的来源 View，关闭时缩回到该 View
     */
    public static void showImg(Context context, ImageView srcView, int position, List<Object> urls, OnSrcViewUpdateListener listener) {
        // This form has no placeholder loader, so every page goes through the shared ImageLoader.
        new XPopup.Builder(context)
                .asImageViewer(srcView, position, urls, listener, new ImageLoader())
                .show();
    }

    /**
     * 带占位图的加载器：加载中与失败时显示指定的图片资源
     */
    private static class PlaceholderImageLoader implements XPopupImageLoader {
        private final int placeholderRes;

        PlaceholderImageLoader(int placeholderRes) {
            this.placeholderRes = placeholderRes;
        }

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // Glide.with(imageView) ties the request to the view's host lifecycle. SIZE_ORIGINAL
            // loads at full resolution rather than at the view's size, so zooming in the viewer
            // stays sharp.
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions()
                            .placeholder(placeholderRes)
                            .error(placeholderRes)
                            .override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // submit().get() blocks the calling thread until Glide has the file. Any failure,
                // including interruption, yields null.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
