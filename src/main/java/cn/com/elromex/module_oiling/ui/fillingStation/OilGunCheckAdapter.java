/*
 * Grid adapter for a station's guns that labels each gun number followed by "号" on a radio button
 * and keeps one selection in a map from position to checked flag. Clicks go to the abstract
 * onItemClick; the activity implements it by calling notifyCheck and storing the gun number.
 * notifyData copies new content into the held list and unchecks every position.
 */
package cn.com.elromex.module_oiling.ui.fillingStation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_oiling.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OilGunCheckAdapter extends RecyclerView.Adapter<OilGunCheckAdapter.MyHolder> {
    /**
     * Keyed by position; every shown position needs an entry, because binding unboxes the stored
     * value.
     */
    private Map<Integer, Boolean> checkList = new HashMap<>();
    private Context mContext;
    private List<OilGunEntity> mDataList;

    /**
     * Keeps the caller's list object itself and starts with every position unchecked.
     */
    public OilGunCheckAdapter(Context context, List<OilGunEntity> dataList) {
        mContext = context;
        mDataList = dataList;
        for (int i = 0; i < dataList.size(); i++) {
            checkList.put(i, false);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        return new MyHolder(mInflater.inflate(R.layout.item_station_check, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        //设置item内容
        String gunStrr = mDataList.get(position).gunNo + "号";
        holder.rb.setText(gunStrr);
        holder.rb.setChecked(checkList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; notifyDataSetChanged rebinds, so the
                // captured positions stay current.
                onItemClick(position);
            }
        });
    }

    abstract public void onItemClick(int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void notifyData(List<OilGunEntity> mDatas){
        // Clears and refills the same list object, so a click handler that holds this list sees
        // the new guns.
        mDataList.clear();
        mDataList.addAll(mDatas);
        for (int i = 0; i < mDataList.size(); i++) {
            checkList.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void notifyCheck(int position) {
        // Clicking the checked gun again does nothing. Otherwise all are cleared and one is set,
        // so a check on 2 followed by a click on 0 leaves only 0 checked.
        if (checkList.get(position)) {
            return;
        } else {
            for (int i = 0; i < checkList.size(); i++) {
                checkList.put(i, false);
            }
            checkList.put(position, true);
            notifyDataSetChanged();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private RadioButton rb;

        public MyHolder(View itemView) {
            super(itemView);
            rb = itemView.findViewById(R.id.rb);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;//RecyclerView的ItemId
    }
}
