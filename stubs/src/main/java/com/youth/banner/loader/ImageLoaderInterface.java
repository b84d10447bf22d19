/*
 * Stand-in for Banner 1.x's ImageLoaderInterface: makes the view of a banner page and loads the
 * page's image (path is whatever the app put in the image list) into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
