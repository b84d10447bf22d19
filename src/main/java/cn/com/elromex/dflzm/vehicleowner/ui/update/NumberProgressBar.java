/*
 * Draws a horizontal bar centred vertically. onMeasure asks for the taller of the text line and
 * the bar, plus padding, and onDraw splits the width between a reached segment, the percent text
 * and an unreached segment. setProgress clamps the value and invalidates, and this is how new
 * progress gets redrawn.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条：左边是已完成的一段，接着是百分比数字，右边是未完成的一段。进度取 0 到 100。
 */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = Color.parseColor("#E60012");
    private static final int UNREACHED_COLOR = Color.parseColor("#E5E5E5");

    private static final int MAX = 100;
    private int progress = 0;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Both are pixels derived from dp at construction: 2 dp for the bar thickness and 3 dp for the
     * gap on each side of the text.
     */
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(REACHED_COLOR);
        unreachedPaint.setColor(UNREACHED_COLOR);
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(12 * scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text height is descent minus ascent; resolveSize keeps the wanted height when the spec
        // allows and caps or replaces it otherwise.
        int wanted = (int) Math.ceil(Math.max(textPaint.descent() - textPaint.ascent(), barHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // With MAX at 100 this is the progress itself, e.g. 40 gives "40%".
        String text = (progress * 100 / MAX) + "%";
        float textWidth = textPaint.measureText(text);
        // The text and its two gaps are taken out first. For example, with a width of 300 px, no
        // padding, density 2 and text 30 px wide, usable is 300 - 30 - 12 = 258. The reached part
        // then ends at 258 * 40 / 100 = 103.2, the text starts at 109.2 and the unreached part at
        // 145.2.
        float usable = right - left - textWidth - 2 * textOffset;
        if (usable < 0) {
            usable = 0;
        }
        float reachedEnd = left + usable * progress / MAX;
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        // At 0 no reached segment is drawn and the text starts at the left edge.
        float textStart = progress > 0 ? reachedEnd + textOffset : left;
        // Since ascent is negative, this puts the middle of the text box on centerY.
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, textStart, baseline, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100 the unreached start lands exactly on right, so nothing is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }

    /**
     * 超出 0 到 100 的值按边界算。
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > MAX) {
            progress = MAX;
        }
        this.progress = progress;
        invalidate();
    }
}
