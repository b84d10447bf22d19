/*
 * Turns one ActivitysData record into the fields an item_more_activitys row binds to. On tap it
 * opens the rich text page through ARouter with that record's title, period and body.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.more;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.ui.service.ActivitysData;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * One brand activity row: picture, title and period. Tapping it shows the activity's rich text.
 */
public class MoreActivitysItemViewModel extends ItemViewModel<MoreActivitysViewModel> {

    public ObservableField<String> pic = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * Private, so the row layout cannot bind it; it is only passed on when the row is tapped.
     */
    private String content;

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Title and time are read from the fields at tap time, so the page gets the formatted
        // period; content is passed as stored and may be null.
        ARouter.getInstance().build("/RichText/main")
                .withString("title", title.get())
                .withString("time", time.get())
                .withString("content", content)
                .navigation();
    });

    public MoreActivitysItemViewModel(@NonNull MoreActivitysViewModel viewModel, ActivitysData bean) {
        super(viewModel);
        // Empty or null values leave the "" defaults in place; the bean itself must not be null.
        if (EmptyUtils.isNotEmpty(bean.picPath)) {
            pic.set(bean.picPath);
        }
        if (EmptyUtils.isNotEmpty(bean.title)) {
            title.set(bean.title);
        }
        // The period reads "start ~ end" when both ends are known, otherwise the creation time.
        if (EmptyUtils.isNotEmpty(bean.startTime) && EmptyUtils.isNotEmpty(bean.endTime)) {
            time.set(bean.startTime + " ~ " + bean.endTime);
        } else if (EmptyUtils.isNotEmpty(bean.createTime)) {
            time.set(bean.createTime);
        }
        content = bean.content;
    }
}
