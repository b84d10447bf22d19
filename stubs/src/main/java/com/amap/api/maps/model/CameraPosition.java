/*
 * Stand-in for AMap's CameraPosition (com.amap.api.maps.model.CameraPosition): where the map
 * camera looks (target) and its zoom level, as handed to AMap.OnCameraChangeListener. The served
 * AMap map package carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom;
    }
}
