/*
 * Shows the time-range query screen for a vehicle's track. It binds TimeViewModel to the f_time
 * layout, opens a date picker whenever the view model posts on chooseTime, and reruns the track
 * summary query on every resume and after each date pick. Picking a start date also moves the end
 * date, so the range spans at most six days after the start and never goes past today; the end
 * picker is limited to that same window. The hosting activity must be a TrackQueryTypeActivity,
 * because the fuel type, and through the view model the VIN, are read from it by cast.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;
import cn.com.elromex.module_track_playback.databinding.FTimeBinding;
import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

public class TimeFragment extends BaseFragment<FTimeBinding, TimeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_time;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model reads the host activity through this reference when it builds the query
        // and the details bundle, so it must be set before either of those runs.
        viewModel.fragment = this;
        BaseApplication.setNumberTypeface(binding.tv1);
        BaseApplication.setNumberTypeface(binding.tv2);
        BaseApplication.setNumberTypeface(binding.tv3);
        BaseApplication.setNumberTypeface(binding.tv4);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听时间选择：0为开始时间，其他为结束时间
        viewModel.chooseTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer event) {
                // 0 is posted by onStartTime and 1 by onEndTime; any non-zero value opens the end
                // picker.
                if (event==0){
                    initStartTime();
                }else{
                    initEndTime();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Titles are set again on every resume from the fuel type the activity holds.
        setFuelTitle(((TrackQueryTypeActivity)getActivity()).getFuelType());
        // Querying on each resume also refreshes the summary after returning from another screen.
        viewModel.getTrackInfoByTime();
    }

    /*
     *设置查询开始时间
     */
    private void initStartTime() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startMinDate = Calendar.getInstance();
        Calendar endMaxDate = Calendar.getInstance();

        // Start dates range from two years before today, on the same month and day, up to today.
        startMinDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)); //起始时间
        endMaxDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) ,selectedDate.get(Calendar.DAY_OF_MONTH));   //最大时间
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.startTime.get(), "yyyy-MM-dd"));
        new TimeDialogHelper().showYearMonthDay(getActivity(),
                // 默认选择时间
                selectedDate,
                //起始时间
                startMinDate,
                //结束时间
                endMaxDate,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        viewModel.startTime.set(DateTimeUtil.formatDateTime(date,"yyyy-MM-dd"));
                        // Start date plus six calendar days, as yyyy-MM-dd.
                        String beforeMonthSixStr =
                                viewModel.getMonthBefore(viewModel.strToDate(viewModel.startTime.get()), 6);
                        Date now = new Date();
                        String nowStr = viewModel.dateToStr(now);

                        // compare_date gives 1 when the first date is on or after the second; so a
                        // start three days ago gives an end of today, while a start thirty days
                        // ago gives an end six days after it.
                        int result = viewModel. compare_date(beforeMonthSixStr, nowStr);
                        if (result == 1){
                            viewModel.endTime.set(nowStr);
                        }else {
                            viewModel.endTime.set(beforeMonthSixStr);
                        }
                        viewModel.getTrackInfoByTime();
                    }
                });
    }

    /**
     * 设置结束时间
     */
    private void initEndTime(){
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startMinDate = Calendar.getInstance();
        Calendar endMaxDate = Calendar.getInstance();

        // End dates range from the start date to start plus six days, capped at today; if anything
        // here throws, the exception is only printed and both limits stay at the current moment.
        try {
            startMinDate.setTime(viewModel.strToDate(viewModel.startTime.get())); //起始时间
            String monthBefore6Map = viewModel.getMonthBefore(viewModel.strToDate(viewModel.startTime.get()), 6);
            if (DateTimeUtil.stringParserLong(monthBefore6Map,"yyyy-MM-dd") > DateTimeUtil.currentDateParserLong()){
                endMaxDate.setTime(DateTimeUtil.gainCurrentDate());   //最大时间
            }else{
                endMaxDate.setTime(viewModel.strToDate(viewModel.getMonthBefore(viewModel.strToDate(viewModel.startTime.get()), 6)));   //最大时间
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.endTime.get(),"yyyy-MM-dd"));
        new TimeDialogHelper().showYearMonthDay(getActivity(),
                // 默认选择时间
                selectedDate,
                //起始时间
                startMinDate,
                //结束时间
                endMaxDate,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the end changes; the start stays as it was picked.
                        viewModel.endTime.set(viewModel.dateToStr(date));
                        viewModel.getTrackInfoByTime();
                    }

                });
    }

    /*
     *设置数据单位
     */
    private void setFuelTitle(int fuelType){
        // 1 selects litres, 2 kWh and 3 kg; any other value leaves both titles as they were.
        if (fuelType == 1){
            viewModel.fuelsTitle.set("总油耗（L)");
            viewModel.avgFuelsTitle.set("百公里油耗（L）");
        }else if(fuelType == 2){
            viewModel.fuelsTitle.set("总电耗（kwh)");
            viewModel.avgFuelsTitle.set("百公里电耗（kwh）");
        }else if (fuelType == 3){
            viewModel.fuelsTitle.set("总气耗（kg)");
            viewModel.avgFuelsTitle.set("百公里气耗（kg）");
        }
    }
}
