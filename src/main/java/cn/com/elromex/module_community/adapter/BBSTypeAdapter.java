/*
 * Binds each board entry to an item_bbs_type row. It picks one of four section icons from the
 * entry's icon id and shows the entry's name as the title.
 */
package cn.com.elromex.module_community.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.entity.EnableEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * 版块adapter
 */
public class BBSTypeAdapter extends BaseQuickAdapter<EnableEntity, BaseViewHolder> {
    private Context context;

    public BBSTypeAdapter(Context context, List<EnableEntity> data) {
        super(R.layout.item_bbs_type, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EnableEntity item) {
        // The icon is applied as the view's background, not its image source, so the row layout
        // must size the ImageView itself.
        ImageView iv = helper.getView(R.id.iv);
        // Both an empty id and any id other than "1" to "4" fall back to the first icon. For
        // example, "7" and "" both show icon_section_1.
        if (EmptyUtils.isEmpty(item.iconId)) {
            iv.setBackgroundResource(R.drawable.icon_section_1);
        } else {
            if (item.iconId.equals("1")) {
                iv.setBackgroundResource(R.drawable.icon_section_1);
            } else if (item.iconId.equals("2")) {
                iv.setBackgroundResource(R.drawable.icon_section_2);
            } else if (item.iconId.equals("3")) {
                iv.setBackgroundResource(R.drawable.icon_section_3);
            } else if (item.iconId.equals("4")) {
                iv.setBackgroundResource(R.drawable.icon_section_4);
            } else {
                iv.setBackgroundResource(R.drawable.icon_section_1);
            }
        }

        helper.setText(R.id.tv_title, item.name);

    }
}
