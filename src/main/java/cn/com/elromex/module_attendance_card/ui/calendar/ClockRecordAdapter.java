/*
 * Binds each Detail in a shared list to a row showing start and end times and addresses. It keeps
 * the caller's list reference, so getCount and getView always read the current contents, and
 * changes show after notifyDataSetChanged.
 */
package cn.com.elromex.module_attendance_card.ui.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.Detail;

import java.util.List;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ClockRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<Detail> mDatas;

    public ClockRecordAdapter(Context context, List<Detail> datas) {
        mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Detail getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they do not stay stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the layout and looks up the four views only for a new row; recycled rows reuse
        // the holder stored in the tag.
        if(null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clock_record, null);

            holder = new ViewHolder();

            holder.tvStartTime = convertView.findViewById(R.id.tv_start_time);
            holder.tvEndTime = convertView.findViewById(R.id.tv_end_time);
            holder.tvStartAddress = convertView.findViewById(R.id.tv_start_address);
            holder.tvEndAddress = convertView.findViewById(R.id.tv_end_address);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        Detail entity = mDatas.get(position);

        // Every field is set to either its value or "", so a recycled row never keeps text from a
        // previous record.
        if(EmptyUtils.isNotEmpty(entity.goToWorkTime)) {
            holder.tvStartTime.setText(entity.goToWorkTime);
        }else {
            holder.tvStartTime.setText("");
        }

        if(EmptyUtils.isNotEmpty(entity.offWorkTime)) {
            holder.tvEndTime.setText(entity.offWorkTime);
        }else {
            holder.tvEndTime.setText("");
        }

        if(EmptyUtils.isNotEmpty(entity.goToWorkAddr)) {
            holder.tvStartAddress.setText(entity.goToWorkAddr);
        }else {
            holder.tvStartAddress.setText("");
        }

        if(EmptyUtils.isNotEmpty(entity.offWorkAddr)) {
            holder.tvEndAddress.setText(entity.offWorkAddr);
        }else {
            holder.tvEndAddress.setText("");
        }

        return convertView;
    }

    /**
     * Caches the four row views so getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvStartAddress;
        TextView tvEndAddress;
    }
}
