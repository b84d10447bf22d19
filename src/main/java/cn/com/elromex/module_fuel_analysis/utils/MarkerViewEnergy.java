/*
 * Draws a chart marker for MPAndroidChart that shows, for a touched entry, a time label and up to
 * three values: mileage, consumption, and consumption per hundred kilometres. All four parallel
 * lists are indexed by the entry's x. The constructor fixes which rows are visible. refreshContent
 * fills the texts and sizes the layout, and draw then places an orange bubble with an arrow above
 * the point, or below it when there is too little room above. The bubble is clamped inside the
 * chart's left and right edges.
 */
package cn.com.elromex.module_fuel_analysis.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.module_fuel_analysis.R;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 点击后的显示布局
 */
@SuppressLint("ViewConstructor")
public class MarkerViewEnergy extends MarkerView {

    /**
     * Both the arrow and the background are filled with this colour.
     */
    private final int DEFAULT_INDICATOR_COLOR = 0xFFFF9956;
    /**
     * These field initialisers run after the MarkerView constructor returns, so dp2px can reach
     * getResources(). The sizes are truncated device pixels.
     */
    private final int ARROW_HEIGHT = dp2px(10);
    private final int ARROW_WIDTH = dp2px(15);
    private final float ARROW_OFFSET = dp2px(2);
    private final float BG_CORNER = dp2px(2);
    private TextView tvTime,tvMile,tvFuel,tvKmFuel;

    private List<String> markerTime;
    private List<Float> y1List;
    private List<Float> y2List;
    private List<Float> y3List;

    /**
     * Chooses the consumption wording: 1 is fuel, 2 is electricity and 3 is gas. Any other value
     * leaves those two rows' text unchanged.
     */
    private int fuleType;

    /**
     * markerTime, y1List, y2List and y3List must line up by index and cover every x the chart can
     * highlight.
     */
    public MarkerViewEnergy(Context context, List<String> markerTime,int fuleType,List<Float> y1List,List<Float> y2List,
                            List<Float> y3List,boolean isMile,boolean isFule,boolean isKmFule) {
        super(context, R.layout.layout_markerview_energy);
        tvTime = findViewById(R.id.tv_time);
        tvMile = findViewById(R.id.tv_mile);
        tvFuel = findViewById(R.id.tv_fuel);
        tvKmFuel = findViewById(R.id.tv_km_fuel);

        this.markerTime = markerTime;
        this.y1List = y1List;
        this.y2List = y2List;
        this.y3List = y3List;
        this.fuleType = fuleType;



        // Visibility is set once here. GONE removes the row from layout, so the bubble measured in
        // refreshContent shrinks to fit.
        if (isMile){
            tvMile.setVisibility(View.VISIBLE);
        }else {
            tvMile.setVisibility(View.GONE);
        }

        if (isFule){
            tvFuel.setVisibility(View.VISIBLE);
        }else {
            tvFuel.setVisibility(View.GONE);
        }

        if (isKmFule){
            tvKmFuel.setVisibility(View.VISIBLE);
        }else {
            tvKmFuel.setVisibility(View.GONE);
        }

    }

    private Bitmap getBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 :
                Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String time = "";
        // The cast truncates x. A fractional or out-of-range x picks the wrong label or makes get
        // throw.
        time = markerTime.get((int) e.getX());
        //折线图上点击布局上的内容
        tvTime.setText(time);
        // The value comes from y1List at the same index, not from e.getY(), so the list has to
        // match the plotted data.
        tvMile.setText("里程："+(y1List.get((int) e.getX())));

        // Only the unit word changes. Both rows read y2List and y3List at the same index in every
        // case.
        if (fuleType == 1){
            tvFuel.setText("油耗："+(y2List.get((int) e.getX())));
            tvKmFuel.setText("百公里油耗："+(y3List.get((int) e.getX())));
        }else if (fuleType == 2){
            tvFuel.setText("电耗："+(y2List.get((int) e.getX())));
            tvKmFuel.setText("百公里电耗："+(y3List.get((int) e.getX())));
        }else if (fuleType == 3){
            tvFuel.setText("气耗："+(y2List.get((int) e.getX())));
            tvKmFuel.setText("百公里气耗："+(y3List.get((int) e.getX())));
        }

