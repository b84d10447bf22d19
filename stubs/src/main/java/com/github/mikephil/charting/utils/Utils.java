// Stand-in for MPAndroidChart's Utils: dp conversion, text measuring and polar positions shared
// by the charts and renderers of this stand-in.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    public static final double DEG2RAD = Math.PI / 180.0;
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        return width;
    }

    /** Height of the text's glyph bounds (one line). */
    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.length() == 0) {
            return 0;
        }
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Height of a possibly multi-line text, one line height per line. */
    public static float calcMultiLineHeight(Paint paint, String text) {
        if (text == null || text.length() == 0) {
            return 0f;
        }
        return text.split("\n", -1).length * getLineHeight(paint);
    }

    /** Point at distance dist from center in the direction angle (degrees, clockwise from 3 o'clock). */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    public static MPPointF getPosition(MPPointF center, float dist, float angle) {
        MPPointF p = new MPPointF();
        getPosition(center, dist, angle, p);
        return p;
    }

    /** Angle brought into [0, 360). */
    public static float getNormalizedAngle(float angle) {
        float a = angle % 360f;
        if (a < 0f) {
            a += 360f;
        }
        return a;
    }
}
