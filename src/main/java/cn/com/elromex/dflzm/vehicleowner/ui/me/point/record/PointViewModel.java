/*
 * Drives the points screen: a paged list that starts with the shared header view model, followed
 * by one content row per record. requestList(false) resets to page 1, rebuilds the header row and
 * refreshes its data; requestList(true) advances pageNum and appends rows. Completion is reported
 * to the activity by flipping uc's flags, and pageNum decides which spinner to stop. Empty later
 * pages and failed load-mores step pageNum back. The toolbar's right text opens the point rule
 * screen.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemPointContentBinding;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemPointHeadBinding;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.rule.PointRuleActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PointViewModel extends ToolbarViewModel {

    /**
     * Item type keys. Rows are tagged with these through multiItemType, and both itemBinding and
     * adapter switch on them.
     */
    private static final String Multi_Head = "head";
    private static final String Multi_Content = "content";

    /**
     * A single header instance is reused across refreshes; each refresh clears it out of the list
     * and adds it back.
     */
    PointHeadViewModel headViewModel = new PointHeadViewModel(this);

    /**
     * Picks the row layout from the item type, binding the item to variable id 2 in both layouts.
     * An item whose type is neither key gets no layout set.
     */
    public ItemBinding itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if(Multi_Head.equals(type)){
                itemBinding.set(2, R.layout.item_point_head);
            }else if(Multi_Content.equals(type)){
                itemBinding.set(2,R.layout.item_point_content);
            }
        }
    });

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * After the default binding, applies the bold font to the header total or to the record score,
     * depending on row type. The font is looked up again on every bind.
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>(){
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String type = (String) item.getItemType();
            if(Multi_Head.equals(type)){
                ItemPointHeadBinding headBinding = (ItemPointHeadBinding) binding;
                Typeface face = ResourcesCompat.getFont(BaseApplication.getmContext(), R.font.dinot_bold);
                headBinding.tvTotal.setTypeface(face);
            }else if(Multi_Content.equals(type)){
                ItemPointContentBinding contentBinding = (ItemPointContentBinding) binding;
                Typeface face = ResourcesCompat.getFont(BaseApplication.getmContext(), R.font.dinot_bold);
                contentBinding.tvItemScore.setTypeface(face);
            }
        }
    };

    /**
     * pageNum is the page most recently requested, starting at 1. pageSize asks for 10 records per
     * request.
     */
    private int pageNum = 1 ;
    private int pageSize = 10 ;

    public PointViewModel(@NonNull Application application) {
        super(application);

        setTitleText("我的积分");
        setRightText("积分规则");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(PointRuleActivity.class);
            }
        });
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    /**
     * Pull-to-refresh restarts from page 1; load-more below requests the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        //下拉刷新
        requestList(false);
    });

    public BindingCommand onLoadMoreCommand =  new BindingCommand(() -> {
        //加载更多
        requestList(true);
    });


    /**
     * pageNum is updated before the request, so the callbacks can read which page was asked for.
     * After two load-mores pageNum is 3, and a refresh puts it back to 1. A refresh also clears
     * the list at once and re-adds the header first, so content rows follow it.
     */
    public void requestList(boolean loadMore){
       if(loadMore){
           pageNum++;
       }else{
           pageNum = 1;
           observableList.clear();
           headViewModel.multiItemType(Multi_Head);
           headViewModel.getAll();
            observableList.add(headViewModel);
       }
        RetrofitClient.getInstance().create(ApiService.class)
                .getAllSignInfo(pageNum , pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The loading dialog shown here is closed by questDone on both success and
                    // failure.
                    showDialog();
                })
                .subscribe(response -> success(response) , throwable -> failed((ResponseThrowable) throwable));

    }

    private void failed(ResponseThrowable throwable){
        // Ends the spinner for whichever gesture started the request; a failed load-more steps pageNum back.
        questDone();
        // The guard keeps pageNum at 1 or more, so a failed first page leaves it at 1.
        if(pageNum > 1){
            pageNum--;
        }
        throwable.printStackTrace();
    }

    /**
     * Closes the loading dialog and flips one flag: finishRefreshing when page 1 was requested,
     * finishLoadMore otherwise. It runs before any rollback in success, so an empty page 2 still
     * stops the load-more spinner.
     */
    private void questDone(){
        dismissDialog();
        if(pageNum == 1){
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }

    /**
     * Appends one content row per record, in server order. An empty or missing page 1 only shows a
     * toast. An empty later page steps pageNum back: if page 3 comes back empty, pageNum becomes 2
     * and the next load-more asks for page 3 again. A response that is not ok shows its message
     * and leaves pageNum as it is.
     */
    private void success(BasePageEntity<PointRecordInfo> response){
        questDone();
        if(response.isOk()){
            if(response.data == null || response.data.records == null || response.data.records.size() <= 0){
                if(pageNum == 1){
                    ToastUtils.showShort("暂无数据！");
                }else {
                    pageNum--;
                    ToastUtils.showShort("没有更多数据");
                }
            }else{
                for(PointRecordInfo recordInfo : response.data.records){
                    PointItemViewModel itemViewModel = new PointItemViewModel(this , recordInfo);
                    itemViewModel.multiItemType(Multi_Content);
                    observableList.add(itemViewModel);
                }
            }
        }else{
            ToastUtils.showShort(response.msg);
        }
    }
}
