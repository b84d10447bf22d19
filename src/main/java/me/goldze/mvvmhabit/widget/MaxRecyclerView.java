/*
 * Only the height spec is replaced; the width spec from the parent is passed on unchanged.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按全部内容的高度测量的 RecyclerView，放在 ScrollView 等可滚动容器中时完整展开、不自身滚动
 */
public class MaxRecyclerView extends RecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 高度不设上限，子项有多高就量多高
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the size bits MeasureSpec leaves beside its two mode
        // bits, so the mode stays AT_MOST and the parent's own height limit is ignored.
        super.onMeasure(widthSpec, expandSpec);
    }
}
