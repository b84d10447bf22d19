/*
 * Loads trips page by page for the selected vehicle and date range and exposes them as a list of
 * TripItemViewModel rows. request() sets pageIndex, either reset to 1 or advanced by one, and
 * requestTripList then posts a JSON body with vin, dates and paging to getTripInfo. The success
 * handler clears the list for page 1 and appends rows, stepping pageIndex back when a page comes
 * back empty; the failure handler shows a toast with the message and steps back too. Both handlers
 * dismiss the dialog and flip uc.closeHeaderOrFooter so the fragment ends its refresh animation.
 * Date picking is handed to the fragment through chooseTime.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;
import cn.com.elromex.module_track_playback.http.ApiService;
import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TripViewModel extends BaseViewModel {

    /**
     * Set by TripFragment.initData; requestTripList and row clicks cast its activity to
     * TrackQueryTypeActivity, so a request made before that assignment fails.
     */
    Fragment fragment;

    //如果数据为空显示部件
    public ObservableField<Integer> showNoData = new ObservableField<>(0);

    //查询条件
    //开始时间
    public ObservableField<String> startTime = new ObservableField<>(DateTimeUtil.strFormatStr(DateTimeUtil.getMonthBefore(-1)));
    //结束时间(默认当前时间)
    public ObservableField<String> endTime = new ObservableField<>(DateTimeUtil.getCurrentTime());
    // 0代表选择开始时间，1代表选择结束时间
    public SingleLiveEvent<Integer> chooseTime = new SingleLiveEvent<>();
    /**
     * postValue delivers the value on the main thread, and SingleLiveEvent hands each value to the
     * observer once.
     */
    public BindingCommand onStartTime = new BindingCommand(()->{
        chooseTime.postValue(0);
    });
    public BindingCommand onEndTime = new BindingCommand(()->{
        chooseTime.postValue(1);
    });

    /**列表条目样式*/
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_trip);
    /**列表数据集合*/
    public ObservableList<TripItemViewModel> observableList = new ObservableArrayList<>();
    /**列表适配器*/
    public final BindingRecyclerViewAdapter<TripItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * 1-based; both response handlers read it to decide whether the list is cleared, so it must
     * match the page just requested.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    //UI通告观察者
    public TripViewModel.UIChangeObservable uc = new TripViewModel.UIChangeObservable();
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(()->{
        request(false);
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(()->{
        request(true);
    });


    public TripViewModel(Application application) {
        super(application);
    }

    //请求数据
    public void request(boolean isLoadMore){
        // Example: with pages 1 and 2 shown, load-more asks for 3; if page 3 comes back empty the
        // success handler drops back to 2, so the next load-more asks for 3 again.
        if (isLoadMore){
            pageIndex++;
        }else {
            pageIndex = 1;
        }
        requestTripList();
    }

    //请求行程列表
    private void requestTripList() {
        //行程查询接口
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("vin", ((TrackQueryTypeActivity) fragment.getActivity()).getVin());
            //是否是体验用的车
            if (((TrackQueryTypeActivity) fragment.getActivity()).getIsExperienceCar()){
                // Experience cars always query the fixed window given by these constants and
                // ignore the chosen dates.
                jsonobject.put("startTime","20200513");
                jsonobject.put("endTime","20200516");
            }else {
                // The fields hold yyyy-MM-dd style text; removing the dashes sends yyyyMMdd.
                jsonobject.put("startTime", startTime.get().replace("-",""));
                jsonobject.put("endTime", endTime.get().replace("-",""));
            }
            jsonobject.put("curPage", pageIndex);
            jsonobject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with whatever keys were
            // added before it.
            e.printStackTrace();
        }
        //转为json格式数据
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonobject.toString());

        TripViewModel model = this;
        // failed casts the error to ResponseThrowable and relies on exceptionTransformer to
        // convert errors into that type.
        RetrofitClient.getInstance().create(ApiService.class)
                .getTripInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> model.getTripInfoSuccess(entity),throwable -> model.failed((ResponseThrowable) throwable));
    }

    //请求成功
    private void getTripInfoSuccess(TripEntity entity) {
        dismissDialog();
        // ObservableBoolean notifies only on a change, so flipping the value rather than setting
        // it to true makes every response reach the fragment's callback.
        uc.closeHeaderOrFooter.set(!uc.closeHeaderOrFooter.get());
        //如果上面的请求是刷新
        if (pageIndex == 1){
            observableList.clear();
        }
        //添加数据为空判断
        if (EmptyUtils.isNotEmpty(entity.data)&&EmptyUtils.isNotEmpty(entity.data.records)&&entity.data.records.size()>0){
            for (TripInfo info:entity.data.records) {
                observableList.add(new TripItemViewModel(this,info));
            }
            showNoData.set(8);
        }else{
            // Null data, null records and an empty list all land here; 0 and 8 are View.VISIBLE
            // and View.GONE, so the no-data view appears only when the first page is empty.
            if (pageIndex==1){
                showNoData.set(0);
            }else{
                showNoData.set(8);
            }
            // Undoes the increment so the page that came back empty is requested again next time;
            // after an empty refresh pageIndex becomes 0, so the next load-more asks for page 1.
            pageIndex--;
        }
    }

    //请求失败
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        uc.closeHeaderOrFooter.set(!uc.closeHeaderOrFooter.get());
        //如果上面的请求是刷新
        if (pageIndex == 1){
            // A failed refresh empties the list instead of keeping the old rows.
            observableList.clear();
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        // A failed page undoes the increment, so the next load-more asks for the same page again.
        pageIndex--;
    }

    //内部类处理UI变化通知
    public class UIChangeObservable{
        //关闭刷新头或加载尾
        public ObservableBoolean closeHeaderOrFooter = new ObservableBoolean(false);
    }

}
