/*
 * Shows a tooltip for the highlighted chart entry. refreshContent fills three text views from the
 * entry: a time prefix joined to the x label from xList, a caption, and the y value formatted by
 * getMoney. The library then calls draw, which replaces the default placement. It paints a dot
 * bitmap on the touched point, then a rounded orange bubble with a triangular pointer. The bubble
 * goes above the point, or below it when there is too little room above, and is shifted sideways
 * so it stays inside the chart width.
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

public class MyMarkerView extends MarkerView {
    private final int DEFAULT_INDICATOR_COLOR = 0xffff9956;// 定义默认指示器颜色
    /*定义标尺三角形高度*/
    private final int ARROW_HEIGHT = dp2px(10);
    /**
     * Like the other dp sizes here, this is computed by dp2px in a field initializer, which runs
     * after the super constructor, so getResources already has the view's context. The int cast
     * truncates, e.g. 15 dp at density 2.75 gives 41.25 and becomes 41.
     */
    private final int ARROW_WIDTH = dp2px(15);
    /*定义标尺三角形偏移量*/
    private final float ARROW_OFFSET = dp2px(2);
    private final float BG_CORNER = dp2px(2); //设置背景弧度
    private TextView tvContent;
    private TextView tvTime, tvDesc;
    private List<String> xList;
    private String time, desc;
    private Bitmap bitmapForDot;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * xList is indexed by each highlighted entry's x value, so it needs a label for every x
     * position the chart can highlight.
     */
    public MyMarkerView(Context context, List<String> xList, String time, String desc) {
        super(context, R.layout.layout_markerview);

        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDesc = (TextView) findViewById(R.id.tv_desc);

        this.xList = xList;
        this.desc = desc;
        this.time = time;
        BaseApplication.setNumberTypeface(tvContent);

        // The dot is rasterized once here so draw only blits it. Its size is cached because draw
        // centers it on the point and uses half its height as the gap to the pointer.
        bitmapForDot = getBitmap(CommonUtils.getDrawable(R.drawable.ic_brightness_curve_point));
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();
    }

    public Bitmap getBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        // Non-opaque drawables need an alpha channel, so they get ARGB_8888, while opaque ones use
        // the smaller RGB_565. The intrinsic size must be positive or createBitmap throws.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvTime.setText(time + "-" + xList.get((int) e.getX()));
        tvDesc.setText(desc + ":");
        tvContent.setText(getMoney(e.getY()));//设置显示的值
        // The superclass measures and lays out the view here, so the texts must be set first; draw
        // relies on getWidth and getHeight reflecting them.
        super.refreshContent(e, highlight);
    }

    /**
     * 自定义格式化工具
     */
    public String getMoney(float y) {
        // Values above one million are shown in units of ten thousand with two decimals and the 万
        // suffix, e.g. 2500000 becomes "250.00万". Anything else, including exactly 1000000, keeps
        // one decimal, e.g. 999.56 becomes "999.6".
        String result;
        if (y > 1000000) {
            result = String.format("%.2f", y / 10000) + "万";
        } else {
            result = String.format("%.1f", y);
        }
        return result;
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chartView = getChartView();
        // Without a chart view there is no width to clamp against, so the superclass draws the
        // view at the point shifted by getOffset, centered above it.
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        p.setColor(DEFAULT_INDICATOR_COLOR);

        Paint p2 = new Paint();
        p2.setStyle(Paint.Style.FILL);
        p2.setAntiAlias(true);
        p2.setColor(DEFAULT_INDICATOR_COLOR);

        float contentWidth = getWidth();
        float contentHeight = getHeight();

        // Every translate below is undone by restoreToCount at the end, so later chart drawing is
        // not shifted.
        int checkPoint = canvas.save();
        canvas.translate(posX, posY);
        canvas.drawBitmap(bitmapForDot, -bitmapWidth / 2.0f, -bitmapHeight / 2.0f, null);
        //bitmapHeight / 2 指三角和view的距离，
        Path path = new Path();
        RectF rectf;
        // Below placement: the origin moves to the bubble's bottom edge, so the rect spans
        // -contentHeight..0. The pointer tip then sits half a dot below the point, and its base at
        // -contentHeight + BG_CORNER reaches inside the rounded top so no gap shows.
        if (posY < ARROW_HEIGHT + contentHeight + bitmapHeight / 2.0f) {//如果距离不够,则视图在下方
            canvas.translate(0, bitmapHeight / 2.0f + contentHeight + ARROW_HEIGHT);
            // Right-edge clamp, tested before the left one in this branch. With chart width 1000,
            // bubble 200 and posX 950, the shift is 100 - 50 = 50, so the bubble spans 800..1000
            // while the tip stays near the point at x 50 - ARROW_OFFSET.
            if (posX > chartView.getWidth() - contentWidth / 2) { // 如果居中位置会超出图表右侧
                canvas.translate(-(contentWidth / 2 - (chartView.getWidth() - posX)), 0);//则视图需要向左偏移
                path.moveTo(contentWidth / 2 - (chartView.getWidth() - posX) - ARROW_OFFSET, -ARROW_HEIGHT - contentHeight - ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0f, -contentHeight + BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0f, -contentHeight + BG_CORNER);
                path.moveTo(contentWidth / 2 - (chartView.getWidth() - posX) - ARROW_OFFSET, -ARROW_HEIGHT - contentHeight - ARROW_OFFSET);
            } else if (posX > contentWidth / 2) {
                path.moveTo(0, -ARROW_HEIGHT - contentHeight);
                path.lineTo(ARROW_WIDTH / 2.0f, -contentHeight + BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0f, -contentHeight + BG_CORNER);
                path.lineTo(0, -ARROW_HEIGHT - contentHeight);
            } else {
                // Left-edge clamp: the bubble starts at x 0. E.g. posX 40 with a 200-wide bubble
                // shifts by 60, and the tip at -60 - ARROW_OFFSET lands back over the point.
                canvas.translate(contentWidth / 2 - posX, 0);
                path.moveTo(-(contentWidth / 2 - posX) - ARROW_OFFSET, -ARROW_HEIGHT - contentHeight - ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0f, -contentHeight + BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0f, -contentHeight + BG_CORNER);
                path.moveTo(-(contentWidth / 2 - posX) - ARROW_OFFSET, -ARROW_HEIGHT - contentHeight - ARROW_OFFSET);
            }
            rectf = new RectF(-contentWidth / 2, -contentHeight, contentWidth / 2, 0);
            canvas.drawPath(path, p2);
            canvas.drawRoundRect(rectf, BG_CORNER, BG_CORNER, p);
            canvas.translate(-contentWidth / 2, -contentHeight);
        } else {
            // Above placement: the origin is at the bubble's top edge and the tip is half a dot
            // above the point. Here the left clamp is tested first, so on a chart narrower than
            // the bubble the two placements clamp to opposite edges.
            canvas.translate(0, -contentHeight - ARROW_HEIGHT - bitmapHeight / 2.0f);
            if (posX < contentWidth / 2) {
                canvas.translate(contentWidth / 2 - posX, 0);
                path.moveTo(-(contentWidth / 2 - posX) + ARROW_OFFSET, contentHeight + ARROW_HEIGHT + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0f, contentHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0f, contentHeight - BG_CORNER);
                path.moveTo(-(contentWidth / 2 - posX) + ARROW_OFFSET, contentHeight + ARROW_HEIGHT + ARROW_OFFSET);
            } else if (posX > chartView.getWidth() - contentWidth / 2) {
                canvas.translate(-(contentWidth / 2 - (chartView.getWidth() - posX)), 0);
                path.moveTo(contentWidth / 2 - (chartView.getWidth() - posX) + ARROW_OFFSET, contentHeight + ARROW_HEIGHT + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0f, contentHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0f, contentHeight - BG_CORNER);
                path.moveTo(contentWidth / 2 - (chartView.getWidth() - posX) + ARROW_OFFSET, contentHeight + ARROW_HEIGHT + ARROW_OFFSET);
            } else {
                path.moveTo(0, contentHeight + ARROW_HEIGHT);
                path.lineTo(ARROW_WIDTH / 2.0f, contentHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0f, contentHeight - BG_CORNER);
                path.moveTo(0, contentHeight + ARROW_HEIGHT);
            }
            rectf = new RectF(-contentWidth / 2, 0, contentWidth / 2, contentHeight);
            canvas.drawPath(path, p2);
            canvas.drawRoundRect(rectf, BG_CORNER, BG_CORNER, p);
            canvas.translate(-contentWidth / 2, 0);
        }
        draw(canvas);
        canvas.restoreToCount(checkPoint);
    }

    /**
     * dp转换成px
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                getResources().getDisplayMetrics());
    }
}
