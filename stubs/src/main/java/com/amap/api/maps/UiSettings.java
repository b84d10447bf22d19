/*
 * Stand-in for AMap's UiSettings (com.amap.api.maps.UiSettings): the map's on-screen controls and
 * gestures. The stand-in map has no buttons, so only the gesture flags change anything: dragging
 * to pan works while scroll gestures are on. The served AMap map package carries native libraries
 * and cannot run under Robolectric.
 */
package com.amap.api.maps;

public final class UiSettings {

    boolean myLocationButtonEnabled;
    boolean zoomControlsEnabled = true;
    boolean scrollGesturesEnabled = true;
    boolean zoomGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean tiltGesturesEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
    }
}
