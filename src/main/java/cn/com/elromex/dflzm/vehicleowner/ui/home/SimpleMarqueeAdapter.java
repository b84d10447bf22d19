/*
 * Feeds notice items to a SimpleMarqueeView: the view asks getCount for the number of notices and
 * getView for a row at each position, which shows the title and a date cut from updateTime or,
 * failing that, createTime. Clicks go to an optional listener set through setOnItemClickListener.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.widget.SimpleMarqueeView;

import java.util.List;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class SimpleMarqueeAdapter implements SimpleMarqueeView.MarqueeViewAdapter {
    private List<NoticeInfo> itemData = null;
    private Context mContext = null;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    private OnItemClickListener mListener = null;


    public SimpleMarqueeAdapter(Context mContext, List<NoticeInfo> data) {
        this.mContext = mContext;
        this.itemData = data;

    }

    @Override
    public int getCount() {
        // The constructor's list must be non-null, since size() is called on it directly.
        return itemData.size();
    }

    @Override
    public View getView(final int position) {
        // A new row is inflated on every call and never reused.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null, false);
        TextView title = mView.findViewById(R.id.tv_title);
        TextView time = mView.findViewById(R.id.tv_time);
        final NoticeInfo bean = itemData.get(position);
        mView.setTag(bean);
        title.setText(bean.title);
        // Keeps the first 10 characters, so a timestamp shaped yyyy-MM-dd HH:mm:ss shows as
        // yyyy-MM-dd; updateTime needs more than 10 characters, otherwise createTime is tried, and
        // if neither qualifies the time view keeps its layout text.
        if (EmptyUtils.isNotEmpty(bean.updateTime)&& bean.updateTime.length()>10) {
            time.setText(bean.updateTime.substring(0,10));
        } else {
            if (EmptyUtils.isNotEmpty(bean.createTime)&& bean.createTime.length()>10) {
                time.setText(bean.createTime.substring(0,10));
            }
        }
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the row was built still
                // receives clicks.
                if (mListener != null) mListener.onItemClick(position);
            }
        });
        return mView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
