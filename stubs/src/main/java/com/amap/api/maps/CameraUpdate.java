/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps.CameraUpdate): one change of the map camera
 * (centre, zoom, or fit-to-bounds), made by CameraUpdateFactory and applied by AMap.moveCamera /
 * animateCamera. The served AMap map package carries native libraries and cannot run under
 * Robolectric.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    /** New centre, or null to keep it. */
    final LatLng target;
    /** New zoom, or NaN to keep it. */
    final float zoom;
    /** Box to fit in the view, or null. */
    final LatLngBounds bounds;
    /** Padding in pixels around the fitted box. */
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
