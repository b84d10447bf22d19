/*
 * Shows a popup for a bill chart: the time prefix plus the x label, and the two values from y1List
 * and y2List at the entry's index, with values over a million compacted to 万 units. The
 * constructor rasterizes the point drawable once and caches its size. draw first paints that dot
 * centered on the highlighted point, then a fixed-color rounded box with a pointer arrow. The box
 * sits above the point, or below it when there is too little room, offset by half the dot height
 * so it clears the dot, and it shifts sideways near chart edges. refreshContent must run first so
 * the layout size matches the new text.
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
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;

/**
 * Custom implementation of the MarkerView.
 */
public class MyElectronicBillingMarkerView extends MarkerView {
    /**
     * Fixed fill for both the box and the arrow, so unlike the analysis marker there is no color
     * argument.
     */
    private final int DEFAULT_INDICATOR_COLOR = 0xFFFF9956;
    /**
     * Computed in field initialization after the super constructor, so getResources() works; at
     * density 3.0, ARROW_WIDTH is 45 px.
     */
    private final int ARROW_HEIGHT = dp2px(10);         // 指示箭头的高度
    private final int ARROW_WIDTH = dp2px(15);          // 指示箭头的宽度
    private final float ARROW_OFFSET = dp2px(2);        // 箭头距离弹框的距离
    private final float BG_CORNER = dp2px(2);            // 弹框背景的圆角

    /**
     * All three lists are read at the same truncated x index, so they must each cover every x
     * value the chart can highlight.
     */
    private List<String> xList;
    private List<Float> y1List;
    private List<Float> y2List;
    private String time;
    private TextView tvTime, tvIncome, tvOutcome;

    private Bitmap bitmapForDot;
    private int bitmapWidth, bitmapHeight;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public MyElectronicBillingMarkerView(Context context, List<String> xList, List<Float> y1List, List<Float> y2List, String time) {
        // Inflates the layout that the findViewById calls below search.
        super(context, R.layout.layout_markerview_2);

        tvTime = (TextView) findViewById(R.id.tv_time);
        tvIncome = (TextView) findViewById(R.id.tv_income);
        tvOutcome = (TextView) findViewById(R.id.tv_outcome);

        this.xList = xList;
        this.y1List = y1List;
        this.y2List = y2List;
        this.time = time;
        BaseApplication.setNumberTypeface(tvIncome);
        BaseApplication.setNumberTypeface(tvOutcome);
        // The dot is rasterized once here rather than per frame; its height feeds draw's placement
        // offsets.
        bitmapForDot = getBitmap(CommonUtils.getDrawable(R.drawable.ic_brightness_curve_point));
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();
    }

    /**
     * Picks ARGB_8888 for any non-opaque drawable so transparency survives, otherwise RGB_565; a
     * drawable without an intrinsic size (-1) makes createBitmap fail.
     */
    public Bitmap getBitmap(Drawable drawable) {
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
        // The time prefix and x label are joined with a hyphen, e.g. "T" and "05" give "T-05".
        tvTime.setText(time + "-" + xList.get((int)e.getX()));
        // Values strictly above 1,000,000 are divided by 10000 and shown with two decimals plus 万:
        // 2,345,678 gives "234.57万", while exactly 1,000,000 shows raw as "1000000.0";
        // String.format uses the default locale's decimal separator.
        if (y1List.get((int)e.getX()) > 1000000){
            tvIncome.setText(String.format("%.2f", y1List.get((int)e.getX()) / 10000.0) + "万");
        } else {
            tvIncome.setText("" + String.valueOf(y1List.get((int) e.getX())));
        }
        // Same rule for the second value.
        if (y2List.get((int)e.getX()) > 1000000){
            tvOutcome.setText(String.format("%.2f", y2List.get((int)e.getX()) / 10000.0) + "万");
        } else {
            tvOutcome.setText("" + String.valueOf(y2List.get((int) e.getX())));
        }
        // The superclass measures and lays out the view with the new text before draw reads its
        // size.
        super.refreshContent(e, highlight);
    }

    /**
     * Centers the box above the point, e.g. 200x80 gives (-100, -80); used only by the superclass
     * draw, which the fallback below calls.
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
        // Without a chart the edge checks below have no width to test, so default placement is
        // used.
        Chart chart = getChartView();
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }
        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(DEFAULT_INDICATOR_COLOR);

        Paint arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(DEFAULT_INDICATOR_COLOR);

        float width = getWidth();              // 自定义的布局宽度
        float height = getHeight();            // 自定义的布局高度
        int padding = 0;                                    // 弹框和布局的边距
        // Saving lets the restore at the end undo every translation.
        int restoreCount = canvas.save();            // save the canvas' initial state
        canvas.translate(posX, posY);
        // Drawn before any box translation so the dot stays centered on the point; a 24x24 dot
        // lands at (-12, -12).
        canvas.drawBitmap(bitmapForDot, -bitmapWidth / 2f, -bitmapHeight / 2f, null);
        Path arrowPath = new Path();
        // 弹框在上方放不下时，画到点的下方
        if (posY < ARROW_HEIGHT + height + padding + bitmapHeight / 2f) {
            // Moves the origin to the bottom edge of a box placed below the dot.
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
                // Shifts right by width/2 - posX so the box's left edge meets the chart's left
                // edge.
                canvas.translate(width / 2 - posX, 0);
                arrowPath.moveTo(-(width / 2f - posX) - ARROW_OFFSET, -(height + ARROW_HEIGHT + ARROW_OFFSET));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.moveTo(-(width / 2f - posX) - ARROW_OFFSET, -(height + ARROW_HEIGHT + ARROW_OFFSET));
            }

            // With the origin at the box bottom, the rect spans upward, and the arrow above it
            // points back toward the dot.
            RectF rect = new RectF(-width / 2f, -height, width / 2f, 0);
            canvas.drawPath(arrowPath, arrowPaint);             // draw arrow
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, circlePaint);   // draw outer rectangle
            // The origin moves to the box's top-left, which is where the layout content is drawn.
            canvas.translate(-width / 2f, -height);
        } else {
            // Lifts the origin to the top of a box that ends ARROW_HEIGHT plus half the dot height
            // above the point.
            canvas.translate(0f, -height - padding - ARROW_HEIGHT - bitmapHeight / 2f);
            // The left edge is checked before the right edge here, the reverse of the lower
            // branch; this matters only when the chart is narrower than the box.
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
            // The origin is at the box top, so the rect spans down and the arrow beneath points
            // down at the dot.
            RectF rect = new RectF(-width / 2f, 0, width / 2f, height);
            canvas.drawPath(arrowPath, arrowPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, circlePaint);
            canvas.translate(-width / 2f, 0);
        }
        // View.draw renders the text layout over the box at the current origin.
        draw(canvas);
        canvas.restoreToCount(restoreCount);
    }


    /**
     * Converts dp to px and truncates, e.g. 2 dp at density 2.75 gives 5.5, stored as 5.
     */
    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, getResources().getDisplayMetrics());
    }
}
