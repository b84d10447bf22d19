/*
 * Stand-in for AMap's Polygon (com.amap.api.maps.model.Polygon): a polygon that AMap.addPolygon
 * put on the map. contains(point) tests the point against the corners in the order given
 * (even-odd rule, in latitude/longitude); remove() takes it off. The served AMap map package
 * carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {

    private final Collection<Object> owner;
    private final Runnable redraw;
    private final List<LatLng> points;
    private final boolean visible;

    /**
     * Made by the stand-in AMap: owner is the map's list of overlays, redraw asks the map view to
     * draw again.
     */
    public Polygon(PolygonOptions options, Collection<Object> owner, Runnable redraw) {
        this.owner = owner;
        this.redraw = redraw;
        this.points = new ArrayList<>(options.getPoints());
        this.visible = options.isVisible();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean contains(LatLng point) {
        boolean inside = false;
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double lngAtLat = (b.longitude - a.longitude) * (point.latitude - a.latitude)
                        / (b.latitude - a.latitude) + a.longitude;
                if (point.longitude < lngAtLat) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }
}
