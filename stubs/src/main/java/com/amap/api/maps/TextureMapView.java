/*
 * Stand-in for AMap's TextureMapView (com.amap.api.maps.TextureMapView): the same map view as the
 * stand-in MapView (a FrameLayout holding an AMap that draws what the app adds), used where the
 * layouts name the texture-backed variant. The served AMap map package carries native libraries
 * and cannot run under Robolectric.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
