/*
 * Draws one filled circle centred in the padded content area, with a diameter equal to the smaller
 * content side. The colour starts as gray through init. setCircleColor updates both the field and
 * the paint, then redraws.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 实心圆点，如图例前的色块；圆的直径取宽高中较小者，居中绘制
 */
public class CirclePointView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleColor = Color.GRAY;

    public CirclePointView(Context context) {
        super(context);
        init();
    }

    public CirclePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
    }

    public void setCircleColor(int color) {
        circleColor = color;
        // onDraw reads the colour from paint, so the paint must be updated here. The field only
        // mirrors it.
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        // When padding uses up the view, radius is zero or negative and nothing is drawn.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Example: a 40x20 view with no padding gets radius 10 centred at (20, 10).
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
