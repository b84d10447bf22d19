/*
 * Stand-in for AMap's MapView (com.amap.api.maps.MapView): a FrameLayout holding an AMap. It has
 * no map tiles; it draws a plain background with the polygons, circles, lines and markers that
 * the app put on the AMap, placed by the camera (Web Mercator). Dragging pans the map while
 * scroll gestures are on, and a tap on a marker goes to the AMap's marker-click listener.
 * onCreate/onSaveInstanceState keep the camera across re-creation; onDestroy clears the map.
 * The served AMap map package carries native libraries and calls AMap's servers, so it cannot
 * run under Robolectric.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Draws the AMap's overlays on a flat background and turns one-finger drags and taps into camera
 * moves and marker clicks, without AMap's tiles, labels or my-location dot, even when
 * setMyLocationEnabled is on.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LAT = "amap.camera.lat";
    private static final String KEY_LNG = "amap.camera.lng";
    private static final String KEY_ZOOM = "amap.camera.zoom";
    private static final int BACKGROUND = 0xFFEDEAE2;
    private static final int MARKER_COLOR = 0xFFE53935;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private boolean destroyed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState, if any. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            map.setCamera(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                            savedInstanceState.getDouble(KEY_LNG)),
                    savedInstanceState.getFloat(KEY_ZOOM));
        }
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty in this stub, unlike AMap's MapView, which pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng target = map.target();
        outState.putDouble(KEY_LAT, target.latitude);
        outState.putDouble(KEY_LNG, target.longitude);
        outState.putFloat(KEY_ZOOM, map.zoom());
    }

    public void onDestroy() {
        destroyed = true;
        map.destroy();
        invalidate();
    }

    boolean isDestroyed() {
        return destroyed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            map.onViewSized();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        // Only a one-finger drag and a tap are handled; pinch and double-tap zoom, which AMap's
        // map supports, do nothing in this stub.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getX() - downX) > touchSlop
                        || Math.abs(event.getY() - downY) > touchSlop)) {
                    dragging = map.uiSettings.scrollGesturesEnabled;
                }
                if (dragging) {
                    Projection projection = map.getProjection();
                    LatLng newTarget = projection.fromScreen(getWidth() / 2f - (event.getX() - lastX),
                            getHeight() / 2f - (event.getY() - lastY));
                    map.setCamera(newTarget, map.zoom());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.notifyCameraChanged();
                } else {
                    map.onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.notifyCameraChanged();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        if (destroyed) {
            return;
        }
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;

        List<Object> shapes = new ArrayList<>();
        List<Marker> markers = new ArrayList<>();
        for (Object o : map.overlays) {
            if (o instanceof Marker) {
                markers.add((Marker) o);
            } else {
                shapes.add(o);
            }
        }
        Collections.sort(shapes, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return Float.compare(zIndexOf(a), zIndexOf(b));
            }
        });
        for (Object o : shapes) {
            if (o instanceof Polygon) {
                drawPolygon(canvas, projection, (Polygon) o, density);
            } else if (o instanceof Circle) {
                drawCircle(canvas, projection, (Circle) o);
            } else if (o instanceof Polyline) {
                drawPolyline(canvas, projection, (Polyline) o);
            }
        }
        for (Marker marker : markers) {
            drawMarker(canvas, projection, marker, density);
        }
    }

    /**
     * Only polylines keep their z-index in this stub; polygons and circles sort as zero, whereas
     * AMap orders each of them by its own z-index.
     */
    private static float zIndexOf(Object o) {
        return o instanceof Polyline ? ((Polyline) o).getZIndex() : 0f;
    }

    private void drawPolygon(Canvas canvas, Projection projection, Polygon polygon, float density) {
        List<LatLng> points = polygon.getPoints();
        if (!polygon.isVisible() || points.size() < 3) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = projection.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        // Polygons are drawn here with fixed fill and stroke colours, not the ones set in their
        // PolygonOptions as AMap does.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x332196F3);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF2196F3);
        canvas.drawPath(path, paint);
    }

    private void drawCircle(Canvas canvas, Projection projection, Circle circle) {
        LatLng center = circle.getCenter();
        if (center == null) {
            return;
        }
        PointF p = projection.toScreen(center);
        float r = (float) (circle.getRadius() / projection.metersPerPixel(center.latitude));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.getFillColor());
        canvas.drawCircle(p.x, p.y, r, paint);
        if (circle.getStrokeWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(p.x, p.y, r, paint);
        }
    }

    /** With a gradient, each segment takes the colour of the point it starts from. */
    private void drawPolyline(Canvas canvas, Projection projection, Polyline polyline) {
        List<LatLng> points = polyline.getPoints();
        List<Integer> colors = polyline.getColorValues();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polyline.getWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i + 1 < points.size(); i++) {
            int color = polyline.getColor();
            if (polyline.isUseGradient() && !colors.isEmpty()) {
                color = colors.get(Math.min(i, colors.size() - 1));
            }
            paint.setColor(color);
            PointF a = projection.toScreen(points.get(i));
            PointF b = projection.toScreen(points.get(i + 1));
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker, float density) {
        if (marker.getPosition() == null) {
            return;
        }
        RectF rect = markerRect(marker, projection, density);
        Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(MARKER_COLOR);
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
        }
    }

    /** Where a marker's icon lies in the view, its anchor point on the marker's position. */
    static RectF markerRect(Marker marker, Projection projection, float density) {
        PointF p = projection.toScreen(marker.getPosition());
        Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float w = bitmap != null ? bitmap.getWidth() : 16 * density;
        float h = bitmap != null ? bitmap.getHeight() : 16 * density;
        float left = p.x - w * marker.getAnchorU();
        float top = p.y - h * marker.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }
}
