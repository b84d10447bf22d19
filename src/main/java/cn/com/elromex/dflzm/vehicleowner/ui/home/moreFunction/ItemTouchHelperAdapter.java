package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-drop callbacks; implementers keep their backing data in step with each move or removal.
 */
public interface ItemTouchHelperAdapter {
    // 提供该 item 发生了移动，需要更新数据
    void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition);

    //提供该 item 被选中状态
    void onItemSelect(RecyclerView.ViewHolder holder);

    // 提供该 item 已经完成了移动
    void onItemClear(RecyclerView.ViewHolder holder);

    //提供该 item 被移除
    void onItemDismiss(RecyclerView.ViewHolder holder);
}
