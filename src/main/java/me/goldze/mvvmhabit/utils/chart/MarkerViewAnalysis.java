/*
 * Shows a popup for the highlighted entry of an MPAndroidChart chart. refreshContent fills two
 * text views from the x-label list and the entry's y value, and the source string picks the
 * wording. The superclass then lays out the view, so getWidth/getHeight hold the new size when
 * draw runs. draw paints a rounded box and a pointer arrow in the given color. It places the box
 * above the point, or below it when there is too little room above, and shifts the box sideways
 * near the chart's left or right edge before rendering the layout inside it.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.CommonUtils;

/**
 * 具体的标记View
 */

public class MarkerViewAnalysis extends MarkerView {
    /**
     * These pixel sizes are computed once per instance during field initialization, which runs
     * after the MarkerView super constructor, so getResources() is available; at density 2.0,
     * ARROW_HEIGHT is 20 px.
     */
    private final int ARROW_HEIGHT = dp2px(10);         // 指示箭头的高度
    private final int ARROW_WIDTH = dp2px(15);          // 指示箭头的宽度
    private final float ARROW_OFFSET = dp2px(2);        // 箭头距离弹框的距离
    private final float BG_CORNER = dp2px(2);            // 弹框背景的圆角

    /**
     * The constructor always replaces this default with its color argument, which draw uses for
     * both the box and the arrow.
     */
    private int color = 0xFFFE8C3F;
    private List<String> xList;
    private LinearLayout marker;

    private TextView tv1, tv2;
    private String source;
    private int type;

    private Bitmap bitmapForDot;
    private int bitmapWidth, bitmapHeight;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public MarkerViewAnalysis(Context context, List<String> xList, String source, int type, int color) {
        // The super constructor inflates the layout, and the findViewById calls below depend on
        // it.
        super(context, R.layout.layout_markerview_analysis);

        marker = findViewById(R.id.marker);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);

        this.xList = xList;
        this.source = source;
        this.type = type;
        this.color = color;

