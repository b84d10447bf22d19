/*
 * Backs the car guide screen. It loads the guide types into observableTypeList and pages through
 * guide entries into observableList, and binding adapters show both. requestList goes back to page
 * 1 and replaces the list, while loadMore moves pageNum on and appends, undoing that step when the
 * request fails or returns nothing. Both query with keyword, and add treasureTypeId as an extra
 * argument only when it is non-empty. Each result callback dismisses the loading dialog and flips
 * one uc flag so the activity can end its animation.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemCarBookTypeBinding;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UIUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 用车宝典
 */
public class CarBookViewModel extends ToolbarViewModel {

    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * Ten entries per page. pageNum is kept equal to the last page that actually loaded.
     */
    private int pageSize = 10;
    public int pageNum = 1;
    /**
     * When this is empty, requests leave out the type filter and search all types.
     */
    public ObservableField<String> treasureTypeId = new ObservableField<>("");

    public ObservableField<Integer> isShowType = new ObservableField<>(View.GONE);
    public ObservableField<Integer> noDataVisibility = new ObservableField<>(View.GONE);

    public ItemBinding itemTypeBinding = ItemBinding.of(2, R.layout.item_car_book_type);
    public ObservableList<CarBookTypeItemViewModel> observableTypeList = new ObservableArrayList<>();
    /**
     * Sets each type cell's container to a quarter of the screen width so four cells fill the row.
     * On a 1080-pixel screen each cell is 270 pixels wide, and further types scroll sideways.
     */
    public final BindingRecyclerViewAdapter<CarBookTypeItemViewModel> TypeAdapter = new BindingRecyclerViewAdapter<CarBookTypeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CarBookTypeItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);

            ItemCarBookTypeBinding itemTypeBinding = (ItemCarBookTypeBinding) binding;
            ViewGroup.LayoutParams layoutParams = itemTypeBinding.ll.getLayoutParams();
            layoutParams.width = UIUtils.getScreenWidth(BaseApplication.getmContext())/4;
            itemTypeBinding.ll.setLayoutParams(layoutParams);
        }
    };

    public ItemBinding itemBinding = ItemBinding.of(2, R.layout.item_car_book);
    public ObservableList<CarBookItemViewModel> observableList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<CarBookItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    // 刷新Observable
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Completion signals for the activity. Their values are inverted on each event because
     * ObservableBoolean only notifies when the value changes.
     */
    public class UIChangeObservable {
        // 刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        // 加载更多
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    /**
     * Refresh reloads page 1 through requestList, and load-more calls loadMore.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(this::requestList);

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> loadMore());

    public CarBookViewModel(Application application) {
        super(application);

    }

    /**
     * 宝典类型查询
     */
    public void queryTreasureType() {
        // The transformers tie the request to the screen's lifecycle, set its threads and convert
        // errors, so the error callback can cast them to ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class).queryTreasureType()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((BaseListEntity<TreasureTypeEntity> result) -> {
                    queryTreasureTypeSuccess(result);
                }, throwable -> {
                    queryTreasureTypeFailed((ResponseThrowable) throwable);
                });

    }

    private void queryTreasureTypeSuccess(BaseListEntity<TreasureTypeEntity> result) {
        dismissDialog();
        // Types are appended without clearing, so each call adds another copy, and initData calls
        // this once. An empty or failed response hides the type row, while a non-ok result leaves
        // it as it was.
        if (result.isOk()) {
            if (EmptyUtils.isNotEmpty(result.data) && result.data.size() > 0) {
                isShowType.set(View.VISIBLE);
                for (TreasureTypeEntity bean : result.data) {
                    observableTypeList.add(new CarBookTypeItemViewModel(this, bean));
                }
            } else {
                isShowType.set(View.GONE);
            }
        }
    }

    private void queryTreasureTypeFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        isShowType.set(View.GONE);
    }

    /**
     * pageNum goes up before the request so that it asks for the next page. For example, with
     * pages 1 and 2 shown it requests page 3, and moreFailed or an empty moreSuccess sets it back
     * to 2 so the next load-more asks for page 3 again.
     */
    private void loadMore() {
        // 上拉加载
        pageNum++;

        if (EmptyUtils.isNotEmpty(treasureTypeId.get())){
            RetrofitClient.getInstance().create(ApiService.class).queryTreasureCar(1, pageNum, pageSize, keyword.get(), treasureTypeId.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe((BasePageEntity<TreasureCarEntity> result) -> {
                        moreSuccess(result);
                    }, throwable -> {
                        moreFailed((ResponseThrowable) throwable);
                    });
        }else{
            RetrofitClient.getInstance().create(ApiService.class).queryTreasureCar(1, pageNum, pageSize, keyword.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe((BasePageEntity<TreasureCarEntity> result) -> {
                        moreSuccess(result);
                    }, throwable -> {
                        moreFailed((ResponseThrowable) throwable);
                    });
        }

    }

    private void moreFailed(ResponseThrowable throwable) {
        dismissDialog();
        // Undoes loadMore's increment so a later load-more asks for the same page.
        pageNum--;
        uc.finishLoadMore.set(!uc.finishLoadMore.get());
        ToastUtils.showShort(throwable.message);
    }

    private void moreSuccess(BasePageEntity<TreasureCarEntity> result) {
        dismissDialog();
        // Signals completion before checking the result, so the load-more animation stops on every
        // response.
        uc.finishLoadMore.set(!uc.finishLoadMore.get());
        if (result.isOk()) {
            if (EmptyUtils.isNotEmpty(result.data) && EmptyUtils.isNotEmpty(result.data.records) && result.data.records.size() > 0) {
                for (TreasureCarEntity bean : result.data.records) {
                    observableList.add(new CarBookItemViewModel(this, bean));
                }
            } else {
                // An empty page means the end of the list was reached. The page count goes back so
                // a later load-more checks that page again.
                pageNum--;
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            pageNum--;
            ToastUtils.showShort(result.msg);
        }
    }

    /**
     * Goes back to page 1 and queries again with the current keyword and type. success replaces
     * the list, so earlier pages are dropped.
     */
    public void requestList() {
        // 刷新
        pageNum = 1;

        if (EmptyUtils.isNotEmpty(treasureTypeId.get())){
            RetrofitClient.getInstance().create(ApiService.class).queryTreasureCar(1, pageNum, pageSize, keyword.get(), treasureTypeId.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe((BasePageEntity<TreasureCarEntity> result) -> {
                        success(result);
                    }, throwable -> {
                        failed((ResponseThrowable) throwable);
                    });
        }else{
            RetrofitClient.getInstance().create(ApiService.class).queryTreasureCar(1, pageNum, pageSize, keyword.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe((BasePageEntity<TreasureCarEntity> result) -> {
                        success(result);
                    }, throwable -> {
                        failed((ResponseThrowable) throwable);
                    });
        }


    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        // A failed refresh shows the no-data view but leaves the current list untouched.
        noDataVisibility.set(View.VISIBLE);
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        ToastUtils.showShort(throwable.message);
    }

    private void success(BasePageEntity<TreasureCarEntity> result) {
        dismissDialog();
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        // The list is cleared before the result is checked, so a non-ok or empty response leaves
        // it empty with the no-data view shown.
        observableList.clear();
        if (result.isOk()) {
            if (EmptyUtils.isNotEmpty(result.data) && EmptyUtils.isNotEmpty(result.data.records) && result.data.records.size() > 0) {
                noDataVisibility.set(View.GONE);
                for (TreasureCarEntity bean : result.data.records) {
                    observableList.add(new CarBookItemViewModel(this, bean));
                }
            } else {
                noDataVisibility.set(View.VISIBLE);
            }
        } else {
            noDataVisibility.set(View.VISIBLE);
        }
    }

}
