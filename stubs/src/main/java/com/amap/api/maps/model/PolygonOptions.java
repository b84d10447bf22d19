/*
 * Stand-in for AMap's PolygonOptions (com.amap.api.maps.model.PolygonOptions): the corner points
 * of a polygon to add with AMap.addPolygon, and whether it is drawn. The served AMap map package
 * carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {

    private final List<LatLng> points = new ArrayList<>();
    private boolean visible = true;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isVisible() {
        return visible;
    }
}
