/*
 * Stand-in for AMap's SpatialRelationUtil (com.amap.api.maps.utils.SpatialRelationUtil):
 * calShortestDistancePoint finds the point of a polyline nearest to a given point, projecting
 * onto each segment in a local flat (equirectangular) plane and comparing haversine distances. It
 * returns the index of the segment's first point and the nearest point. The served AMap map
 * package carries native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /**
     * @return (index of the segment start, nearest point on the line); null for an empty line
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double cosLat = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = (a.longitude - point.longitude) * cosLat;
            double ay = a.latitude - point.latitude;
            double bx = (b.longitude - point.longitude) * cosLat;
            double by = b.latitude - point.latitude;
            double dx = bx - ax;
            double dy = by - ay;
            double lengthSq = dx * dx + dy * dy;
            double t = lengthSq == 0 ? 0 : -(ax * dx + ay * dy) / lengthSq;
            t = Math.max(0, Math.min(1, t));
            LatLng candidate = new LatLng(a.latitude + (b.latitude - a.latitude) * t,
                    a.longitude + (b.longitude - a.longitude) * t);
            double distance = AMapUtils.calculateLineDistance(candidate, point);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = candidate;
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
