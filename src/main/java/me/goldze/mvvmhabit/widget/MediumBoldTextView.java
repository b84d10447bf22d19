/*
 * Thickens glyphs by drawing them both filled and stroked, with the thin outline set on the text
 * paint just before each draw.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中粗字体：比常规字重粗、比 bold 细，通过给文字描一道细边实现
 */
public class MediumBoldTextView extends AppCompatTextView {

    /**
     * 描边宽度（像素）
     */
    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // These settings go on the paint that super.onDraw uses, so they must be set before it;
        // they also stay on that paint afterwards.
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
