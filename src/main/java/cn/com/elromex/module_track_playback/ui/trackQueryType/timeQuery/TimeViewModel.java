/*
 * Holds the state of the time-range query screen and fetches a track summary for it. Start and end
 * dates are kept as yyyy-MM-dd text in observable fields. getTrackInfoByTime turns them into a
 * whole-day range, posts it with the VIN to the trackSegmentCal service, and fills the four
 * summary fields from the reply, or sets them to "0" on an empty reply or an error. The status
 * field is 1 while a request runs and 0 after it, and detailsClick checks it before passing the
 * summary and range to the playback screen. The fragment field must be set first, because the VIN,
 * fuel type and related values are read from its TrackQueryTypeActivity.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import cn.com.elromex.module_track_playback.http.ApiService;
import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackInfo;
import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackActivity;
import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeViewModel extends BaseViewModel {
    //UI
    Fragment fragment;

    public ObservableField<String> fuelsTitle = new ObservableField<>("总油耗（L)");//总油耗
    public ObservableField<String> avgFuelsTitle = new ObservableField<>("百公里油耗（L）");//百公里油耗
    public ObservableField<String> fuels = new ObservableField<>("0");  //总油耗
    public ObservableField<String> miles = new ObservableField<>("0");  //总里程
    public ObservableField<String> times = new ObservableField<>("0");  //总时长
    public ObservableField<String> avgFuels = new ObservableField<>("0");  //百公里油耗
    /**
     * 1 while a query is in flight, 0 otherwise.
     */
    public ObservableField<Integer> status = new ObservableField<>(0);  //请求状态
    /**
     * Emptied at the start of every query.
     */
    public ObservableField<List<TrackInfo>> mDatas = new ObservableField<>(new ArrayList<TrackInfo>());
    /**
     * Starts six days before today, since getMonthBefore(-6) subtracts days.
     */
    public ObservableField<String> startTime = new ObservableField<>(getMonthBefore(-6));   //开始时间
    public ObservableField<String> endTime = new ObservableField<>(DateTimeUtil.getCurrentTime());        //结束时间

    //请求时间管理类SingleLiveEvent
    public SingleLiveEvent<Integer> chooseTime = new SingleLiveEvent<>();

    public BindingCommand onStartTime = new BindingCommand(() -> {
        chooseTime.postValue(0);
    });

    public BindingCommand onEndTime = new BindingCommand(() -> {
        chooseTime.postValue(1);
    });

    //查看明细
    public BindingCommand detailsClick = new BindingCommand(()->{
        // Navigation waits until the running query has finished and status is back to 0.
        if (status.get() == 1){
            ToastUtils.showShort("正在获取数据，请稍后...");
        }else{
            Bundle bundle = new Bundle();
            bundle.putInt("fuelType",((TrackQueryTypeActivity)fragment.getActivity()).getFuelType());
            bundle.putString("source","时间查询");
            bundle.putString("fuels",fuels.get());
            bundle.putString("miles",miles.get());
            bundle.putString("times",times.get());
            bundle.putString("avgFuels",avgFuels.get());
            bundle.putString("startTime",startTime.get());
            bundle.putString("endTime",endTime.get());
            bundle.putString("plate",((TrackQueryTypeActivity)fragment.getActivity()).getPlateNo());
            bundle.putString("vin",((TrackQueryTypeActivity)fragment.getActivity()).getVin());
            bundle.putBoolean("isExperienceCar",((TrackQueryTypeActivity)fragment.getActivity()).getIsExperienceCar());
            bundle.putInt("fuelType",((TrackQueryTypeActivity)fragment.getActivity()).getFuelType());
            startActivity(TrackPlaybackActivity.class,bundle);
        }
    });

    public TimeViewModel(Application application) {
        super(application);
    }

    /**
     * 获取距今n天的日期
     * @param amount ：设置n天后的时间，负数则为n天以前的时间
     */
    public String getMonthBefore(int amount){
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, amount);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(c.getTime());
    }

    /**
     * 计算n天后的时间
     * @param startDate：在这个时间基础上计算
     * @param amount：在startDate基础上向后计算amount天
     */
    public String getMonthBefore(Date startDate,int amount){
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        c.add(Calendar.DATE, amount);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(c.getTime());
    }

    /**
     * 字符串转Date类型
     */
    public Date strToDate(String source){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date strtodate = sdf.parse(source, new ParsePosition(0));
        return strtodate;
    }

    /**
     * Date类型转字符串类型
     */
    public String dateToStr(Date date){
        SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sm.format(date);
        return dateStr;
    }

    /**
     * 对比，time1 不早于 time2 返回1，早于返回-1，解析失败返回0
     */
    public int compare_date(String time1, String time2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(time1);
            Date dt2 = df.parse(time2);
            if (dt1.getTime() >= dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 通过时间段查询轨迹数据
     */
    public void getTrackInfoByTime(){
        //重置数据
        mDatas.get().clear();
        // Marks the query as running so that detailsClick waits; both result handlers set it back
        // to 0.
        status.set(1);

        JSONObject rootJson = new JSONObject();
        try {
            rootJson.put("vin", ((TrackQueryTypeActivity)fragment.getActivity()).getVin());  //车辆vin
            rootJson.put("isFilterSpeed", false);   //isFilterSpeed 是否过滤速度为0的点
            rootJson.put("maxRows", "10000");    //maxRows 最大行数
            // For an experience car the request always uses a fixed four-day range instead of the
            // chosen dates.
            if (((TrackQueryTypeActivity)fragment.getActivity()).getIsExperienceCar()){
                rootJson.put("startTime", "2020-05-13" + " 00:00:00");
                rootJson.put("endTime", "2020-05-16" + " 23:59:59");
            }else{
                // Day boundaries are appended so that the whole start day and the whole end day
                // are included.
                rootJson.put("startTime", startTime.get() + " 00:00:00");
                rootJson.put("endTime", endTime.get() + " 23:59:59");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), rootJson.toString());
        // showDialog runs on subscribe, and both the success handler and the failure handler
        // dismiss it.
        RetrofitClient.getInstance().create(ApiService.class)
                .trackSegmentCal(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> getTrackInfoByTimeSuccess(response)
                        , throwable -> failed((ResponseThrowable) throwable));
    }

    private void getTrackInfoByTimeSuccess(BaseResponse<TrackSegmentEntity> response) {
        // An OK reply with data updates each summary field, using "0" for any empty value;
        // otherwise all four fields are reset.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data)){
            miles.set(EmptyUtils.isEmpty(response.data.mile)?"0": response.data.mile);
            fuels.set(EmptyUtils.isEmpty(response.data.fuel)?"0": response.data.fuel);
            avgFuels.set(EmptyUtils.isEmpty(response.data.kmFuel)?"0": response.data.kmFuel);
            times.set(EmptyUtils.isEmpty(response.data.hour)?"0": response.data.hour);
        }else{
            setNoData();
        }
        status.set(0);
        dismissDialog();
    }

    /**
     * Clears the running flag, shows the error message from the throwable, and resets the summary.
     */
    private void failed(ResponseThrowable throwable) {
        status.set(0);
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        setNoData();
    }

    /*
     *没有数据，设置默认值
     */
    private void setNoData(){
        fuels.set("0");  //总油耗
        miles.set("0");  //总里程
        times.set("0");  //总时长
        avgFuels.set("0");  //百公里油耗
    }
}
