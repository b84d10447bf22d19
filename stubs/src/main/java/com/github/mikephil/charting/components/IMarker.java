// Stand-in for MPAndroidChart's IMarker: what a chart needs from the view it draws at a
// highlighted entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** Offset of the marker's top left corner from the highlighted point. */
    MPPointF getOffset();

    /** getOffset() adjusted so the marker stays inside the chart when drawn at the point. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Called before drawing with the highlighted entry, to update the content. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the highlighted point at posX, posY (pixels). */
    void draw(Canvas canvas, float posX, float posY);
}
