/*
 * Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): a marker that AMap.addMarker put
 * on the map. It keeps its position, icon, title and snippet; remove() takes it off the map. The
 * served AMap map package carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<Object> owner;
    private final Runnable redraw;
    private volatile LatLng position;
    private volatile BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private volatile String title;
    private volatile String snippet;

    /**
     * Made by the stand-in AMap: owner is the map's list of overlays, redraw asks the map view to
     * draw again.
     */
    public Marker(MarkerOptions options, Collection<Object> owner, Runnable redraw) {
        this.owner = owner;
        this.redraw = redraw;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        redraw.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        redraw.run();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }
}
