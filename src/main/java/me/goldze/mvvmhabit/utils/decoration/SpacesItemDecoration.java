/*
 * Sets per-item offsets so that grid items get even gaps between columns and between rows, with no
 * margin on the outer edges, while any other layout manager only gets a top gap above every item
 * except the first. RecyclerView calls getItemOffsets for each child, and offsets are worked out
 * from the adapter position each time.
 */
package me.goldze.mvvmhabit.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距：网格中同一行相邻两项之间留 horizontalSpace，行与行之间留 verticalSpace，
 * 四周边缘不留；线性列表只在项与项之间留 verticalSpace
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position, so outRect is left as
        // RecyclerView passed it in, with no spacing added.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // The column is taken as position % spanCount, which assumes every item takes exactly
            // one span.
            int column = position % spanCount;
            // 每项分到的左右间距之和相同，列宽因此保持一致
            outRect.left = column * horizontalSpace / spanCount;
            // Example with spanCount 3 and horizontalSpace 30: column 0 gets left 0 and right 20,
            // column 1 gets 10 and 10, column 2 gets 20 and 0. Each item loses 20 in total, and
            // each gap between columns adds up to 30. Integer division can drop a pixel when
            // horizontalSpace is not a multiple of spanCount.
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Only items after the first row get a top gap, so the grid's top edge stays flush.
            if (position >= spanCount) {
                outRect.top = verticalSpace;
            }
        } else {
            if (position > 0) {
                outRect.top = verticalSpace;
            }
        }
    }
}
