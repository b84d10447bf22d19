/*
 * Implements a 3x3 pattern lock. onSizeChanged lays out the nine centres and the hit radius.
 * onTouchEvent runs the gesture: DOWN clears and starts, MOVE adds each point whose circle the
 * finger enters, UP calls finishGesture, and CANCEL clears. selected holds the ordered point ids
 * and is read by onDraw. isDrawing adds a line to the finger, and isError switches to the error
 * colour and makes reset wait until clearRunnable fires. Listener callbacks run synchronously from
 * touch handling.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码。点按行从左到右、从上到下编号 0-8；一次绘制按经过的顺序得到点的编号列表。
 * 少于 MIN_POINT_COUNT 个点时回调 onError 并显示错误状态，否则回调 onFinish。
 * 经过两个已连点之间、尚未选中的点（如 0 到 2 中间的 1）会自动选中。
 */
public class GestureView extends View {

    /**
     * 有效手势最少的点数
     */
    public static final int MIN_POINT_COUNT = 4;

    /**
     * 错误状态保持的时间（毫秒），之后自动清空
     */
    private static final long ERROR_DURATION = 1000;

    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFFFF7A2F;
    private static final int COLOR_ERROR = 0xFFF24C4C;

    /**
     * SIZE is the grid side. Ids are row*SIZE+col, and the centre arrays and all loops depend on
     * it.
     */
    private static final int SIZE = 3;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();

    /**
     * 各点圆心坐标，按编号存放
     */
    private final float[] centerX = new float[SIZE * SIZE];
    private final float[] centerY = new float[SIZE * SIZE];
    /**
     * radius is a quarter of a cell, set in onSizeChanged. It is zero before the first layout, so
     * no point can be hit until then.
     */
    private float radius;

