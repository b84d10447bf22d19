/*
 * Builds one row of a trip-choice list from a TripInfo record. The start and stop timestamps are
 * trimmed for display, the mileage is copied, and the trip length in minutes is worked out. The
 * start and end address fields are then filled on a timer, from the record's place names or from
 * AddressUtils coordinate lookups. Clicking the row puts the trip's identifiers and figures into a
 * Bundle and asks the parent view model to open the details screen.
 */
package cn.com.elromex.module_trip_report.ui.log.tripChoose;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsActivity;
import cn.com.elromex.module_trip_report.ui.tripReport.TripInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class TripChooseItemViewModel extends ItemViewModel<TripChooseViewModel> {
    public ObservableField<TripInfo> info = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> startPosition = new ObservableField<>("");
    public ObservableField<String> endPosition = new ObservableField<>("");
    public ObservableField<String> mileage = new ObservableField<>("0");
    public ObservableField<String> duration = new ObservableField<>("0");

    public TripChooseItemViewModel(TripChooseViewModel viewModel, TripInfo info) {
        super(viewModel);
        this.info.set(info);

        // substring(5, 16) keeps characters 5 through 15, so a value like "2020-05-13 08:30:45"
        // shows as "05-13 08:30". Both timestamps must be at least 16 characters long, or this
        // throws StringIndexOutOfBoundsException.
        startTime.set(info.start_time.substring(5, 16));
        endTime.set(info.stop_time.substring(5, 16));
        mileage.set(info.mile);
        // The minute count from DateTimeUtil.getMin is joined to an empty string so it can be
        // stored as text.
        duration.set("" + DateTimeUtil.getMin(info.start_time, info.stop_time));
        setAddress();
    }

    /**
     * Shared between setAddress and its tick callback, so the callback can dispose of the
     * subscription that is calling it.
     */
    private Disposable disposable;

    // Polls every 2 seconds until both start and end addresses are resolved
    private void setAddress () {
        // The first tick fires at once, then every 2000 ms on the io scheduler. It stops when both
        // address fields are non-empty, or when the screen is destroyed.
        disposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())).
                subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Once both fields hold text, the interval is disposed and the field cleared,
                // which stops further lookups.
                if (EmptyUtils.isNotEmpty(startPosition.get()) &&
                        EmptyUtils.isNotEmpty(endPosition.get()) && !disposable.isDisposed()) {
                    disposable.dispose();
                    disposable = null;
                } else {
                    // A stored place name is preferred. Otherwise AddressUtils gets the
                    // coordinates and the field to write into. If the field is still empty on the
                    // next tick, the lookup is issued again.
                    if (EmptyUtils.isEmpty(startPosition.get())) {
                        if (EmptyUtils.isNotEmpty(info.get().start_place)) {
                            startPosition.set(info.get().start_place);
                        } else {
                            AddressUtils.getAddress(BaseApplication.getmContext(),
                                    info.get().start_lat, info.get().start_lon, startPosition);
                        }
                    }
                    if (EmptyUtils.isEmpty(endPosition.get())) {
                        if (EmptyUtils.isNotEmpty(info.get().stop_place)) {
                            endPosition.set(info.get().stop_place);
                        } else {
                            AddressUtils.getAddress(BaseApplication.getmContext(),
                                    info.get().stop_lat, info.get().stop_lon, endPosition);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error ends the interval after the stack trace is printed, so any address
                // still empty stays empty.
                throwable.printStackTrace();
            }
        });
    }

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("vin", info.get().vin);
            bundle.putString("startTime", info.get().start_time);
            bundle.putString("endTime", info.get().stop_time);
            bundle.putString("id", info.get().id);
            bundle.putString("maxSpeed", info.get().max_speed);
            bundle.putString("avgSpeed", info.get().avg_speed);
            // Duration and mileage come from this row's fields, so the details screen gets the
            // computed minute count rather than raw timestamps.
            bundle.putString("duration", duration.get());
            bundle.putString("mileage", mileage.get());

            viewModel.startActivity(TripReportDetailsActivity.class, bundle);
        }
    });
}
