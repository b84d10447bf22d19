package cn.com.elromex.dflzm.vehicleowner.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 动画工具类
 * Runs a float value animation from a start value to an end value and reports each value and the
 * end. setValueAnimator builds a new animation; the listeners added afterwards belong to it.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    /**
     * @param start    起始值
     * @param end      结束值
     * @param duration 时长（毫秒）
     */
    public void setValueAnimator(float start, float end, long duration) {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    public void addUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void addEndListner(EndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 开始动画；未调用 setValueAnimator 时不做任何事
     */
    public void startAnimator() {
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    /**
     * 每次动画更新时回调当前值
     */
    public interface UpdateListener {
        void progress(float progress);
    }

    /**
     * 动画结束时回调
     */
    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
