package cn.com.elromex.module_attendance_card.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Description: 放在 ScrollView 里的 ListView。
 * 按全部行的高度测量自己，不再自己滚动，由外层 ScrollView 统一滚动。
 */
public class ListViewForScrollView extends ListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry lets ListView measure every row,
        // so its height becomes the sum of all rows (and the header).
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
