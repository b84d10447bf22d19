/*
 * Stand-in for AMap's Polyline (com.amap.api.maps.model.Polyline): a line that AMap.addPolyline
 * put on the map; remove() takes it off. The served AMap map package carries native libraries and
 * cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {

    private final Collection<Object> owner;
    private final Runnable redraw;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean useGradient;
    private final List<Integer> colorValues;
    private final float zIndex;

    /**
     * Made by the stand-in AMap: owner is the map's list of overlays, redraw asks the map view to
     * draw again.
     */
    public Polyline(PolylineOptions options, Collection<Object> owner, Runnable redraw) {
        this.owner = owner;
        this.redraw = redraw;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.useGradient = options.isUseGradient();
        this.colorValues = new ArrayList<>(options.getColorValues());
        this.zIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isUseGradient() {
        return useGradient;
    }

    public List<Integer> getColorValues() {
        return colorValues;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }
}
