/*
 * Turns one TripInfo into a list row: the start and stop times are trimmed for display, mileage is
 * copied, and a duration comes from DateTimeUtil.getMin. Place names come from a 2-second polling
 * loop that either copies the stored place or asks AddressUtils to fill the field from
 * coordinates, and the loop stops once both fields hold text. Tapping the row opens the trip
 * details screen with the trip's identifiers and figures in a Bundle.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 行程报告  ItemViewModel
 */
public class TripReportItemViewModel extends MultiItemViewModel<TripReportViewModel> {
    public ObservableField<TripInfo> info = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> startPosition = new ObservableField<>("");
    public ObservableField<String> endPosition = new ObservableField<>("");
    public ObservableField<String> mileage = new ObservableField<>("0");
    public ObservableField<String> duration = new ObservableField<>("0");
    /**
     * Kept in a field so the tick callback can cancel its own subscription once both addresses are
     * filled.
     */
    private Disposable disposable;

    public TripReportItemViewModel(@NonNull TripReportViewModel viewModel, TripInfo entity) {
        super(viewModel);
        this.info.set(entity);
        // substring(5, 16) turns a time shaped like yyyy-MM-dd HH:mm:ss into MM-dd HH:mm, dropping
        // the year and the seconds.
        startTime.set(entity.start_time.substring(5, 16));
        endTime.set(entity.stop_time.substring(5, 16));
        mileage.set(entity.mile);
        // Uses the full, untrimmed timestamps, so getMin sees the year and the seconds.
        duration.set("" + DateTimeUtil.getMin(entity.start_time, entity.stop_time));
        setAddress();

    }

    //设置地址
    private void setAddress() {
        // Starts at once and ticks every 2 seconds on the io scheduler until both addresses hold
        // text or the screen is destroyed. A stored place name is used when present, otherwise the address is looked up from
        // the coordinates and written into the field.
        disposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // This check runs first on each tick, so the loop ends on the first tick
                        // after both fields hold text.
                        if (EmptyUtils.isNotEmpty(startPosition.get()) && EmptyUtils.isNotEmpty(endPosition.get()) && !disposable.isDisposed()) {
                            disposable.dispose();
                            disposable = null;
                            return;
                        }
                        if (EmptyUtils.isEmpty(startPosition.get())) {
                            if (EmptyUtils.isNotEmpty(info.get().start_place)){
                                startPosition.set(info.get().start_place);
                            }else {
                                // Passes the field itself so the lookup can write the result into
                                // it; until that happens, later ticks repeat the lookup.
                                AddressUtils.getAddress(BaseApplication.getmContext(), info.get().start_lat, info.get().start_lon, startPosition);
                            }
                        }
                        if (EmptyUtils.isEmpty(endPosition.get())) {
                            if (EmptyUtils.isNotEmpty(info.get().stop_place)){
                                endPosition.set(info.get().stop_place);
                            }else {
                                AddressUtils.getAddress(BaseApplication.getmContext(), info.get().stop_lat, info.get().stop_lon, endPosition);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    //点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The details screen gets the raw start and stop times, but duration and mileage as
            // the row already shows them.
            Bundle bundle = new Bundle();
            bundle.putString("vin", info.get().vin);
            bundle.putString("startTime", info.get().start_time);
            bundle.putString("endTime", info.get().stop_time);
            bundle.putString("id", info.get().id);
            bundle.putString("maxSpeed", info.get().max_speed);
            bundle.putString("avgSpeed", info.get().avg_speed);
            bundle.putString("duration", duration.get());
            bundle.putString("mileage", mileage.get());
            viewModel.startActivity(TripReportDetailsActivity.class, bundle);
        }
    });
}
