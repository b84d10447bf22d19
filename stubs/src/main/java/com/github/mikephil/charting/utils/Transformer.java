// Stand-in for MPAndroidChart's Transformer: converts chart values (x, y) to pixels in the
// content rectangle and back, for one y axis of a bar or line chart.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;

    private float mXMin = 0f;
    private float mDeltaX = 1f;
    private float mYMin = 0f;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown in the content rectangle. A zero range is treated as 1. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = (deltaX == 0f || Float.isNaN(deltaX) || Float.isInfinite(deltaX)) ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = (deltaY == 0f || Float.isNaN(deltaY) || Float.isInfinite(deltaY)) ? 1f : deltaY;
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mDeltaX * mViewPortHandler.contentWidth();
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mDeltaY * mViewPortHandler.contentHeight();
    }

    public float valueX(float px) {
        float w = mViewPortHandler.contentWidth();
        return w == 0f ? mXMin : mXMin + (px - mViewPortHandler.contentLeft()) / w * mDeltaX;
    }

    public float valueY(float py) {
        float h = mViewPortHandler.contentHeight();
        return h == 0f ? mYMin : mYMin + (mViewPortHandler.contentBottom() - py) / h * mDeltaY;
    }

    /** Converts x,y value pairs in place to pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    /** Converts x,y pixel pairs in place to values. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = valueX(pixels[i]);
            pixels[i + 1] = valueY(pixels[i + 1]);
        }
    }

    /** Converts a rectangle given in values (top is the larger y) to pixels in place. */
    public void rectValueToPixel(RectF r) {
        float left = pixelX(r.left);
        float right = pixelX(r.right);
        float top = pixelY(r.top);
        float bottom = pixelY(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(pixelX(x), pixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(valueX(x), valueY(y));
    }
}
