/*
 * Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder.RegeocodeQuery): a reverse
 * geocode request for a point, with a search radius in metres and the coordinate type
 * (GeocodeSearch.AMAP; the stand-in treats every point alike). The served AMap search package calls AMap's servers, so it cannot run
 * here.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    LatLonPoint getPoint() {
        return point;
    }

    float getRadius() {
        return radius;
    }
}
