/*
 * Stand-in for LCardView (www.linwg.org.lib): a FrameLayout drawn as a card, a rounded rectangle
 * in the card background colour with a soft shadow around it in the shadow colour. The shadow
 * takes a margin inside the view's bounds, so the children sit inset by it.
 * Used in layouts by full class name.
 */
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {

    private static final int SHADOW_ALPHA = 0x40;

    private int mCardBackgroundColor = Color.WHITE;
    private int mShadowColor = Color.BLACK;
    private final float mCornerRadius;
    private final float mShadowSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        mShadowSize = 6 * density;
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Shadow layers on shapes need software drawing before Android 9.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        int inset = (int) mShadowSize;
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset,
                getPaddingRight() + inset, getPaddingBottom() + inset);
    }

    public void setCardBackgroundColor(int color) {
        mCardBackgroundColor = color;
        invalidate();
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mShadowSize;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        int shadowAlpha = Color.alpha(mShadowColor) * SHADOW_ALPHA / 255;
        int shadow = Color.argb(shadowAlpha, Color.red(mShadowColor), Color.green(mShadowColor), Color.blue(mShadowColor));
        mPaint.setColor(mCardBackgroundColor);
        mPaint.setShadowLayer(mShadowSize * 0.8f, 0, mShadowSize * 0.2f, shadow);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        super.onDraw(canvas);
    }
}
