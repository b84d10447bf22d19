/*
 * Stand-in for AMap's Projection (com.amap.api.maps.Projection): converts between map
 * coordinates and the map view's pixels (Web Mercator, 256-pixel tiles), and gives the region the
 * view shows. The served AMap map package carries native libraries and cannot run under
 * Robolectric.
 */
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {

    static final double TILE = 256.0;
    private static final double MAX_LAT = 85.05112878;

    private final LatLng target;
    private final float zoom;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    /** The four corners of the view: near is the bottom edge, far the top edge. */
    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(width, 0);
        LatLng nearLeft = fromScreen(0, height);
        LatLng nearRight = fromScreen(width, height);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight);
    }

    PointF toScreen(LatLng point) {
        double scale = worldSize(zoom);
        float x = (float) ((worldX(point.longitude) - worldX(target.longitude)) * scale + width / 2.0);
        float y = (float) ((worldY(point.latitude) - worldY(target.latitude)) * scale + height / 2.0);
        return new PointF(x, y);
    }

    LatLng fromScreen(float x, float y) {
        double scale = worldSize(zoom);
        double wx = worldX(target.longitude) + (x - width / 2.0) / scale;
        double wy = worldY(target.latitude) + (y - height / 2.0) / scale;
        return new LatLng(latitudeOf(wy), wx * 360.0 - 180.0);
    }

    /** Metres covered by one pixel at the given latitude. */
    double metersPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / worldSize(zoom);
    }

    static double worldSize(float zoom) {
        return TILE * Math.pow(2, zoom);
    }

    /** Longitude as a fraction 0..1 of the world's width. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction 0..1 of the world's height, north at 0. */
    static double worldY(double latitude) {
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        double n = Math.PI - 2 * Math.PI * worldY;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
