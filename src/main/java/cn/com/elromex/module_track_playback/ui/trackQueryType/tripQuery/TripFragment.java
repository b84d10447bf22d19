/*
 * Hosts the trip list. It binds the f_trip layout to TripViewModel, and initData stores the
 * fragment in the view model, whose requests and row clicks reach the host activity through that
 * reference. It watches two view-model signals: each flip of uc.closeHeaderOrFooter ends the
 * refresh layout's header or footer animation, and each chooseTime event opens the start or end
 * date picker. A picked date is written back into the view model's startTime or endTime, a loading
 * dialog is shown and page 1 is requested again. Every resume also asks the refresh layout to
 * refresh.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;
import cn.com.elromex.module_track_playback.databinding.FTripBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/**
 *
 * 行程信息的Fragment
 *
 */

public class TripFragment extends BaseFragment<FTripBinding,TripViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_trip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        //把Fragment交给ViewModel
        viewModel.fragment = this;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 关闭头尾刷新
        viewModel.uc.closeHeaderOrFooter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The view model toggles this boolean after every response, success or failure, so
                // a change fires here each time whatever its new value.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });

        // 通知获取开始和结束时间
        viewModel.chooseTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 comes from onStartTime; any other value, in practice 1 from onEndTime, opens
                // the end picker.
                if (integer == 0){
                    initStartTime();
                }else {
                    initEndTime();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the list with the current
        // dates.
        binding.smartRefreshLayout.autoRefresh();
    }

    //选择开始时间
    private void initStartTime(){
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //可选范围：两年前至今天
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The picker opens on the current startTime, which must parse with the yyyy-MM-dd pattern;
        // its range runs from the same day two years back up to today.
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.startTime.get(),"yyyy-MM-dd"));

        //时间选择器
        TimeDialogHelper pvYearMonthDay = new TimeDialogHelper();

        pvYearMonthDay.showYearMonthDay(getActivity(), selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //赋值给开始时间
                viewModel.startTime.set(DateTimeUtil.formatDateTime(date,"yyyy-MM-dd"));
                //刷新结束时间
                String endTime = DateTimeUtil.getMonthBefore(DateTimeUtil.strToDate(viewModel.startTime.get()),1);
                //结束时间不能超过现在
                String currentT = DateTimeUtil.dateToStr(new Date());
                // When compare_date returns 1 for the computed end against today, today's date is
                // used instead, so the end never runs past the present.
                if (DateTimeUtil.compare_date(endTime,currentT)==1){
                    viewModel.endTime.set(currentT);
                }else{
                    viewModel.endTime.set(endTime);
                }
                // The dialog is dismissed by the view model's success or failure handler;
                // request(false) resets to page 1 so the list is rebuilt for the new range.
                showDialog();
                //刷新数据
                viewModel.request(false);
            }
        });
    }
    //选择结束时间
    private void initEndTime(){
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // If parsing fails, the bound that was not yet set stays at the current moment and the
        // picker still opens.
        try {
            //可选范围：开始时间起一个月内
            startDate.setTime(DateTimeUtil.strToDate(viewModel.startTime.get()));
            endDate.setTime(DateTimeUtil.strToDate(DateTimeUtil.getMonthBefore(DateTimeUtil.strToDate(viewModel.startTime.get()),1)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.endTime.get(), TimeUtil.PATTERN_DAY_));

        //时间选择器
        TimeDialogHelper pvYearMonthDay = new TimeDialogHelper();
        pvYearMonthDay.showYearMonthDay(getActivity(), selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //赋值给结束时间
                viewModel.endTime.set(DateTimeUtil.dateToStr(date));
                // Only the end changes here; the start keeps its value, unlike the start picker
                // which also moves the end.
                showDialog();
                //刷新数据
                viewModel.request(false);
            }
        });
    }
}
