/*
 * Loads three distributions for one vehicle and time range and hands them to the screen.
 * refreshDatas builds a single JSON request body from vin, startTime and endTime and fires the
 * speed, pedal and throttle requests together; each completes on its own, in no fixed order. Speed
 * results travel inside the changeSpeed event. Pedal and throttle results are first written into
 * pedals, observableList and throttleDatas and then announced by an event without a payload, so
 * the screen reads that shared state when notified. Every success and failure path dismisses the
 * dialog and fires its event, so each chart always receives an update.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.details;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.ItemRpmMileBinding;
import cn.com.elromex.module_fuel_analysis.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AiDetailsViewModel extends ToolbarViewModel {

    public ObservableField<String> vin = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");

    /**
     * The placeholders start visible, and the screen hides them only once a chart has non-zero
     * data.
     */
    public ObservableField<Integer> noSpeedMileDataVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> noRpmMileDataVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> noFuelMileDataVisibility = new ObservableField<>(View.VISIBLE);

    /**
     * Filled by getTripRpmSuccess with non-zero slices only, and read by the screen's changePedals
     * observer.
     */
    public ObservableField<List<PedalBean>> pedals = new ObservableField<>(new ArrayList<>());
    /**
     * Holds the merged throttle buckets, rebuilt by getTripThrottle and read by the screen's
     * changeThrottle observer.
     */
    public List<TripThrottleEntity.TripThrottleBean> throttleDatas = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable{

        //车速
        public SingleLiveEvent<List<TripThrottleEntity.TripThrottleBean>> changeSpeed = new SingleLiveEvent<>();
        //踏板
        public SingleLiveEvent<Void> changePedals= new SingleLiveEvent<>();
        //油门
        public SingleLiveEvent<Void> changeThrottle = new SingleLiveEvent<>();
    }


    /**
     * Rows of the rpm mileage list, one per pedal entry, bound to item_rpm_mile through the
     * adapter below.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_rpm_mile);
    public ObservableList<RpmMileItemViewModel> observableList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<RpmMileItemViewModel> adapter = new BindingRecyclerViewAdapter<RpmMileItemViewModel>() {

        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, RpmMileItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            //绑定其他东西
            ItemRpmMileBinding itemItemDemoBinding = (ItemRpmMileBinding) binding;
            // The circle color is applied by hand on each bind, taken from the row's color so it
            // matches that entry's slice in the pedal chart.
            itemItemDemoBinding.cpv.setCircleColor(item.color.get());
        }
    };

    public AiDetailsViewModel(Application application) {
        super(application);
        setTitleText("查看详情");
    }

    //刷新页面
    public void refreshDatas(){
        // type is sent as 2 and includeSub as false, and the one body is passed to all three
        // requests. If a put throws, the error is only logged and the body is sent with the keys
        // added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin",vin.get());
            jsonObject.put("type",2);
            jsonObject.put("includeSub",false);
            jsonObject.put("start",startTime.get());
            jsonObject.put("end",endTime.get());

        }catch (Exception e){
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        getTripSpeed(requestBody);
        getTripRpm(requestBody);//踏板
        getTripThrottle(requestBody);
    }



    //获取车速
    private void getTripSpeed(RequestBody requestBody) {
        // Composes the lifecycle, scheduler and exception transformers before subscribing; the
        // failure handler casts the error to ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .getTripSpeed(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getTripSpeedSuccess(response),
                        throwable -> getTripSpeedFailed((ResponseThrowable) throwable));
    }

    private void getTripSpeedSuccess(BaseResponse<TripThrottleEntity> response){

        dismissDialog();

        //请求成功
        if (response.isOk()) {
            // The list is passed through unchanged. Null, an empty list or a non-ok response all
            // send null, which the screen shows as no data.
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().data)
            && response.getData().data.size()>0){

                //此处设置数据
                uc.changeSpeed.setValue(response.getData().data);
            }else {
                uc.changeSpeed.setValue(null);
            }

        } else {
            ToastUtils.showShort(response.msg);
            uc.changeSpeed.setValue(null);
        }
    }

    /**
     * A failure also sends null, so the speed chart switches to its empty state.
     */
    private void getTripSpeedFailed(ResponseThrowable throwable){
        dismissDialog();

        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        //失败情况
        uc.changeSpeed.setValue(null);
    }


    //获取踏板
    private void getTripRpm(RequestBody requestBody) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getTripRpm(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getTripRpmSuccess(response),
                        throwable -> getTripRpmFailed((ResponseThrowable) throwable));
    }

    private void getTripRpmSuccess(BaseResponse<TripThrottleEntity> response){

        dismissDialog();

        //请求成功
        if (response.isOk()) {
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().data)
            && response.getData().data.size()>0){

                // Color is chosen by position: entries 0 to 8 get pedal_1 to pedal_9, and any
                // later entry keeps the pedal_1 default.
                for(int i=0;i<response.data.data.size();i++){
                    int color = CommonUtils.getColor(R.color.pedal_1);
                    if(i==0){
                        color = CommonUtils.getColor(R.color.pedal_1);
                    }else if(i==1){
                        color = CommonUtils.getColor(R.color.pedal_2);
                    }else if(i==2){
                        color = CommonUtils.getColor(R.color.pedal_3);
                    }else if(i==3){
                        color = CommonUtils.getColor(R.color.pedal_4);
                    }else if(i==4){
                        color = CommonUtils.getColor(R.color.pedal_5);
                    }else if(i==5){
                        color = CommonUtils.getColor(R.color.pedal_6);
                    }else if(i==6){
                        color = CommonUtils.getColor(R.color.pedal_7);
                    }else if(i==7){
                        color = CommonUtils.getColor(R.color.pedal_8);
                    }else if(i==8){
                        color = CommonUtils.getColor(R.color.pedal_9);
                    }

                    // Zero-percent entries are left out of the pedal chart, but every entry still
                    // gets a list row. Rows and slices match colors only through the index, e.g.
                    // entry 2 at 0% has a pedal_3 row but no slice.
                    if(response.data.data.get(i).percents!=0){
                        pedals.get().add(new PedalBean(response.data.data.get(i).percents,color));
                    }

                    observableList.add(new RpmMileItemViewModel(this,color,response.data.data.get(i)));
                }

            }
        } else {
            ToastUtils.showShort(response.msg);
        }

        // Fired on every path, including a non-ok response, so the screen re-reads pedals whatever
        // happened.
        uc.changePedals.call();
    }

    private void getTripRpmFailed(ResponseThrowable throwable){
        dismissDialog();

        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        //失败情况
        uc.changePedals.call();
    }

    //获取油门
    private void getTripThrottle(RequestBody requestBody) {
        // Cleared before the request so the merged list holds only this response's buckets.
        throttleDatas.clear();

        RetrofitClient.getInstance().create(ApiService.class)
                .getTripThrottle(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getTripThrottleSuccess(response),
                        throwable -> getTripThrottleFailed((ResponseThrowable) throwable));
    }

    private void getTripThrottleSuccess(BaseResponse<TripThrottleEntity> response){

        dismissDialog();

        //请求成功
        if (response.isOk()) {
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().data)
            && response.getData().data.size()>0){

                // Merges finer buckets in pairs into 20-unit ranges. Each entry labelled 10-20,
                // 30-40, 50-60 or 70-80 is added to the entry just before it, e.g. 1.5 before a
                // 10-20 entry with 2.0 gives 0-20 with 3.5. The 80以上 entry becomes 80-100 on its
                // own, and entries with other or empty labels add no bucket of their own; the
                // output follows response order.
                for(int i=0;i<response.getData().data.size();i++){
                    if(EmptyUtils.isNotEmpty(response.getData().data.get(i).label)){
                        if(response.getData().data.get(i).label.equals("10-20")){
                            throttleDatas.add(new TripThrottleEntity.TripThrottleBean("0-20",response.getData().data.get(i-1).mile+response.getData().data.get(i).mile));
                        }else if(response.getData().data.get(i).label.equals("30-40")){
                            throttleDatas.add(new TripThrottleEntity.TripThrottleBean("20-40",response.getData().data.get(i-1).mile+response.getData().data.get(i).mile));
                        }else if(response.getData().data.get(i).label.equals("50-60")){
                            throttleDatas.add(new TripThrottleEntity.TripThrottleBean("40-60",response.getData().data.get(i-1).mile+response.getData().data.get(i).mile));
                        }else if(response.getData().data.get(i).label.equals("70-80")){
                            throttleDatas.add(new TripThrottleEntity.TripThrottleBean("60-80",response.getData().data.get(i-1).mile+response.getData().data.get(i).mile));
                        }else if(response.getData().data.get(i).label.equals("80以上")){
                            throttleDatas.add(new TripThrottleEntity.TripThrottleBean("80-100",response.getData().data.get(i).mile));
                        }
                    }
                }

            }
        } else {
            ToastUtils.showShort(response.msg);
        }

        // Fired after any outcome, so the throttle chart reflects the current throttleDatas, which
        // is empty after a failure or a non-ok response.
        uc.changeThrottle.call();
    }

    /**
     * throttleDatas was cleared when the request started, so this event leads the screen to show
     * the no-data state.
     */
    private void getTripThrottleFailed(ResponseThrowable throwable){
        dismissDialog();

        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        //失败情况
        uc.changeThrottle.call();
    }
}
