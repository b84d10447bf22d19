/*
 * Draws a donut chart as stroked arcs on a circle inset by half the ring width, so the ring's
 * outer edge touches the smaller content side. onDraw first sums the positive values. It then
 * draws one arc per positive value, sweeping value/sum*360 degrees clockwise from -90 degrees (12
 * o'clock). setData and setColors only store the array references and invalidate, so the caller's
 * later changes to those arrays appear on the next draw.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分布环形图：每个数值按占总和的比例画一段圆环，颜色与数值按下标一一对应，
 * 从 12 点方向顺时针排列。没有数据（null、空或总和为 0）时只画一圈底色。
 */
public class AcceleratorPedalDistributionView extends View {

    /**
     * 没有数据时的底环颜色
     */
    private static final int EMPTY_COLOR = 0xFFEEEEEE;
    /**
     * 颜色数组比数据短时使用的默认颜色
     */
    private static final int DEFAULT_COLOR = Color.GRAY;
    /**
     * 环宽占半径的比例
     */
    private static final float RING_WIDTH_RATIO = 0.3f;

    /**
     * Paint and oval are reused by every onDraw call instead of being allocated while drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float[] data;
    private int[] colors;

    public AcceleratorPedalDistributionView(Context context) {
        super(context);
        init();
    }

    public AcceleratorPedalDistributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcceleratorPedalDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        // BUTT caps keep adjacent arcs meeting edge to edge, without rounded ends overlapping the
        // next segment.
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    /**
     * 各段颜色，与 setData 的数值按下标对应
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    /**
     * 各段数值（如百分比）；传 null 清空
     */
    public void setData(float[] data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float ringWidth = radius * RING_WIDTH_RATIO;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The stroke is centred on the arc path, so the path sits half a ring width inside.
        // Example: content 200x100 gives radius 50, ringWidth 15 and r 42.5, and the ring then
        // spans 35 to 50 from the centre.
        float r = radius - ringWidth / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(ringWidth);

        float sum = 0;
        if (data != null) {
            for (float value : data) {
                // Zero and negative values are left out of the total as well as the drawing, so
                // they take no space on the ring.
                if (value > 0) {
                    sum += value;
                }
            }
        }
        if (sum <= 0) {
            paint.setColor(EMPTY_COLOR);
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        float startAngle = -90;
        for (int i = 0; i < data.length; i++) {
            if (data[i] <= 0) {
                continue;
            }
            // Example: data {30, 0, 10} gives sum 40. Item 0 sweeps 270 degrees from -90, item 1
            // is skipped, and item 2 sweeps 90 degrees from 180. Colours follow the data index, so
            // item 2 uses colors[2].
            float sweep = data[i] / sum * 360f;
            // A null or too-short colour array falls back to gray for each uncovered segment.
            paint.setColor(colors != null && i < colors.length ? colors[i] : DEFAULT_COLOR);
            canvas.drawArc(oval, startAngle, sweep, false, paint);
            startAngle += sweep;
        }
    }
}
