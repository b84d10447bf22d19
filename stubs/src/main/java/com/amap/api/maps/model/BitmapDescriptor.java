/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model.BitmapDescriptor): the image a
 * marker is drawn with. It simply holds the bitmap made by BitmapDescriptorFactory. The served
 * AMap map package carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image; read by the stand-in map view when it draws a marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
