/*
 * Draws a chart marker for MPAndroidChart: a filled bubble with a pointer arrow that shows an
 * x-axis label and the truncated y value of the touched entry. The chart calls refreshContent
 * first, to fill the two text views and size the layout, and then draw, which reads that size to
 * place the bubble. The bubble goes above the touched point, or below it when there is too little
 * room above. It is shifted sideways so that it never crosses the chart's left or right edge.
 */
package cn.com.elromex.module_fuel_analysis.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import cn.com.elromex.module_fuel_analysis.R;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 点击后的显示布局
 */
@SuppressLint("ViewConstructor")
public class MarkerViewAIThrottle extends MarkerView {

    /**
     * These field initialisers run after the MarkerView constructor returns, so getResources() in
     * dp2px already works. The values are device pixels, truncated.
     */
    private final int ARROW_HEIGHT = dp2px(10);
    private final int ARROW_WIDTH = dp2px(15);
    private final float ARROW_OFFSET = dp2px(2);
    private final float BG_CORNER = dp2px(2);
    private TextView tv1,tv2;

    private List<String> xList;

    private Bitmap bitmapForDot;  //图标
    private int bitmapWidth;  // 图标宽
    private int bitmapHeight;  //图标高
    /**
     * Both the arrow and the background use this colour, so they read as one shape.
     */
    private int color = 0xFFFEAE7C;

    /**
     * xList is indexed by each entry's x value, so it needs one label per x position.
     */
    public MarkerViewAIThrottle(Context context, List<String> xList) {
        super(context, R.layout.layout_markerview_ai_throttle);
        this.xList = xList;
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);

    }

    private Bitmap getBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 :
                Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String date = "";
        // The cast truncates x, so x must be a whole index in 0..xList.size()-1, or get throws.
        date = xList.get((int) e.getX());
        //折线图上点击布局上的内容
        tv1.setText(date);
        // The cast truncates toward zero, for example 12.9 shows as 12.
        tv2.setText("里程："+(int)e.getY());

        // The MarkerView superclass measures and lays out the view here, so this call must come
        // after setText for getWidth() and getHeight() in draw to match the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        //标记的偏移量  x方向向左偏移自身宽度的一半，y方向向上偏移自身高度
        return new MPPointF(-getWidth() / 2, -getHeight());
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // With no chart attached, its width is unknown for edge clamping, so the library's default
        // drawing is used.
        Chart chart = getChartView();
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(color);

        Paint cPaint = new Paint();
        cPaint.setStyle(Paint.Style.FILL);
        cPaint.setAntiAlias(true);
        cPaint.setColor(color);

        float width = getWidth();
        float height = getHeight();

        // Every translate below is undone by restoreToCount, so the chart's canvas state is left
        // unchanged.
        int checkPoint = canvas.save();
        canvas.translate(posX, posY);

        Path path = new Path();

        //根据布局中x值坐标，判断是画在左上，中间还是右上，向左移动半个布局宽度，正好居中显示
        if (posY < ARROW_HEIGHT + height + bitmapHeight / 2.0F) {
            canvas.translate(0, ARROW_HEIGHT + height + bitmapHeight / 2.0F);
            // Right-edge clamp: with width 200, chart width 1000 and posX 950, the centre would
            // overflow, because 950 > 900. The bubble moves left by 100-50=50 so that its right
            // edge meets 1000. The arrow tip at 50-ARROW_OFFSET stays near the original point.
            if (posX > chart.getWidth() - width / 2) {
                // translate to valid position (top/right)
                canvas.translate(-(width / 2 - (chart.getWidth() - posX)), 0);

                //draw arrow
                path.moveTo(width / 2 - (chart.getWidth() - posX) - ARROW_OFFSET,
                        -(ARROW_HEIGHT + height + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.moveTo(width / 2 - (chart.getWidth() - posX) - ARROW_OFFSET,
                        -(ARROW_HEIGHT + height + ARROW_OFFSET));

            } else if (posX > width / 2) {
                // The centred case needs no shift, and the arrow tip sits straight above the
                // origin.
                path.moveTo(0, -(ARROW_HEIGHT + height));
                path.lineTo(ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(0, -(ARROW_HEIGHT + height));

            } else {
                // translate to valid position (top/left)
                canvas.translate(width / 2 - posX, 0);

                //draw arrow
                path.moveTo(-(width / 2 - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.moveTo(-(width / 2 - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));

            }


            //draw bg
            RectF rect = new RectF(-width / 2, -height, +width / 2, 0);
            // The arrow is filled first, and its base at height-BG_CORNER sits inside the
            // rectangle, so the rounded background covers the seam.
            canvas.drawPath(path, cPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, bgPaint);

            // Moves the origin to the bubble's top-left corner, where View.draw(Canvas) paints the
            // laid-out text views.
            canvas.translate(-width / 2, -height);
            //绘制布局内容
        } else {

            // Normal case: the bubble sits above the point, spanning 0..height after this shift.
            // The arrow runs down to height+ARROW_HEIGHT, which is posY.
            canvas.translate(0, -height - ARROW_HEIGHT - bitmapHeight / 2.0F);
            // The left clamp is tested before the right one here, unlike in the flipped branch. If
            // the bubble is wider than the chart, the left clamp wins.
            if (posX < width / 2) {
                // translate to valid position (top/left)
                canvas.translate(width / 2 - posX, 0);

                //draw arrow
                path.moveTo(-(width / 2 - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.moveTo(-(width / 2 - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);

            } else if (posX > chart.getWidth() - width / 2) {
                // translate to valid position (top/right)
                canvas.translate(-(width / 2 - (chart.getWidth() - posX)), 0);

                //draw arrow
                path.moveTo(width / 2 - (chart.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.moveTo(width / 2 - (chart.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);

            } else {

                //draw arrow
                path.moveTo(0, ARROW_HEIGHT + height);
                path.lineTo(ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.moveTo(0, ARROW_HEIGHT + height);
            }

            //draw bg
            RectF rect = new RectF(-width / 2, 0, +width / 2, height);
            canvas.drawPath(path, cPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, bgPaint);

            canvas.translate(-width / 2, 0);
        }

        /*** 绘制布局 draw pointLabel[标记的布局] */

        draw(canvas);


        // Returns to the state saved before the first translate.
        canvas.restoreToCount(checkPoint);
    }


    /**
     * Result is truncated, for example 10dp at a density of 2.75 gives 27.5, which becomes 27.
     */
    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
