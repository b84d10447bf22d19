/*
 * Turns one news record into list-row state: id, title, a display time, a picture URL and the
 * visibility of a pinned marker. Tapping the row starts NewsDetailsActivity with the record id
 * under "id", the key that activity reads back.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.details.NewsDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class NewsInfoItemViewModel extends ItemViewModel<NewsInfoViewModel> {

    public ObservableField<String> id = new ObservableField<>("");

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> time = new ObservableField<>("");

    public ObservableField<String> photoUrl = new ObservableField<>("");

    //0-显示；8-不显示
    public ObservableField<Integer> isTop = new ObservableField<>(View.GONE);

    public NewsInfoItemViewModel(NewsInfoViewModel viewModel, NewsInfoRecords item) {
        super(viewModel);
        id.set(item.id);
        title.set(item.title);
        // The marker shows only when isTop is 1, both window bounds are non-empty, and
        // DateTimeUtil.isEffectiveDate accepts the current date. For example, isTop 1 with an
        // empty topEndTime gives GONE.
        if (item.isTop == 1 && EmptyUtils.isNotEmpty(item.topStartTime) && EmptyUtils.isNotEmpty(item.topEndTime)) {
            String currentDate = DateTimeUtil.getSWAHDate();
            if (DateTimeUtil.isEffectiveDate(currentDate, item.topStartTime, item.topEndTime)) {
                isTop.set(View.VISIBLE);
            } else {
                isTop.set(View.GONE);
            }
        } else {
            isTop.set(View.GONE);
        }
        // Time takes the first non-empty of checkTime, createTime and updateTime; if all are
        // empty, it stays "".
        if (EmptyUtils.isNotEmpty(item.checkTime)) {
            time.set(item.checkTime);
        } else if (EmptyUtils.isNotEmpty(item.createTime)) {
            time.set(item.createTime);
        } else if (EmptyUtils.isNotEmpty(item.updateTime)) {
            time.set(item.updateTime);
        }
        // An empty picPath leaves photoUrl as "", and the adapter's Glide request then shows its
        // default image.
        if (EmptyUtils.isNotEmpty(item.picPath)) {
            photoUrl.set(item.picPath);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", id.get());
            viewModel.startActivity(NewsDetailsActivity.class, bundle);
        }
    });
}