        // The MarkerView superclass measures and lays out the view here, which must follow the
        // setText calls so that getWidth() and getHeight() in draw include the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        //标记的偏移量  x方向向左偏移自身宽度的一半，y方向向上偏移自身高度
        return new MPPointF(-getWidth() / 2, -getHeight());
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The chart's width is needed for the edge clamps. Without a chart, the library's default
        // placement is used.
        Chart chart = getChartView();
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(DEFAULT_INDICATOR_COLOR);

        Paint cPaint = new Paint();
        cPaint.setStyle(Paint.Style.FILL);
        cPaint.setAntiAlias(true);
        cPaint.setColor(DEFAULT_INDICATOR_COLOR);

        float width = getWidth();
        float height = getHeight();

        // The saved state is restored at the end, so the many translations don't leak into the
        // chart's later drawing.
        int checkPoint = canvas.save();
        canvas.translate(posX, posY);

        Path path = new Path();

        //根据布局中x值坐标，判断是画在左上，中间还是右上，向左移动半个布局宽度，正好居中显示
        if (posY < ARROW_HEIGHT + height) {
            canvas.translate(0, ARROW_HEIGHT + height);
            // Right-edge clamp: with width 240, chart width 1080 and posX 1040, 1040 is greater
            // than 960. The bubble moves left by 120-40=80, ending at 1080, while the arrow tip at
            // 80-ARROW_OFFSET points back near posX.
            if (posX > chart.getWidth() - width / 2) {
                // translate to valid position (top/right)
                canvas.translate(-(width / 2 - (chart.getWidth() - posX)), 0);

                //draw arrow
                path.moveTo(width / 2 - (chart.getWidth() - posX) - ARROW_OFFSET,
                        -(ARROW_HEIGHT + height + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.moveTo(width / 2 - (chart.getWidth() - posX) - ARROW_OFFSET,
                        -(ARROW_HEIGHT + height + ARROW_OFFSET));

            } else if (posX > width / 2) {
                // When the point is far enough from both edges, the bubble stays centred and the
                // arrow tip is straight above the origin.
                path.moveTo(0, -(ARROW_HEIGHT + height));
                path.lineTo(ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(0, -(ARROW_HEIGHT + height));

            } else {
                // translate to valid position (top/left)
                canvas.translate(width / 2 - posX, 0);

                //draw arrow
                path.moveTo(-(width / 2 - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2.0F, -(height - BG_CORNER));
                path.moveTo(-(width / 2 - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));

            }


            //draw bg
            RectF rect = new RectF(-width / 2, -height, +width / 2, 0);
            // The arrow is drawn before the rectangle. Its base at height-BG_CORNER lies inside
            // the rounded rectangle, which hides the join.
            canvas.drawPath(path, cPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, bgPaint);

            // Puts the origin at the bubble's top-left corner so that View.draw(Canvas) paints the
            // text rows inside the background.
            canvas.translate(-width / 2, -height);
            //绘制布局内容
        } else {

            // Normal case: the bubble spans 0..height and the arrow reaches down to
            // height+ARROW_HEIGHT, which is exactly posY.
            canvas.translate(0, -height - ARROW_HEIGHT);
            // In this branch the left clamp is checked first. A bubble wider than the chart is
            // aligned to the left edge.
            if (posX < width / 2) {
                // translate to valid position (top/left)
                canvas.translate(width / 2 - posX, 0);

                //draw arrow
                path.moveTo(-(width / 2 - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.moveTo(-(width / 2 - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);

            } else if (posX > chart.getWidth() - width / 2) {
                // translate to valid position (top/right)
                canvas.translate(-(width / 2 - (chart.getWidth() - posX)), 0);

                //draw arrow
                path.moveTo(width / 2 - (chart.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.moveTo(width / 2 - (chart.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);

            } else {

                //draw arrow
                path.moveTo(0, ARROW_HEIGHT + height);
                path.lineTo(ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2.0F, height - BG_CORNER);
                path.moveTo(0, ARROW_HEIGHT + height);
            }

            //draw bg
            RectF rect = new RectF(-width / 2, 0, +width / 2, height);
            // The arrow triangle is drawn with the same colour, then the background, so both merge
            // into one shape.
            canvas.drawPath(path, cPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, bgPaint);

            canvas.translate(-width / 2, 0);
        }


        // This is View.draw(Canvas), which renders the inflated layout with its visible rows at
        // the translated origin.
        draw(canvas);
        canvas.restoreToCount(checkPoint);
    }

    /**
     * The result is truncated, for example 15dp at a density of 1.5 gives 22.5, which becomes 22.
     */
    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
