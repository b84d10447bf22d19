/*
 * Builds the display state for one trip row in the fuel detail list. The constructor copies the
 * times, duration, mileage, consumption and average speed from the TripInfo into bindable fields.
 * It then picks the consumption label and unit from the parent screen's fuelType and starts
 * setAddress. setAddress fills each address from the trip's place name when one is present, and
 * otherwise passes the field to AddressUtils along with the trip's coordinates. stopDisposable
 * ends that polling once both fields hold text.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;

/**
 * 每一个item的ViewModel
 */
public class FuelAnalysisDetailItemViewModel extends MultiItemViewModel<FuelAnalysisDetailViewModel> {

    /**
     * Holds the trip so that later polling ticks, which run after the constructor returns, can
     * still read its place names and coordinates.
     */
    public ObservableField<TripInfo> entity = new ObservableField<>();
    public ObservableField<String> startTime  = new ObservableField<>();
    public ObservableField<String> endTime  = new ObservableField<>();
    public ObservableField<String> startAddress= new ObservableField<>();
    public ObservableField<String> endAddress = new ObservableField<>();
    public ObservableField<String> drivingDuration= new ObservableField<>();
    public ObservableField<String> mileage= new ObservableField<>();
    public ObservableField<String> energyConsumption= new ObservableField<>();
    /**
     * Defaults match the fuel case, so a row shows fuel labels until the constructor chooses
     * others.
     */
    public ObservableField<String> energyConsumptionTitle= new ObservableField<>("百公里油耗");
    public ObservableField<String> energyConsumptionUnit= new ObservableField<>("(L/100km)");
    public ObservableField<String> avgSpeed= new ObservableField<>();

    /**
     * Kept so that stopDisposable can end the interval; it is reset to null once disposed.
     */
    private Disposable disposable;

    /**
     * @param viewModel 所属页面的ViewModel
     * @param entity    行程信息
     */
    public FuelAnalysisDetailItemViewModel(FuelAnalysisDetailViewModel viewModel, TripInfo entity) {
        super(viewModel);
        this.entity.set(entity);
        // Drops the first five characters and keeps the next eleven. start_time and stop_time must
        // be at least 16 characters long, or substring throws StringIndexOutOfBoundsException.
        startTime.set(entity.start_time.substring(5, 16));
        endTime.set(entity.stop_time.substring(5, 16));
        // The duration is computed from the full, untrimmed time strings, not from the shortened
        // display values.
        drivingDuration.set(TimeUtil.getTimeInterval(entity.start_time, entity.stop_time));
        mileage.set(entity.mile);
        energyConsumption.set(entity.km_fuel);
        avgSpeed.set(entity.avg_speed);

        // fuelType is unboxed for each comparison, so the parent must set it before rows are
        // built. A value of 2 gives electricity labels and 3 gives gas labels; 1 or any other
        // value gives the fuel labels.
        if (viewModel.fuelType.get() == 1) {
            energyConsumptionTitle.set("百公里油耗");
            energyConsumptionUnit.set("(L/100km)");
        } else if (viewModel.fuelType.get() == 2) {
            energyConsumptionTitle.set("百公里电耗");
            energyConsumptionUnit.set("(kwh/100km)");
        } else if (viewModel.fuelType.get() == 3) {
            energyConsumptionTitle.set("百公里气耗");
            energyConsumptionUnit.set("(kg/100km)");
        } else {
            energyConsumptionTitle.set("百公里油耗");
            energyConsumptionUnit.set("(L/100km)");
        }

        // Starts polling on an io thread. The first tick runs at once, then one runs every 2
        // seconds until both addresses are filled or the screen is destroyed.
        setAddress();
    }

    /**
     * 设置起始和截止地址
     */
    private void setAddress(){
        //循环执行，每2秒一次
        disposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .subscribeOn(Schedulers.io()).
                        subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // This check runs before the fills, so polling stops on the first
                                // tick that finds both fields already non-empty. That is at least
                                // one tick after the last field was filled.
                                if(EmptyUtils.isNotEmpty(startAddress.get()) && EmptyUtils.isNotEmpty(endAddress.get())){
                                    stopDisposable();
                                }
                                if(EmptyUtils.isEmpty(startAddress.get())){
                                    // A place name from the server takes priority; only an empty
                                    // one falls back to a coordinate lookup.
                                    if (EmptyUtils.isNotEmpty(entity.get().start_place)) {
                                        startAddress.set(entity.get().start_place);
                                    } else {
                                        // The lookup is passed the field itself rather than
                                        // returning a value, and it is issued again on every tick
                                        // while the field stays empty.
                                        AddressUtils.getAddress(BaseApplication.getmContext(), entity.get().start_lat, entity.get().start_lon, startAddress);
                                    }
                                }
                                if(EmptyUtils.isEmpty(endAddress.get())){
                                    if (EmptyUtils.isNotEmpty(entity.get().stop_place)) {
                                        endAddress.set(entity.get().stop_place);
                                    } else {
                                        AddressUtils.getAddress(BaseApplication.getmContext(), entity.get().stop_lat, entity.get().stop_lon, endAddress);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only printed. In RxJava an error ends the stream, so
                                // no further ticks run after one.
                                throwable.printStackTrace();
                            }
                        });
    }

    private void stopDisposable(){
        if(disposable !=null && !disposable.isDisposed()){
            disposable.dispose();
            // Clearing the reference after disposing makes a second call do nothing.
            disposable = null;
        }
    }
}
