/*
 * Runs as a started Android service that repeats the user-info request in the background. onCreate
 * starts a single-thread scheduler that calls getUserInfo on a fixed timer, and onDestroy shuts it
 * down. The executor field is the only state. Responses are only logged, so making the request is
 * all each run does.
 */
package cn.com.elromex.dflzm.vehicleowner.servce;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MyService extends Service {
    ScheduledExecutorService executorService;


    @Override
    public void onCreate() {
        super.onCreate();
        KLog.e("wjj","OnCreate 服务启动时调用");
        beginExecutor();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start and
        // stop calls.
        return null;
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before the base class tears down the service, so no further request
        // is scheduled.
        endExecutor();
        super.onDestroy();
    }


    //创建定时任务（每五分钟执行一次）
    public void beginExecutor() {
        // Stops any earlier scheduler first, so calling this twice never leaves two timers
        // running.
        endExecutor();
        executorService = Executors.newSingleThreadScheduledExecutor();
        if (executorService != null) {
            // The initial delay and the period are both five minutes, so the first request goes
            // out five minutes after start, then at 10, 15 and so on.
            executorService.scheduleAtFixedRate(() -> getUserInfo(),5,5, TimeUnit.MINUTES);
        }
    }

    /**
     * 关闭定时任务
     */
    private void endExecutor() {
        if (executorService != null) {
            executorService.shutdownNow();
        }
        // Cleared even when it was already null, so the next beginExecutor always starts from an
        // empty state.
        executorService = null;
    }

    private void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::getUserInfoSuccess, throwable -> failed((ResponseThrowable) throwable));
    }
    private void getUserInfoSuccess(BaseResponse<UserInfo> response) {
        if (response.isOk()) {
            KLog.i("jjw", "后台运行接口请求成功(防token过期)");
        }
    }


    private void failed(ResponseThrowable throwable) {
        throwable.printStackTrace();
        KLog.e("jjw","后台运行接口请求失败");
    }
}
