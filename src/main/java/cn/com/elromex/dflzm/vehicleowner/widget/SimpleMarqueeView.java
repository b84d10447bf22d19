/*
 * Fills a ViewFlipper with one page per adapter view and slides the pages upward. Both
 * constructors run the same setup of interval and slide animations, so an instance from code or
 * from XML behaves alike. setAdapter replaces all pages and decides again whether flipping runs.
 */
package cn.com.elromex.dflzm.vehicleowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 公告跑马灯：把适配器给出的每一条公告排成一页，每隔 flipInterval 毫秒向上滚动到下一条，
 * 末条之后回到第一条。只有一条时不滚动，没有时什么都不显示。
 */
public class SimpleMarqueeView extends ViewFlipper {

    /**
     * 每条公告停留的时间
     */
    private static final int FLIP_INTERVAL = 3000;
    /**
     * 上滚动画的时长
     */
    private static final int ANIM_DURATION = 500;

    public SimpleMarqueeView(Context context) {
        super(context);
        init();
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(FLIP_INTERVAL);
        // 新的一条从下方进入，旧的一条向上移出
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        // Both slides last 500 ms, well inside the 3000 ms a line stays up, so one slide ends
        // before the next begins.
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 换上新的适配器：清掉原有的各条，按适配器的顺序重新排好，从第一条开始显示。
     */
    public void setAdapter(MarqueeViewAdapter adapter) {
        // Stopping first matters because startFlipping is called only for two or more lines, so an
        // old list's flipping would otherwise go on.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i);
            // A null view is skipped, so there can be fewer pages than getCount says.
            if (item != null) {
                addView(item);
            }
        }
        // Decided on the pages actually added: a count of 3 with one null view still gives 2 pages
        // and flips, while 1 page stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /**
     * 跑马灯的数据来源：条数和每一条的视图。
     */
    public interface MarqueeViewAdapter {
        int getCount();

        View getView(int position);
    }
}
