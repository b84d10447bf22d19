/*
 * Holds one alarm tab's list state for the fragment's RecyclerView. requestList resets the page to
 * 1 and replaces the list with ten items. loadMore advances the page and appends ten more. Each
 * load flips a flag in uc, which the fragment watches to stop its refresh or load-more animation.
 * The adapter restyles each row's read label from the item's read value as the row is bound.
 */
package cn.com.elromex.module_alarm_message;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_alarm_message.databinding.ItemAlarmMessageBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AlarmMessageFragmentViewModel extends BaseViewModel {

    /**
     * Stays -1 until the fragment copies its argument in.
     */
    public ObservableField<Integer> type = new ObservableField<>(-1);
    public ItemBinding<AlarmMessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel,R.layout.item_alarm_message);
    public ObservableList<AlarmMessageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * After the normal binding, styles the read label by item.read. A value of 0 gets the first
     * text, white text and shape_read_bg. Any other value gets the second text, text_9 colour and
     * shape_unread_bg.
     */
    public final BindingRecyclerViewAdapter<AlarmMessageItemViewModel> adapter = new BindingRecyclerViewAdapter<AlarmMessageItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, AlarmMessageItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemAlarmMessageBinding itemBinding = (ItemAlarmMessageBinding) binding;
            itemBinding.tvRead.setText(item.read.get() == 0 ? "未读" : "已读");
            itemBinding.tvRead.setTextColor(item.read.get() == 0 ? getApplication().getResources().getColor(R.color.white) : getApplication().getResources().getColor(R.color.text_9));
            itemBinding.tvRead.setBackground(item.read.get() == 0 ? getApplication().getResources().getDrawable(R.drawable.shape_read_bg) : getApplication().getResources().getDrawable(R.drawable.shape_unread_bg));
        }
    };

    /**
     * Reset to 1 by requestList and incremented by loadMore. After one refresh and two load-mores
     * it is 3.
     */
    private int pageNum=1;
    private int pageSize=10;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //刷新列表的时候,顺便通知一下列表停止刷新
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }


    /**
     * The Application is passed to the base class, and the adapter uses getApplication() to load
     * colours and drawables.
     */
    public AlarmMessageFragmentViewModel(Application application) {
        super(application);
    }

    //下拉刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reloads from the first page.
            requestList();
        }
    });

    //上拉加载命令
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> loadMore());

    private void loadMore() {
        pageNum++;
        // The flag is flipped rather than set to true because ObservableBoolean notifies only when
        // its value actually changes. Setting true twice in a row would fire the fragment's
        // callback only once.
        uc.finishLoadMore.set(!uc.finishLoadMore.get());
        // Appends ten items with read values 0,1,0,1,…, so every even position shows the unread
        // style.
        for (int i = 0; i < 10; i++) {
            AlarmMessageItemViewModel viewModel = new AlarmMessageItemViewModel(this,i%2);
            observableList.add(viewModel);
        }
    }

    public void requestList() {
        pageNum = 1;
        // Flipped for the same reason as in loadMore, so each refresh reaches the fragment's
        // callback.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        // Cleared first so a refresh replaces the rows instead of appending to them.
        observableList.clear();
        for (int i = 0; i < 10; i++) {
            AlarmMessageItemViewModel viewModel = new AlarmMessageItemViewModel(this,i%2);
            observableList.add(viewModel);
        }
    }


}
