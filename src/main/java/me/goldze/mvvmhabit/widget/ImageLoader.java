/*
 * Supplies the XPopup image viewer with Glide-backed loading: loadImage shows an image at its
 * original size, and getImageFile downloads the same source to a local file.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(imageView)
                .load(uri)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        // submit().get() blocks the calling thread until Glide finishes; any failure is printed
        // and turned into a null return, so callers must handle null.
        try {
            return Glide.with(context)
                    .downloadOnly()
                    .load(uri)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
