/*
 * Banner image loader that fetches each image with Glide into the banner's ImageView, rounding its
 * corners and falling back to a default activity picture.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service;

import android.content.Context;
import android.widget.ImageView;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;

public class GlideActivityImageLoader extends ImageLoader {
     @Override
     public void displayImage(Context context, Object path, ImageView imageView) {

        // Corners get a radius of 6 pixels. Loading goes through the application context, so the
        // request is not tied to the passed context. A thumbnail at 10 percent size shows first.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6));

          Glide.with(BaseApplication.getmContext())
                  .load(path)
                  .apply(options.placeholder(CommonUtils.getDrawable(R.mipmap.img_activity_defaultgraph))
                          .error(CommonUtils.getDrawable(R.mipmap.img_activity_defaultgraph)))
                  .thumbnail(0.1f)
                  .into(imageView);
     }

}
