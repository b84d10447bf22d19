/*
 * Feeds the buyer grid with pages of row models and tells the screen when a refresh or load-more
 * has finished. requestList either resets to page 1 or moves to the next page, then appends ten
 * BuyerItemViewModel rows to observableList. questDone then flips one of the two flags in uc, and
 * BuyerFragment watches these flags to stop the matching animation. onRefreshCommand and
 * onLoadMoreCommand are the entry points bound from the layout.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.dflzm.vehicleowner.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BuyerFViewModel extends BaseViewModel {

    /**
     * 页面标识
     */
    public ObservableField<Integer> type = new ObservableField<>(-1);


    //给RecyclerView添加ObservableList
    public ObservableList<BuyerItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding itemBinding = ItemBinding.of(2,R.layout.item_buyer);

    public final BindingRecyclerViewAdapter<BuyerItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * 记录第几页
     */
    private int pageIndex = 1,pageSize=10;

    public void requestList(boolean isLoadMore){

        // Example: a refresh sets pageIndex to 1 and clears the list, leaving 10 rows. Two
        // load-mores then make it 2 and 3, with 20 and then 30 rows.
        if (isLoadMore){
            pageIndex++;
        }else {
            pageIndex = 1;
            observableList.clear();
        }
        for (int i=0;i<10;i++){
            BuyerItemViewModel item=new BuyerItemViewModel(this);
            observableList.add(item);
        }
        questDone();
    }

    private void questDone(){
        dismissDialog();

        if (pageIndex==1){
            // ObservableBoolean only notifies when its value changes, so toggling guarantees a
            // callback every time. The true or false value itself carries no meaning.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }


    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestList(false));
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestList(true));


    public class UIChangeObservable{
        //下拉刷新完成
        public ObservableBoolean  finishRefreshing =new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean  finishLoadMore=new ObservableBoolean(false);

    }


    public BuyerFViewModel(Application application) {
        super(application);
    }
}
