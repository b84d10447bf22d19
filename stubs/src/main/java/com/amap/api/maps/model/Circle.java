/*
 * Stand-in for AMap's Circle (com.amap.api.maps.model.Circle): a circle that AMap.addCircle put on
 * the map. Centre and radius (metres) can be changed from any thread; remove() takes it off. The
 * served AMap map package carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import java.util.Collection;

public final class Circle {

    private final Collection<Object> owner;
    private final Runnable redraw;
    private volatile LatLng center;
    private volatile double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    /**
     * Made by the stand-in AMap: owner is the map's list of overlays, redraw asks the map view to
     * draw again.
     */
    public Circle(CircleOptions options, Collection<Object> owner, Runnable redraw) {
        this.owner = owner;
        this.redraw = redraw;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        redraw.run();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        redraw.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }
}
