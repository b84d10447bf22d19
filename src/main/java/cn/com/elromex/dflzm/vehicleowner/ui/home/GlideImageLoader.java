/*
 * Plugs Glide into the banner library's ImageLoader hook, so every banner picture is loaded from
 * the given path with rounded corners and a default image.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import android.content.Context;
import android.widget.ImageView;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import me.goldze.mvvmhabit.utils.CommonUtils;

public class GlideImageLoader extends ImageLoader {

    /**
     * 方法名：displayImage()
     * 功能：定制化图片加载组件
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)); // 设置圆角弧度
        // The same default image is used while loading and on failure, so a failed load looks the
        // same as a pending one.
        options.placeholder(CommonUtils.getDrawable(R.mipmap.img_defaultgraph)) //加载中，占位图
                .error(CommonUtils.getDrawable(R.mipmap.img_defaultgraph));     // 加载失败 显示的图片

        // Binding Glide to the passed context ties the request to that context's lifecycle.
        Glide.with(context)
                .load(path).apply(options)
                .into(imageView);
    }
}
