package me.goldze.mvvmhabit.http;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file by its full URL into the place its ProgressCallBack names. The body is
 * streamed to disk on an io thread; the callback hears of the result on the main thread.
 */
public class DownLoadManager {

    private static DownLoadManager instance;

    private final Retrofit retrofit;

    private DownLoadManager() {
        // Same timeouts and backend redirection as RetrofitClient, but no token and no body
        // logging, so the file is not buffered in memory.
        retrofit = new Retrofit.Builder()
                .client(RetrofitClient.newClientBuilder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(RetrofitClient.baseUrl())
                .build();
    }

    /**
     * 单例模式
     */
    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    //下载
    @SuppressWarnings("unchecked")
    public void load(String downUrl, final ProgressCallBack callBack) {
        retrofit.create(DownLoadService.class)
                .download(downUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        callBack.saveFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        callBack.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private interface DownLoadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
