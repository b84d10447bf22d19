/*
 * Stand-in for AMap's map controller (com.amap.api.maps.AMap), as held by MapView/TextureMapView.
 * It keeps the camera (centre and zoom) and the markers, polylines, polygons and circles that the
 * app adds, so they can be read back, moved and removed; the map view draws them plainly. Camera
 * listeners are told of every camera change on the main looper, as the real map does after it
 * has moved. A fit-to-bounds asked for before the view has a size is applied once it has one.
 * The served AMap map package carries native libraries and calls AMap's servers, so it cannot
 * run under Robolectric.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMap {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    /** Everything on the map, in the order added. */
    final List<Object> overlays = new CopyOnWriteArrayList<>();
    final UiSettings uiSettings = new UiSettings();

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable redraw;

    private volatile LatLng target = new LatLng(0, 0);
    private volatile float zoom = 10f;
    private CameraUpdate pendingFit;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
        this.redraw = new Runnable() {
            @Override
            public void run() {
                AMap.this.view.postInvalidate();
            }
        };
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Moves at once (no animation) and reports the change like moveCamera. */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays, redraw);
        overlays.add(marker);
        redraw.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, overlays, redraw);
        overlays.add(polyline);
        redraw.run();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, overlays, redraw);
        overlays.add(polygon);
        redraw.run();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, overlays, redraw);
        overlays.add(circle);
        redraw.run();
        return circle;
    }

    /** Removes every marker, line, polygon and circle. */
    public void clear() {
        overlays.clear();
        redraw.run();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // ---- used by the stand-in map view ----

    LatLng target() {
        return target;
    }

    float zoom() {
        return zoom;
    }

    /** Sets the camera without telling listeners (restoring saved state, dragging). */
    void setCamera(LatLng newTarget, float newZoom) {
        target = newTarget;
        zoom = clampZoom(newZoom);
        redraw.run();
    }

    /** The view got its size: a fit-to-bounds that was waiting for it is done now. */
    void onViewSized() {
        if (pendingFit != null) {
            CameraUpdate fit = pendingFit;
            pendingFit = null;
            apply(fit);
        }
    }

    /** A tap at view pixel (x, y): the topmost marker whose icon covers it gets the click. */
    boolean onTap(float x, float y) {
        if (markerClickListener == null) {
            return false;
        }
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Object o = overlays.get(i);
            if (o instanceof Marker) {
                Marker marker = (Marker) o;
                if (MapView.markerRect(marker, projection, view.getResources().getDisplayMetrics().density)
                        .contains(x, y)) {
                    return markerClickListener.onMarkerClick(marker);
                }
            }
        }
        return false;
    }

    void notifyCameraChanged() {
        final CameraPosition position = getCameraPosition();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnCameraChangeListener listener = cameraChangeListener;
                if (listener != null && !view.isDestroyed()) {
                    listener.onCameraChange(position);
                    listener.onCameraChangeFinish(position);
                }
            }
        });
    }

    void destroy() {
        overlays.clear();
        cameraChangeListener = null;
        markerClickListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void apply(CameraUpdate update) {
        if (update.bounds != null) {
            int w = view.getWidth() - 2 * update.padding;
            int h = view.getHeight() - 2 * update.padding;
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                pendingFit = update;
                return;
            }
            LatLng sw = update.bounds.southwest;
            LatLng ne = update.bounds.northeast;
            double west = Projection.worldX(sw.longitude);
            double east = Projection.worldX(ne.longitude);
            double north = Projection.worldY(ne.latitude);
            double south = Projection.worldY(sw.latitude);
            double centerLat = Projection.latitudeOf((north + south) / 2);
            target = new LatLng(centerLat, (sw.longitude + ne.longitude) / 2);
            double spanX = Math.max(east - west, 1e-12) * Projection.TILE;
            double spanY = Math.max(south - north, 1e-12) * Projection.TILE;
            double fit = Math.min(Math.max(w, 1) / spanX, Math.max(h, 1) / spanY);
            zoom = clampZoom((float) (Math.log(fit) / Math.log(2)));
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (!Float.isNaN(update.zoom)) {
                zoom = clampZoom(update.zoom);
            }
        }
        redraw.run();
        notifyCameraChanged();
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
