/*
 * Fetches one news record by id and publishes its title, time and HTML content through observable
 * fields that the details screen watches. A loading dialog is shown when the request is
 * subscribed, and both the success and the failure handler dismiss it. A non-ok response or an
 * error is reported with a short toast.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.details;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list.NewsInfoRecords;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NewsDetailsViewModel extends ToolbarViewModel {

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> time = new ObservableField<>("");

    public ObservableField<String> content = new ObservableField<>("");

    public NewsDetailsViewModel(Application application) {
        super(application);
        setTitleText("新闻资讯");
    }

    /**
     * 获取详细内容
     */
    public void getNewsDetails(String id) {
        // The transformers apply in order: lifecycle binding, thread switching, then error
        // mapping; doOnSubscribe shows the dialog when subscription starts.
        RetrofitClient.getInstance().create(ApiService.class).getNewsDetails(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(basePageEntity -> getNewsDetailsSuccess(basePageEntity),
                        throwable -> getNewsDetailsFailed((ResponseThrowable) throwable));
    }

    private void getNewsDetailsSuccess(BaseResponse<NewsInfoRecords> response) {
        dismissDialog();
        if (response.isOk()) {
            // An ok response with no data leaves every field at its previous value and shows no
            // toast.
            if (EmptyUtils.isNotEmpty(response.getData())) {
                title.set(response.getData().title);
                // Time prefers createTime and falls back to updateTime; if both are empty, time
                // keeps its last value, which is "" on a first load.
                if (EmptyUtils.isNotEmpty(response.getData().createTime)) {
                    time.set(response.getData().createTime);
                } else if (EmptyUtils.isNotEmpty(response.getData().updateTime)) {
                    time.set(response.getData().updateTime);
                }
                // Content is set last, so when the activity's content callback fires, title and
                // time are already filled in.
                content.set(response.getData().content);
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void getNewsDetailsFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
