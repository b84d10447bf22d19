/*
 * Loads the bold number typeface once per process and hands out text spans that both draw and
 * measure with it. getInstance creates the single instance lazily with double-checked locking. The
 * constructor falls back to the system bold typeface when the font resource cannot be found or
 * loaded.
 */
package me.goldze.mvvmhabit.utils.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

import me.goldze.mvvmhabit.R;

/**
 * 数字字体：统计数字、金额等使用的粗体数字字体（与 BaseApplication.setNumberTypeface 相同的 R.font.dinot_bold）
 */
public class FontsUtil {

    /**
     * volatile is what makes the double-checked locking valid, so no thread can see a half-built
     * instance.
     */
    private static volatile FontsUtil instance;

    private final Typeface numBoldTypeface;

    private FontsUtil(Context context) {
        Typeface typeface = null;
        try {
            // getFont can return null as well as throw. Both cases end in the fallback below.
            typeface = ResourcesCompat.getFont(context, R.font.dinot_bold);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // 字体无法加载时退回系统粗体
        numBoldTypeface = typeface != null ? typeface : Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }

    public static FontsUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (FontsUtil.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity.
                    // Contexts passed on later calls are ignored.
                    instance = new FontsUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 把一段文字设为粗体数字字体的 Span，每次调用返回新对象，可用于多段文字
     */
    public MetricAffectingSpan getMyNumBoldTypefaceSpan() {
        return new TypefaceSpan(numBoldTypeface);
    }

    /**
     * 以指定 Typeface 绘制文字的 Span
     */
    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * The typeface is applied to both the draw and the measure state, so line widths are
         * computed with the same font that is drawn.
         */
        @Override
        public void updateDrawState(TextPaint tp) {
            apply(tp);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            apply(tp);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
