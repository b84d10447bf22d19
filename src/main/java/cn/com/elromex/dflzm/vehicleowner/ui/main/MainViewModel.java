/*
 * Holds the main screen's tab state and makes its start-up requests. The five click commands move
 * currentPosition and record the previous tab in oldPosition, which MainActivity observes to swap
 * fragments. addSplashInfo passes a usable splash entity to the activity through imageUrl and
 * otherwise clears the cached one. getOpenId stores the open id in CacheUtil, and getDeviceId
 * resolves and stores a device id on a background thread.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.SplashEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.GetDeviceId;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MainViewModel extends BaseViewModel {

    /**
     * Both start at 2, so the home tab shows first and oldPosition names a valid fragment before
     * any click.
     */
    public ObservableField<Integer> currentPosition = new ObservableField<>(2);
    public ObservableField<Integer> oldPosition = new ObservableField<>(2);

    /**
     * Set from MainActivity's RxBus handler.
     */
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(true);

    public SingleLiveEvent<SplashEntity> imageUrl = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> uploadOpenId = new SingleLiveEvent<>();

    /**
     * Each command acts only when the tab differs. It sets oldPosition before currentPosition
     * because the change to currentPosition triggers the activity's callback, which reads
     * oldPosition.
     */
    public BindingCommand communityClick = new BindingCommand(() -> {
        if (currentPosition.get() != 0) {
            oldPosition.set(currentPosition.get());
            currentPosition.set(0);
        }
    });

    public BindingCommand serviceClick = new BindingCommand(() -> {
        if (currentPosition.get() != 1) {
            oldPosition.set(currentPosition.get());
            currentPosition.set(1);
        }
    });

    public BindingCommand homeClick = new BindingCommand(() -> {
        if (currentPosition.get() != 2) {
            oldPosition.set(currentPosition.get());
            currentPosition.set(2);
        }
    });

    public BindingCommand mallClick = new BindingCommand(() -> {
        if (currentPosition.get() != 3) {
            oldPosition.set(currentPosition.get());
            currentPosition.set(3);
        }
    });

    public BindingCommand myClick = new BindingCommand(() -> {
        if (currentPosition.get() != 4) {
            oldPosition.set(currentPosition.get());
            currentPosition.set(4);
        }
    });


    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void addSplashInfo() {
        RetrofitClient.getInstance().
                create(ApiService.class).getSplashUrl(1).
                compose(RxUtils.bindToLifecycle(getLifecycleProvider())).
                compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).
                doOnSubscribe(o -> {
                    // The dialog is dismissed in both success and failed.
                    showDialog();
                })
                .subscribe(response -> success((BaseResponse<SplashEntity>) response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        CacheUtil.setSplashEntity(null);
    }

    private void success(BaseResponse<SplashEntity> response) {
        dismissDialog();
        // Only an ok response with non-empty data reaches the activity; any other response, like a
        // request error, clears the cached splash entity.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data)) {
            imageUrl.setValue(response.data);
        } else {
            CacheUtil.setSplashEntity(null);
        }
    }


    public void getOpenId() {
        RetrofitClient.getInstance().
                create(ApiService.class)
                .getOpenId().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (EmptyUtils.isNotEmpty(baseResponse) && baseResponse.isOk() && EmptyUtils.isNotEmpty(baseResponse.data)) {
                    CacheUtil.setOpenId(String.valueOf(baseResponse.data));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();

            }
        });


    }

    /**
     * 获取deviceid并保存
     */
    public void getDeviceId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The id read through GetDeviceId is compared with the value
                    // CacheUtil.getDevicesId returns. When the read id is empty and that cached
                    // value is non-empty, the cached value is written back through GetDeviceId and
                    // used.
                    String deviceId = GetDeviceId.readDeviceID(BaseApplication.getmContext());
                    String temp = CacheUtil.getDevicesId(deviceId);
                    if (temp != null && EmptyUtils.isEmpty(deviceId) && !temp.equals(deviceId)) {
                        if (EmptyUtils.isEmpty(deviceId) && EmptyUtils.isNotEmpty(temp)) {
                            GetDeviceId.saveDeviceID(temp, BaseApplication.getmContext());
                            deviceId = temp;
                        }
                    }
                    // If the id is still empty, GetDeviceId.getDeviceId supplies one. Any
                    // exception is printed and the thread ends.
                    CacheUtil.setDevicesId(EmptyUtils.isEmpty(deviceId) ? GetDeviceId.getDeviceId(BaseApplication.getmContext()) : deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
