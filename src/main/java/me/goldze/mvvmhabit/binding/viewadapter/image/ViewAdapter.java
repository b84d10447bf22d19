/*
 * Data binding adapters that set ImageView content from XML attributes. Four of them load a string
 * through Glide, each with its own placeholder, error image, crop or header. Two set a resource id
 * or bitmap directly, and one turns clicks into a throttled command. Glide ties each load to the
 * view's context, and a later load into the same view replaces the earlier one.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;

public final class ViewAdapter {
    /**
     * ImageView加载头像
     * @param imageView imageView
     * @param resId resId
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"headPortrait"}, requireAll = false)
    public static void setHeadPortrait(ImageView imageView, String resId) {
        // Placeholder and error share the default portrait, so a slow load and a failed one look
        // alike; only the loaded image is cropped to a circle.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop().placeholder(CommonUtils.getDrawable(R.drawable.img_head_portrait));
        requestOptions.error(CommonUtils.getDrawable(R.drawable.img_head_portrait));
        Glide.with(imageView.getContext()).load(resId).apply(requestOptions).into(imageView);
    }

    /**
     * ImageView加载车辆类型
     * @param imageView imageView
     * @param resId resId
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"VehicleTypeIcon"}, requireAll = false)
    public static void setVehicleTypeIcon(ImageView imageView, String resId) {
        // Same steps as setHeadPortrait, with the vehicle icon as placeholder and error image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop().placeholder(CommonUtils.getDrawable(R.drawable.img_carone));
        requestOptions.error(CommonUtils.getDrawable(R.drawable.img_carone));
        Glide.with(imageView.getContext()).load(resId).apply(requestOptions).into(imageView);
    }
    /**
     * ImageView加载图片
     * @param imageView imageView
     * @param resId resId
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"uri", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String resId, int res) {
        // A null or empty uri returns early, leaving whatever image the view already shows.
        if (!TextUtils.isEmpty(resId)) {
            RequestOptions requestOptions = new RequestOptions();
            // An unset placeholderRes arrives as 0 and falls back to moren. For example, res 0
            // gives moren and a set res gives that drawable, while errors always show moren.
            requestOptions.placeholder(CommonUtils.getDrawable(res != 0 ? res : R.drawable.moren));
            requestOptions.error(CommonUtils.getDrawable(R.drawable.moren));
            Glide.with(imageView.getContext())
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
    @SuppressLint("CheckResult")
    @BindingAdapter({"src"})
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * ImageView加载图片
     * @param imageView imageView
     * @param resId resId
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"imageView_uri" }, requireAll = false)
    public static void setImageViewUri(ImageView imageView, String resId) {
        if (!TextUtils.isEmpty(resId)) {
            // The token is read on every call and sent as a request header; no placeholder or
            // error image is set here.
            GlideUrl glideUrl = new GlideUrl(resId, new LazyHeaders.Builder()
                    .addHeader("token",CacheUtil.getToken())
                    .build());
            Glide.with(imageView.getContext())
                    .load(glideUrl)
                    .into(imageView);
        }
    }

    /**
     * ImageView加载图片
     * @param imageView imageView
     * @param bitmap bitmap
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("image_bitmap")
    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * ImageView防抖点击事件
     * @param imageView 加布局调用的view
     * @param clickCommand 绑定的命令
     */
    @BindingAdapter("onBigClick")
    public static void onBigClick(final ImageView imageView,final BindingCommand<ImageView> clickCommand) {
        // throttleFirst passes the first click and drops the rest for one second. Taps at 0 ms and
        // 400 ms run the command once, and a tap at 1100 ms runs it again.
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null command is tolerated: clicks are still consumed but do nothing.
                        if (clickCommand != null) {
                            clickCommand.execute(imageView);
                        }
                    }
                });
    }

}