    /**
     * The contains checks before adding keep each id in the list at most once.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float touchX;
    private float touchY;
    private boolean isDrawing;
    private boolean isError;

    private GestureListener listener;

    /**
     * Posted through the view's own message queue, and removed in clear and on detach.
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clear();
        }
    };

    public GestureView(Context context) {
        super(context);
        init();
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * 以错误颜色显示当前的手势，ERROR_DURATION 后自动清空
     */
    public void showError() {
        isError = true;
        // Clearing isDrawing removes the line to the finger and makes the rest of the current
        // touch's MOVE and UP events do nothing.
        isDrawing = false;
        // Removing first means repeated errors restart the timer instead of stacking several
        // clears.
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, ERROR_DURATION);
        invalidate();
    }

    /**
     * 清空手势，准备下一次绘制；正在显示错误时等错误显示结束再清空
     */
    public void reset() {
        if (isError) {
            return;
        }
        clear();
    }

    private void clear() {
        // This also cancels a pending error timer, so a new touch during the error display clears
        // at once.
        removeCallbacks(clearRunnable);
        selected.clear();
        isError = false;
        isDrawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 正方形：边长取宽高中较小者（高度不受限制时取宽度）
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // An UNSPECIFIED height, as inside a scrolling parent, carries no real limit, so the width
        // alone sets the side.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Example: 300x360 content gives cell 100, no horizontal offset, top offset 30 and radius
        // 25. Centres are at x 50, 150, 250 and y 80, 180, 280, plus padding.
        float cell = Math.min(contentWidth, contentHeight) / (float) SIZE;
        float left = getPaddingLeft() + (contentWidth - cell * SIZE) / 2f;
        float top = getPaddingTop() + (contentHeight - cell * SIZE) / 2f;
        radius = cell / 4f;
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int index = row * SIZE + col;
                centerX[index] = left + cell * col + cell / 2f;
                centerY[index] = top + cell * row + cell / 2f;
            }
        }
        // Stroke widths scale with the radius but never drop below 2 and 3 pixels.
        circlePaint.setStrokeWidth(Math.max(2f, radius / 12f));
        linePaint.setStrokeWidth(Math.max(3f, radius / 6f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view does not consume touches, so they reach its parents.
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clear();
                isDrawing = true;
                if (listener != null) {
                    listener.onStart();
                }
                selectPointAt(touchX, touchY);
                if (getParent() != null) {
                    // This stops a scrolling parent from taking over MOVE events in the middle of
                    // a gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDrawing) {
                    selectPointAt(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDrawing) {
                    isDrawing = false;
                    finishGesture();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clear();
                break;
            default:
                break;
        }
        // Redrawing on every event lets the trailing line follow the finger. Returning true keeps
        // the rest of the touch stream coming here.
        invalidate();
        return true;
    }

    private void finishGesture() {
        // A touch that never hit a point ends with neither onError nor onFinish.
        if (selected.isEmpty()) {
            return;
        }
        if (selected.size() < MIN_POINT_COUNT) {
            // showError runs first, so the error state is already set when onError is called.
            showError();
            if (listener != null) {
                listener.onError();
            }
        } else if (listener != null) {
            // A copy is passed, so a listener that keeps the list is unaffected by later clears.
            listener.onFinish(new ArrayList<>(selected));
        }
    }

    /**
     * 手指落在某个点的圆内时选中该点（先补上与上一点之间跳过的中间点）
     */
    private void selectPointAt(float x, float y) {
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // Only the first matching point per event is taken. A fast move that passes a circle
            // between two events misses it, unless the middle-point rule fills it in.
            if (dx * dx + dy * dy <= radius * radius && !selected.contains(i)) {
                if (!selected.isEmpty()) {
                    // Example: from last point 0, hitting 8 adds 4 first when it is not yet
                    // selected. From 0 to 5 there is no middle point.
                    int middle = middlePoint(selected.get(selected.size() - 1), i);
                    if (middle >= 0 && !selected.contains(middle)) {
                        addPoint(middle);
                    }
                }
                addPoint(i);
                return;
            }
        }
    }

    private void addPoint(int index) {
        selected.add(index);
        if (listener != null) {
            // onDraw also fires for middle points that are added automatically, in the order they
            // enter the list.
            listener.onDraw(index);
        }
    }

    /**
     * 两点连线正中间恰好是一个点时返回它的编号，否则返回 -1
     */
    private int middlePoint(int from, int to) {
        int fromRow = from / SIZE, fromCol = from % SIZE;
        int toRow = to / SIZE, toCol = to % SIZE;
        // A middle point exists only when both the row sum and the column sum are even. For
        // example, 2 to 6 gives rows 0+2 and columns 2+0, so the middle is 1*3+1 = 4. Adjacent
        // points give an odd sum and -1.
        if ((fromRow + toRow) % 2 != 0 || (fromCol + toCol) % 2 != 0) {
            return -1;
        }
        return (fromRow + toRow) / 2 * SIZE + (fromCol + toCol) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int activeColor = isError ? COLOR_ERROR : COLOR_SELECTED;
        // 连线
        if (!selected.isEmpty()) {
            linePath.reset();
            for (int i = 0; i < selected.size(); i++) {
                int index = selected.get(i);
                if (i == 0) {
                    linePath.moveTo(centerX[index], centerY[index]);
                } else {
                    linePath.lineTo(centerX[index], centerY[index]);
                }
            }
            // The trailing segment to the last touch position appears only while a gesture is in
            // progress.
            if (isDrawing) {
                linePath.lineTo(touchX, touchY);
            }
            linePaint.setColor(activeColor);
            canvas.drawPath(linePath, linePaint);
        }
        // 点
        for (int i = 0; i < SIZE * SIZE; i++) {
            boolean isSelected = selected.contains(i);
            circlePaint.setColor(isSelected ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
            dotPaint.setColor(isSelected ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius / 3f, dotPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending clear keeps it from running after the view has left the window.
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * 手势回调
     */
    public interface GestureListener {
        /**
         * 手指按下，开始新的一次绘制
         */
        void onStart();

        /**
         * 选中了一个点
         *
         * @param id 点的编号 0-8
         */
        void onDraw(int id);

        /**
         * 抬起时点数不足 MIN_POINT_COUNT
         */
        void onError();

        /**
         * 绘制完成，list 为按顺序经过的点的编号
         */
        void onFinish(List<Integer> list);
    }
}
