/*
 * Stand-in for AMap's PolylineOptions (com.amap.api.maps.model.PolylineOptions): the points,
 * width and colour(s) of a line to add with AMap.addPolyline. With useGradient(true) and
 * colorValues(..) each point has its own colour. The served AMap map package carries native
 * libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xFF000000;
    private boolean useGradient;
    private List<Integer> colorValues = new ArrayList<>();
    private float zIndex;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        this.useGradient = useGradient;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colorValues) {
        this.colorValues = new ArrayList<>(colorValues);
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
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
}
