/*
 * Builds the display state for one row of the titles list from a MyRankEntity. It sets the name
 * and score text, switches the obtained flag and labels when the entity is marked as obtained, and
 * chooses the icon drawable from the entity's icon number.
 */
package cn.com.elromex.module_community.ui.myCommunity.myTitle;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class MyTitleItemViewModel extends ItemViewModel<MyTitleViewModel> {
    //标题名称
    public ObservableField<String> name = new ObservableField<>("");
    //权重
    public ObservableField<String> mixScore = new ObservableField<>("");
    //获得时间
    public ObservableField<String> unGetOrTime = new ObservableField<>("暂未获取");
    //获得未获得状态
    public ObservableField<String> selected = new ObservableField<>("待获得");
    //是否获得
    public ObservableField<Boolean> getSelected = new ObservableField<>(false);
    //称号图标
    public ObservableField<Integer> iconId = new ObservableField<>(R.drawable.icon_rank_1);

    public MyTitleItemViewModel(MyTitleViewModel viewModel, MyRankEntity entity) {
        super(viewModel);
        name.set(entity.name);
        mixScore.set(String.valueOf(entity.mixScore));
        // The flag and the "已获得" label change only when entity.get is true. Otherwise they keep
        // their defaults: false and the pending text.
        if (entity.get) {
            getSelected.set(true);
            selected.set("已获得");
        }
        // Three cases apply. Obtained with a date shows the date after a prefix. Obtained without
        // a date shows an empty string. Not obtained shows the default pending text again.
        if (entity.get && EmptyUtils.isNotEmpty(entity.getDate)) {
            unGetOrTime.set("获取时间：" + entity.getDate);
        } else {
            if (entity.get) {
                unGetOrTime.set("");
            } else {
                unGetOrTime.set("暂未获取");
            }
        }
        // Icon numbers 1 to 4 map to their own drawables. Any other value, such as 0 or 7, falls
        // back to icon_rank_1, the same drawable as the field's default.
        if (entity.iconId ==1) {
            iconId.set(R.drawable.icon_rank_1);
        } else if (entity.iconId == 2) {
            iconId.set(R.drawable.icon_rank_2);
        } else if (entity.iconId == 3) {
            iconId.set(R.drawable.icon_rank_3);
        } else if (entity.iconId == 4) {
            iconId.set(R.drawable.icon_rank_4);
        }else {
            iconId.set(R.drawable.icon_rank_1);
        }
    }
}
