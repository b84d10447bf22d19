/*
 * Shows the chosen pictures of a post in a RecyclerView grid and, while fewer than selectMax are
 * chosen, one extra add cell after them. getItemCount and getItemViewType both work from the size
 * of the list: the cell at position list.size() is the add cell, and every earlier cell is a
 * picture. Tapping the add cell calls onAddPicClickListener, and tapping a picture calls
 * OnItemClickListener with its current position. The delete mark removes the picture from the
 * shared list and sends the matching notify calls, so the picture cells and the add cell stay in
 * step.
 */
package cn.com.elromex.module_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_community.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖图片：已选的图片，数量未到上限时最后一格是"添加"。点图片预览，点右上角删除。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder inflates the same layout for
     * both, so they only steer onBindViewHolder.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on pictures, default 9. Reaching it removes the add cell from the count.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击"添加"
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击一张已选的图片
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so refilling it and notifying redraws the grid.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 and 3 pictures gives 4 cells, the last one being add; 9 pictures
        // gives 9 cells and no add cell. An empty list still shows the single add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // True only for the slot just past the last picture, which exists only when getItemCount
        // added it.
        return position == list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.community_ic_add_image);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the mark but keeps its space in the layout. Picture cells set it
            // back to VISIBLE, since a holder may be reused between the two types.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(view -> {
                // Reads the position at click time rather than the bound position, because earlier
                // removals shift cells without rebinding their listeners. NO_POSITION means the
                // holder is no longer in the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add cell; with one picture fewer it shows one again.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Marks the cells from the removed index onward as changed, so they are bound
                    // again against the shortened list.
                    notifyItemRangeChanged(index, list.size());
                }
            });
            // position is below list.size() here, because the add slot is handled in the other
            // branch.
            LocalMedia media = list.get(position);
            // The compressed file is shown when there is one, since that is what gets uploaded.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.drawable.img_it_defaultgraph)
                    .into(holder.mImg);
            // The listener is read at bind time, so it must be set before cells are bound for
            // picture taps to reach it.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(v, holder.getAdapterPosition()));
            }
        }
    }

    /**
     * Holds the picture view and the delete mark found in item_grid_image.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
