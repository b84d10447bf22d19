/*
 * Loads news categories for NewsFragment. getNewsType requests them through ApiService; on success
 * each entry is copied into a NewsTypeInfo, the list is saved with CacheUtil, and isChangeNewsType
 * is flipped so the fragment rebuilds its tabs from the cache. An empty list or a non-ok response
 * only shows a toast and leaves the cache as it was.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import cn.com.elromex.dflzm.vehicleowner.entity.NewsTypeEntity;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.entity.NewsTypeInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NewsViewModel extends BaseViewModel {
    public NewsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * ObservableBoolean notifies only when its value actually changes, so success toggles it
     * instead of setting true; setting true twice would fire the rebuild only once.
     */
    public ObservableBoolean isChangeNewsType = new ObservableBoolean(false);


    public void getNewsType() {
        // The error handler casts every Throwable it receives to ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .getNewsType()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(newsTypeEntityBaseResponse -> getNewsTypeSuccess(newsTypeEntityBaseResponse), throwable -> getNewsTypeFailed((ResponseThrowable) throwable));
    }

    private void getNewsTypeSuccess(BaseResponse<List<NewsTypeEntity>> newsTypeEntityBaseResponse) {
        if (newsTypeEntityBaseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(newsTypeEntityBaseResponse.getData()) && newsTypeEntityBaseResponse.getData().size() > 0) {
                List<NewsTypeInfo> newsTypeInfos = new ArrayList<>();
                for (NewsTypeEntity newsTypeEntity : newsTypeEntityBaseResponse.getData()) {
                    newsTypeInfos.add(new NewsTypeInfo(newsTypeEntity.name, newsTypeEntity.id));
                }
                // The cache is written before the flag flips, because the flag's callback reads
                // the types straight from CacheUtil.
                CacheUtil.setNewsTypes(newsTypeInfos);
                isChangeNewsType.set(!isChangeNewsType.get());
            } else {
                ToastUtils.showShort("新闻资讯类型为空");
            }
        } else {
            // A server-side failure shows the message carried in the response.
            ToastUtils.showShort(newsTypeEntityBaseResponse.getMsg());
        }

    }

    /**
     * Failures are logged and shown as a toast, with no tab rebuild.
     */
    private void getNewsTypeFailed(ResponseThrowable responseThrowable) {
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
    }

}