        // Any type other than 1 or 2 keeps the layout's own background.
        if (type == 1) {
            marker.setBackground(CommonUtils.getDrawable(R.drawable.bg_chart_marker_analysis));
        } else if (type == 2) {
            marker.setBackground(CommonUtils.getDrawable(R.drawable.bg_chart_marker_analysis_2));
        }

    }

    /**
     * Renders the drawable at its intrinsic size, keeping alpha via ARGB_8888 unless it reports
     * OPAQUE; a drawable with no intrinsic size reports -1, which createBitmap rejects.
     */
    private Bitmap getBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is truncated to a list index, so 3.0 or 3.9 both read xList.get(3); an x
        // outside the list throws IndexOutOfBoundsException.
        int index = (int) e.getX();
        String label = xList.get(index);
        tv1.setText(label);
        // source must be non-null, since equals is called on it.
        if (source.equals("行为分析")) {
            // The count is truncated, so y 12.7 shows as 12.
            tv2.setText("次数：" + (int) e.getY());
        } else if (source.equals("速度里程区间分布") || source.equals("油门开度分布")) {
            tv2.setText("里程：" + e.getY());
        } else {
            tv2.setText("占比：" + e.getY() + "%");
        }
        // The superclass call measures and lays out the view, so draw sees the size of the new
        // text.
        super.refreshContent(e, highlight);
    }

    /**
     * Centers the box horizontally above the point, e.g. a 200x80 view gives (-100, -80); only the
     * superclass drawing path uses it, and this draw falls back to that path only without a chart.
     */
    @Override
    public MPPointF getOffset() {
        // 设置弹框位置偏移量，使它处于显示的中间
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * draw the marker view
     * <p>
     * 当弹框上下左右遇到图表边框时，会捕获事件，手动重新margeView的layout布局的方法
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chart = getChartView();
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }
        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(color);

        Paint arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(color);

        float width = getWidth();              // 自定义的布局宽度
        float height = getHeight();            // 自定义的布局高度
        int padding = 0;                                    // 弹框和布局的边距
        // The save/restore pair keeps these translations from leaking into the chart's later
        // drawing.
        int restoreCount = canvas.save();            // save the canvas' initial state
        canvas.translate(posX, posY);
        Path arrowPath = new Path();
        // 弹框在上方放不下时，画到点的下方
        if (posY < ARROW_HEIGHT + height + padding + bitmapHeight / 2f) {
            canvas.translate(0f, height + ARROW_HEIGHT + padding + bitmapHeight / 2f);
            // 如果指示箭头在右侧
            if (posX > chart.getWidth() - width / 2f) {
                canvas.translate(-((width / 2f - (chart.getWidth() - posX))), 0);
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) - ARROW_OFFSET, -(height + ARROW_HEIGHT + ARROW_OFFSET));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) - ARROW_OFFSET, -(height + ARROW_HEIGHT + ARROW_OFFSET));
            } else if (posX > width / 2f) {
                arrowPath.moveTo(0, -(height + ARROW_HEIGHT));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(0, -(height + ARROW_HEIGHT));
            } else {
                // Near the left edge the box shifts right: posX 40, width 200 gives 100 - 40 =
                // +60.
                canvas.translate(width / 2 - posX, 0);
                arrowPath.moveTo(-(width / 2f - posX) - ARROW_OFFSET, -(height + ARROW_HEIGHT + ARROW_OFFSET));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.moveTo(-(width / 2f - posX) - ARROW_OFFSET, -(height + ARROW_HEIGHT + ARROW_OFFSET));
            }

            // At this point the origin sits at the box's bottom edge, so the rect spans up by
            // height, and the arrow above it points back up at the point.
            RectF rect = new RectF(-width / 2f, -height, width / 2f, 0);
            canvas.drawPath(arrowPath, arrowPaint);             // draw arrow
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, circlePaint);   // draw outer rectangle
            // Moves the origin to the box's top-left so the layout renders inside it.
            canvas.translate(-width / 2f, -height);
        } else {
            canvas.translate(0f, -height - padding - ARROW_HEIGHT - bitmapHeight / 2f);
            // Here the left edge is tested before the right edge, the reverse of the branch above;
            // the order matters only when both hold, i.e. when the chart is narrower than the box.
            if (posX < width / 2f) {
                canvas.translate(width / 2f - posX, 0);
                arrowPath.moveTo(-(width / 2f - posX) + ARROW_OFFSET, height + ARROW_HEIGHT + ARROW_OFFSET);
                arrowPath.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.moveTo(-(width / 2f - posX) + ARROW_OFFSET, height + ARROW_HEIGHT + ARROW_OFFSET);
            } else if (posX > chart.getWidth() - width / 2f) {
                canvas.translate(-(width / 2f - (chart.getWidth() - posX)), 0);
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) + ARROW_OFFSET, height + ARROW_HEIGHT + ARROW_OFFSET);
                arrowPath.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) + ARROW_OFFSET, height + ARROW_HEIGHT + ARROW_OFFSET);
            } else {
                arrowPath.moveTo(0, height + ARROW_HEIGHT);
                arrowPath.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.moveTo(0, height + ARROW_HEIGHT);
            }
            // The origin is now the box's top, so the rect spans down and the arrow below it
            // points down at the point.
            RectF rect = new RectF(-width / 2f, 0, width / 2f, height);
            canvas.drawPath(arrowPath, arrowPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, circlePaint);
            canvas.translate(-width / 2f, 0);
        }
        // View.draw renders the inflated layout at the current origin, on top of the box.
        draw(canvas);
        canvas.restoreToCount(restoreCount);
    }


    /**
     * Truncates the scaled value: 15 dp at density 1.5 gives 22.5, stored as 22.
     */
    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, getResources().getDisplayMetrics());
    }
}
