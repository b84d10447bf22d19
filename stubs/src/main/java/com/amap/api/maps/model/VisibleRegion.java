/*
 * Stand-in for AMap's VisibleRegion (com.amap.api.maps.model.VisibleRegion): the four corners of
 * the part of the map that the map view shows, as given by AMap.getProjection().getVisibleRegion().
 * The served AMap map package carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

public final class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
    }
}
