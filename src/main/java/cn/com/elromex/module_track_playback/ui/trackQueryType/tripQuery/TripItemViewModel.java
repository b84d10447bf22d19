/*
 * Turns one TripInfo into the text of a list row and opens track playback when the row is clicked.
 * The constructor slices the start and stop time strings for display, computes the duration in
 * minutes and then starts address resolution. Addresses come from start_place and stop_place when
 * present; otherwise AddressUtils is asked to fill the observable fields from coordinates, and an
 * interval subscription retries on each tick until both fields hold text. The click copies the
 * record, plus the plate number and fuel type read from the host TrackQueryTypeActivity, into a
 * Bundle for TrackPlaybackActivity.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackActivity;
import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;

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
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;

public class TripItemViewModel extends ItemViewModel<TripViewModel> {

    //行程信息
    public ObservableField<TripInfo> info = new ObservableField<>();
    //日期
    public ObservableField<String> date = new ObservableField<>("");
    //开始时刻
    public ObservableField<String> startTime = new ObservableField<>("");
    //结束时刻
    public ObservableField<String> endTime = new ObservableField<>("");
    //开始位置
    public ObservableField<String> startPosition = new ObservableField<>("");
    //结束位置
    public ObservableField<String> endPosition = new ObservableField<>("");
    //里程
    public ObservableField<String> mileage = new ObservableField<>("0");
    //历时
    public ObservableField<String> duration = new ObservableField<>("0");

    /**
     * Kept so the tick callback can dispose its own subscription once both addresses are known.
     */
    private Disposable disposable;

    //给ItemView的ViewModel的构造方法，p1：父ViewModel,p2:条目内容
    public TripItemViewModel(TripViewModel viewmode, TripInfo info){
        super(viewmode);
        //信息实体类赋值
        this.info.set(info);
        //日期
        String date = info.start_time.substring(5,10);
        // Characters 5 to 9 of start_time; for a value shaped yyyy-MM-dd HH:mm:ss this drops the
        // year and leaves MM-dd, and a string shorter than 10 characters throws.
        this.date.set(date);
        //开始时间
        String as = info.start_time.substring(5,16);
        // Characters 5 to 15, that is MM-dd HH:mm for that shape, so start_time and stop_time each
        // need at least 16 characters.
        this.startTime.set(as);
        //结束时间
        String ae = info.stop_time.substring(5,16);
        this.endTime.set(ae);
        //里程
        this.mileage.set(info.mile+"");
        //历时
        long startP = TimeUtil.stringToLong(info.start_time,TimeUtil.PATTERN_ALL);
        long endP = TimeUtil.stringToLong(info.stop_time,TimeUtil.PATTERN_ALL);
        // Both times are parsed with TimeUtil.PATTERN_ALL into milliseconds; the difference is
        // truncated to whole minutes, so stops 125 seconds apart give 125000/1000/60 = 2.
        this.duration.set((endP-startP)/1000/60+"");
        //开始定位
        setAddress();
    }

    //开始利用线程定位地址
    private void setAddress(){
        // Polls every 2000 ms on the io scheduler, first run immediate. Polling stops once both
        // positions are non-empty, or when the screen is destroyed.
        disposable = Observable.interval(0,2000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>(){
            @Override
            public void accept(Long aLong) throws Exception {
                //判断是否结束轮询,否则进行定位
                if (EmptyUtils.isNotEmpty(startPosition.get())&&EmptyUtils.isNotEmpty(endPosition.get())&&!disposable.isDisposed()){
                    disposable.dispose();
                    disposable = null;
                }else{
                    // Each tick fills only fields that are still empty; a field whose lookup has
                    // not yet written text is asked for again on the next tick.
                    if (EmptyUtils.isEmpty(startPosition.get())){
                        if (EmptyUtils.isNotEmpty(info.get().start_place)){
                            startPosition.set(info.get().start_place);
                        }else {
                            AddressUtils.getAddress(BaseApplication.getmContext(),info.get().start_lat,info.get().start_lon,startPosition);
                        }
                    }
                    if (EmptyUtils.isEmpty(endPosition.get())){
                        if (EmptyUtils.isNotEmpty(info.get().stop_place)){
                            endPosition.set(info.get().stop_place);
                        }else {
                            AddressUtils.getAddress(BaseApplication.getmContext(),info.get().stop_lat,info.get().stop_lon,endPosition);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error ends the interval and is only printed, so any address still empty stays
                // empty.
                throwable.printStackTrace();
            }
        });
    }

    //item的点击事件绑定命令
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("source","行程查询");
            bundle.putSerializable("info",info.get());
            // Both casts require the fragment to be hosted by TrackQueryTypeActivity; any other
            // host throws ClassCastException.
            bundle.putString("plate",((TrackQueryTypeActivity)viewModel.fragment.getActivity()).getPlateNo());
            bundle.putInt("fuelType",((TrackQueryTypeActivity)viewModel.fragment.getActivity()).getFuelType());
            viewModel.startActivity(TrackPlaybackActivity.class,bundle);
        }
    });
}
