/*
 * Grid adapter for a station's oil grades that labels each item by oilName and keeps one selection
 * in a map from position to checked flag. The constructor checks every position whose oilNo equals
 * the given code. notifyCheck moves the check to a clicked position, and the abstract onItemClick
 * lets the activity update the price and reload the guns.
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

public abstract class OilNoCheckAdapter extends RecyclerView.Adapter<OilNoCheckAdapter.MyHolder> {
    private Map<Integer, Boolean> checkList = new HashMap<>();
    private Context mContext;
    private List<OilNoEntity> mDataList;
    public OilNoCheckAdapter(Context context, List<OilNoEntity> dataList, String oilNo) {
        mContext = context;
        mDataList = dataList;
        for (int i = 0; i < dataList.size(); i++) {
            // Calls equals on each item's code, so every item needs a non-null oilNo. When no code
            // matches, nothing starts checked.
            if (dataList.get(i).oilNo.equals(oilNo)) {
                checkList.put(i, true);
            } else {
                checkList.put(i, false);
            }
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
        String gunStrr = mDataList.get(position).oilName;
        holder.rb.setText(gunStrr);
        // Each position must have a map entry, since the Boolean is unboxed here.
        holder.rb.setChecked(checkList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
    }

    abstract public void onItemClick(int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void notifyCheck(int position) {
        // Clicking the checked grade again is ignored. Otherwise every flag is cleared and only
        // the clicked position is set before the redraw.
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
