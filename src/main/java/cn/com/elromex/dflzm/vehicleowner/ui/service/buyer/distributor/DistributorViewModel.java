/*
 * Backs the distributor list under a toolbar titled with setTitleText. requestList resets to page
 * 1 or moves to the next page and appends ten DistributorItemViewModel rows. questDone then
 * signals the activity by toggling one of the uc flags. success turns a response into toasts and
 * page bookkeeping, and it also starts with the finish signal.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import cn.com.elromex.dflzm.vehicleowner.R;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DistributorViewModel extends ToolbarViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<DistributorItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding itemBinding = ItemBinding.of(2,R.layout.item_distributor);

    public final BindingRecyclerViewAdapter<DistributorItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * 记录第几页
     */
    private int pageIndex = 1,pageSize=10;
    //封装一个界面发生改变的观察者
    public DistributorViewModel.UIChangeObservable uc = new DistributorViewModel.UIChangeObservable();

    public DistributorViewModel(@NonNull Application application) {
        super(application);
        setTitleText("经销商");
    }

    public void requestList(boolean isLoadMore){

        if (isLoadMore){
            pageIndex++;
        }else {
            // A refresh drops all earlier rows, so afterwards the list holds exactly the ten new
            // rows.
            pageIndex = 1;
            observableList.clear();
        }
        for (int i=0;i<10;i++){
            DistributorItemViewModel item=new DistributorItemViewModel(this);

            observableList.add(item);
        }

        questDone();

    }
    private void questDone(){
        dismissDialog();

        if (pageIndex==1){
            // Toggling is what makes the ObservableBoolean notify; setting the same value twice
            // would fire no callback.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestList(false));
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestList(true));

    private void success(BaseResponse response){
        // questDone runs first, so the spinner stops whichever branch follows.
        questDone();

        if(response.isOk()){

            if (pageIndex==1){
                ToastUtils.showShort("暂无数据！");
            }else {
                // Stepping back means the next load-more asks for the same page again. For
                // example, an empty page 3 leaves pageIndex at 2, and the next load-more returns
                // to 3.
                pageIndex--;
                ToastUtils.showShort("没有更多数据");
            }

        }else {
            // A response that is not ok shows its own msg text instead.
            ToastUtils.showShort(response.msg);
        }


    }


    public class UIChangeObservable{
        //下拉刷新完成
        public ObservableBoolean finishRefreshing =new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadMore=new ObservableBoolean(false);

    }
}
