/*
 * Shows the user's chosen shortcut functions in a RecyclerView whose rows can be reordered by
 * dragging and removed with a button. A drag helper drives the ItemTouchHelperAdapter callbacks:
 * onItemSelect shrinks the held row, onItemMove swaps list entries as it passes others, and
 * onItemClear restores the row. A tapped remove button takes the item out of the list and passes
 * it to the registered OnItemRemoveListener.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionData;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionItem;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunctionEditSeletedAdapter extends RecyclerView.Adapter<FunctionEditSeletedAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so a null list from the constructor still gives a count of zero; a non-null
     * list replaces it as is, so removals and swaps here change the caller's list.
     */
    private List<FunctionItem> data = new ArrayList<>();
    private OnItemRemoveListener listener;

    public FunctionEditSeletedAdapter(Context context, List<FunctionItem> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        if (data != null) this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_function_edit_seleted, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FunctionItem functionItem = data.get(position);
        // The icon is looked up from the item's name, so icon and title both come from that one
        // field.
        holder.iv.setImageResource(FunctionData.getIconByTitle(functionItem.name));
        holder.text.setText(functionItem.name);
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the bound position goes stale after a drag, so read the current one
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is removed before the listener is told, so the listener gets the exact
                // item that left; notifyDataSetChanged then rebinds every row so positions after
                // the gap are refreshed.
                FunctionItem remove = data.remove(current);
                if (null != listener) {
                    listener.remove(remove);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView text;
        private ImageView btn;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.ivImg);
            text = view.findViewById(R.id.tvTitle);
            btn = view.findViewById(R.id.ivBtn);
        }
    }


    @Override
    public void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition) {
        // An index at or past the list size, e.g. toPosition 5 with 5 items, leaves list and view
        // untouched; otherwise the two entries trade places, so a move from 1 to 3 swaps items 1
        // and 3.
        if (fromPosition < data.size() && toPosition < data.size()) {
            Collections.swap(data, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // Shrinks the held row to 80% while it is dragged; onItemClear must follow to bring it
        // back, because a recycled view keeps whatever scale it was left with.
        holder.itemView.setScaleX(0.8f);
        holder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener){
        this.listener = listener;
    }

    public interface OnItemRemoveListener {
        void remove(FunctionItem item);
    }
}
