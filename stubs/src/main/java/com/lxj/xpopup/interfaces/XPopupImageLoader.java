/*
 * Stand-in for XPopup's XPopupImageLoader: how the image viewer loads a page's image into its
 * ImageView, and how it gets the image as a file for its save button.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {

    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** Called off the main thread; may block. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
