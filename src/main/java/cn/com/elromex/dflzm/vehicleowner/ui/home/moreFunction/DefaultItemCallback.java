/*
 * Turns drag gestures run by ItemTouchHelper into calls on an ItemTouchHelperAdapter.
 * getMovementFlags sets which ways an item may move, and onMove reports each swap with its from
 * and to adapter positions. onSelectedChanged reports the pick-up, and clearView reports the drop
 * once the view has been reset.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-drop for the edit grid: a long press picks an item up, and it can be moved in any
 * direction. Swiping is off. Every step is handed to the ItemTouchHelperAdapter, which keeps its
 * data in step.
 */
public class DefaultItemCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter touchHelperAdapter;

    public DefaultItemCallback(ItemTouchHelperAdapter touchHelperAdapter) {
        this.touchHelperAdapter = touchHelperAdapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A grid allows all four directions; any other layout manager, such as a vertical list,
        // only allows up and down.
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 网格里上下左右都能拖
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // The swipe flags are 0, so no swipe direction is offered.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move took place, so by then the adapter is
        // expected to have moved the item in its data and notified the list; otherwise the shown
        // order and the data drift apart.
        touchHelperAdapter.onItemMove(viewHolder, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        touchHelperAdapter.onItemDismiss(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 拿起时通知选中，松手时 viewHolder 为空，由 clearView 通知
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            touchHelperAdapter.onItemSelect(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super resets the dragged view's translation and elevation before the adapter hears of
        // the drop.
        super.clearView(recyclerView, viewHolder);
        touchHelperAdapter.onItemClear(viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
