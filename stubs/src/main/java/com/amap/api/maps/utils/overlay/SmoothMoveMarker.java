/*
 * Stand-in for AMap's SmoothMoveMarker (com.amap.api.maps.utils.overlay.SmoothMoveMarker): moves
 * one marker along the points it is given, at constant speed over the total duration (seconds),
 * one step every 50 ms on the main looper. After each step the marker is at the interpolated
 * position, getIndex() is the index of the point that starts the segment it is on, and the move
 * listener gets the distance still to go in metres (0 at the end, where the move stops).
 * stopMove() pauses; startSmoothMove() goes on from there; setPoints(..) starts over on new
 * points; destroy() stops and takes the marker off the map. The served AMap map package carries
 * native libraries and cannot run under Robolectric.
 */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {

    private static final long STEP_MS = 50;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    /** cumulative[i] = distance from the first point to point i along the line. */
    private double[] cumulative = new double[0];
    private double totalDistance;
    private double travelled;
    private int index;
    private long durationMs;
    private long startTime;
    private boolean moving;
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener moveListener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            double fraction = durationMs <= 0 ? 1 : Math.min(1.0, (double) elapsed / durationMs);
            moveTo(totalDistance * fraction);
            if (fraction >= 1) {
                moving = false;
            } else {
                handler.postDelayed(this, STEP_MS);
            }
            if (moveListener != null) {
                moveListener.move(Math.max(0, totalDistance - travelled));
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** Stops any move and puts the marker on the first of the new points. */
    public void setPoints(List<LatLng> newPoints) {
        stopMove();
        points.clear();
        points.addAll(newPoints);
        cumulative = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            cumulative[i] = cumulative[i - 1]
                    + AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        totalDistance = points.isEmpty() ? 0 : cumulative[points.size() - 1];
        travelled = 0;
        index = 0;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0))
                    .icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** Duration in seconds of a move over all the points. */
    public void setTotalDuration(int seconds) {
        boolean wasMoving = moving;
        stopMove();
        durationMs = seconds * 1000L;
        if (wasMoving) {
            startSmoothMove();
        }
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void startSmoothMove() {
        if (moving || points.size() < 2 || travelled >= totalDistance && totalDistance > 0) {
            return;
        }
        double done = totalDistance <= 0 ? 0 : travelled / totalDistance;
        startTime = SystemClock.uptimeMillis() - (long) (done * durationMs);
        moving = true;
        handler.postDelayed(step, STEP_MS);
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacks(step);
    }

    /** Stops the move and takes the marker off the map. */
    public void destroy() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public int getIndex() {
        return index;
    }

    public Marker getMarker() {
        return marker;
    }

    private void moveTo(double distance) {
        travelled = distance;
        int i = index;
        while (i + 2 < points.size() && cumulative[i + 1] <= distance) {
            i++;
        }
        index = i;
        double segment = cumulative[i + 1] - cumulative[i];
        double t = segment <= 0 ? 1 : Math.min(1, (distance - cumulative[i]) / segment);
        LatLng a = points.get(i);
        LatLng b = points.get(i + 1);
        marker.setPosition(new LatLng(a.latitude + (b.latitude - a.latitude) * t,
                a.longitude + (b.longitude - a.longitude) * t));
    }

    public interface MoveListener {
        /** @param distance metres still to go */
        void move(double distance);
    }
}
