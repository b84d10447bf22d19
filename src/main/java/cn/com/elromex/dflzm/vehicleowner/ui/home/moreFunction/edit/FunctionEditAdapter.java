/*
 * Shows one category of functions in a grid. Each cell has an icon looked up by the item's name,
 * the name itself, and an add button that is visible only while the item is unselected. A tap on
 * add asks the OnItemAddListener, and the adapter marks the item selected and redraws only when
 * that returns true. The adapter keeps the caller's list object, so isSelect changes made
 * elsewhere, such as by FunctionEditFragment.removeData, appear after a notify.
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

import java.util.ArrayList;
import java.util.List;

public class FunctionEditAdapter extends RecyclerView.Adapter<FunctionEditAdapter.FunctionViewHolder> {
    private LayoutInflater inflater;
    private List<FunctionItem> data = new ArrayList<>();
    private OnItemAddListener listener;

    private Context context;
    public FunctionEditAdapter(Context context, List<FunctionItem> data) {
        this.context = context;
        // Holds the caller's list reference, not a copy; a null list falls back to the empty list
        // from the field initializer.
        if (data != null)
            this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FunctionViewHolder holder = new FunctionViewHolder(inflater.inflate(R.layout.item_function_edit, viewGroup, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(FunctionViewHolder holder, final int index) {
        final FunctionItem item = data.get(index);

        holder.iv.setImageResource(FunctionData.getIconByTitle(item.name));
        holder.text.setText(item.name);
        // A selected item keeps its button as INVISIBLE, so the cell keeps the button's space.
        if(item.isSelect){
            holder.btn.setVisibility(View.INVISIBLE);
        }else{
            holder.btn.setVisibility(View.VISIBLE);
            holder.btn.setImageResource(R.mipmap.ic_block_add);
        }

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final FunctionItem item = data.get(index);
                // Without a listener, a tap does nothing. A false return, such as when the
                // fragment's nine-item limit is reached, leaves the item unselected and the button
                // shown.
                if(item.isSelect==false){
                    if (listener!=null){
                        if(listener.add(item)){
                            item.isSelect = true;
                            // The whole grid is redrawn so that this cell's add button hides.
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Returns true to accept the item; the adapter then marks it selected.
     */
    public interface OnItemAddListener {
        boolean add(FunctionItem item);
    }
    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }

    protected class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView text;
        private ImageView btn;
        public FunctionViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.ivImg);
            text = itemView.findViewById(R.id.tvTitle);
            btn = itemView.findViewById(R.id.ivBtn);
        }

    }

}
