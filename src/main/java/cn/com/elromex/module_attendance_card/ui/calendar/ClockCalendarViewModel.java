/*
 * Holds the calendar screen's query keys and results, and runs its two server requests.
 * getRecordToMonth uses month to fetch the month's clocked days into clockDatas. getRecordTodate
 * uses time to fetch that day's records into mDatas and sets listVisibility. Every success and
 * failure path dismisses the progress dialog and fires changeCalendar or changeRescord, which the
 * activity observes to mark the calendar or redraw the list. Callers must set month or time before
 * calling the matching fetch.
 */
package cn.com.elromex.module_attendance_card.ui.calendar;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_attendance_card.http.ApiService;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.Detail;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClockCalendarViewModel extends ToolbarViewModel {

    /**
     * Query keys set by the activity: month is the year plus a two-digit month, and time adds a
     * two-digit day.
     */
    public ObservableField<String> month = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");

    /**
     * Replaced by a new list on a non-empty success; the activity copies it before marking days.
     */
    public ObservableField<List<ClockData>> clockDatas = new ObservableField<>(new ArrayList<>());

    /**
     * Never replaced; the list adapter holds this same object.
     */
    public ObservableField<List<Detail>> mDatas = new ObservableField<>(new ArrayList<>());

    public ObservableField<Integer> listVisibility = new ObservableField<>(View.GONE);

    /**
     * Fired with no value after each month result, success or failure.
     */
    public SingleLiveEvent<Void> changeCalendar = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> changeRescord = new SingleLiveEvent<>();


    public ClockCalendarViewModel(Application application) {
        super(application);
        setTitleText("打卡月历");
    }

    public void getRecordToMonth() {
        // Cleared first so that a failed or empty month result leaves nothing to mark and the
        // observer starts no task.
        clockDatas.get().clear();
        RetrofitClient.getInstance().create(ApiService.class)
                .getRecordToMonth(month.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog()) // 订阅之后，把页面切换到请求数据
                .subscribe(listEntity -> getRecordToMonthSuccess(listEntity),
                        throwable -> getRecordToMonthFailed((ResponseThrowable) throwable));
    }

    private void getRecordToMonthSuccess(BaseListEntity<ClockData> listEntity) {
        dismissDialog();
        if(listEntity.isOk()) {
            // On an empty success the cleared list stays in place.
            if(EmptyUtils.isNotEmpty(listEntity.data) && listEntity.data.size() > 0) {
                clockDatas.set(listEntity.data);
            }
        }else {
            // 失败
            ToastUtils.showShort(listEntity.msg);
        }

        // Also fired when the server reports failure, after the toast.
        changeCalendar.call();
    }

    // 请求失败时调用
    private void getRecordToMonthFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        changeCalendar.call();
    }

    public void getRecordTodate() {
        // The list is cleared in place, not replaced, because the adapter holds this reference; the
        // adapter is told at once, or the list draws rows that are gone while the request runs.
        mDatas.get().clear();
        changeRescord.call();
        RetrofitClient.getInstance().create(ApiService.class)
                .getRecordTodate(time.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog()) // 订阅之后，把页面切换到请求数据
                .subscribe(listEntity -> getRecordTodateSuccess(listEntity),
                        throwable -> getRecordTodateFailed((ResponseThrowable) throwable));
    }

    private void getRecordTodateSuccess(BaseListEntity<Detail> listEntity) {
        dismissDialog();
        // Cleared again so that if two day requests overlap, each result replaces the list instead
        // of adding to the other's rows.
        mDatas.get().clear();
        if(listEntity.isOk()) {
            if(EmptyUtils.isNotEmpty(listEntity.data) && listEntity.data.size() > 0) {
                mDatas.get().addAll(listEntity.data);
                listVisibility.set(View.VISIBLE);
            }else {
                ToastUtils.showShort("无打卡记录");
                listVisibility.set(View.GONE);
            }
        }else {
            // 失败
            ToastUtils.showShort(listEntity.msg);
            listVisibility.set(View.GONE);
        }

       changeRescord.call();

    }

    // 请求失败时调用
    private void getRecordTodateFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        // Unlike a month failure, a day failure is shown to the user and hides the list.
        ToastUtils.showShort(throwable.message);
        listVisibility.set(View.GONE);
        changeRescord.call();
    }


}
