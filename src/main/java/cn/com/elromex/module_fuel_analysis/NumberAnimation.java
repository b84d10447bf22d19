/*
 * Counts a TextView up from 0 to a given number over two seconds: a ValueAnimator drives a custom
 * evaluator that writes the text on each frame.
 */
package cn.com.elromex.module_fuel_analysis;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

public class NumberAnimation {
   public static void addTextViewAddAnim(TextView textView, double mNum){
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new TextViewEvaluator(mNum),
                textView);
        valueAnimator.setDuration(2000);
        valueAnimator.start();
    }

    static class TextViewEvaluator implements TypeEvaluator {

        private double value = 0;

        TextViewEvaluator(double value) {
            this.value=value;
        }

        /**
         * endValue is the TextView given to ofObject; each frame shows value times fraction cut to
         * an int, so 87.6 at fraction 0.5 shows 43.
         */
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            ((TextView)endValue).setText(""+(int)(value*fraction));
            return startValue;
        }
    }
}
