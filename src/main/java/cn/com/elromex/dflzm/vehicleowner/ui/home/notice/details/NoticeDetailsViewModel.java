/*
 * Holds the observable title, time and content that the notice details screen binds, and sends the
 * two mark-as-read requests. Both requests are bound to the view model's lifecycle and go through
 * the same scheduler and exception transformers. Only setRead shows a progress dialog and reports
 * a failed response. setAnnouncementRead also sends the cached user's id and ignores its outcome.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.notice.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.http.ApiService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NoticeDetailsViewModel extends ToolbarViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public NoticeDetailsViewModel(@NonNull Application application) {
        super(application);
        setTitleText("公告详情");

    }

    /**
     * The dialog opened on subscribe is closed in both setReadSuccess and setReadFailed, so each
     * outcome must pass through one of them.
     */
    public void setRead(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .setRead(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> showDialog())
                .subscribe(response -> setReadSuccess(response), throwable -> setReadFailed((ResponseThrowable) throwable));

    }

    private void setReadSuccess(BaseResponse response) {
        dismissDialog();
        // A response that arrives but is not ok shows the server's message, while a request that
        // errored only prints its stack trace.
        if (!response.isOk()) {
            ToastUtils.showShort(response.msg);
        }
    }

    private void setReadFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
    }

    /**
     * Reads the user id from CacheUtil at call time, so it expects the user info to be cached
     * already.
     */
    public void setAnnouncementRead(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .setAnnouncementRead(id, CacheUtil.getUserInfo().id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {

            }
        });
    }


}
