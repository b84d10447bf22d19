/*
 * Provides three reusable ObservableTransformers for request chains. One ends a stream when a
 * LifecycleOwner is destroyed, one runs work on the io scheduler and delivers on the main thread,
 * and one rewrites any error through ExceptionHandle. The lifecycle transformer relies on
 * destroyEvent, which registers and removes a Lifecycle observer on the main thread. Each call
 * returns a new transformer with no shared state.
 */
package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ExceptionHandle;

/**
 * 网络请求常用的 Observable 变换：绑定界面生命周期、线程调度、异常转换。
 * 用法：.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
 * .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
 */
public class RxUtils {

    /**
     * 界面销毁（ON_DESTROY）时结束请求，之后不再回调；lifecycle 为 null 时不绑定
     *
     * @param lifecycle 界面（Activity/Fragment），即 BaseViewModel.getLifecycleProvider()
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(final LifecycleOwner lifecycle) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // A null owner leaves the stream to finish on its own, by completion or by error.
                if (lifecycle == null) {
                    return upstream;
                }
                // When destroyEvent emits, takeUntil disposes the upstream request and sends
                // onComplete downstream, so subscribers see completion rather than an error.
                return upstream.takeUntil(destroyEvent(lifecycle));
            }
        };
    }

    /**
     * 在 io 线程执行请求，在主线程回调结果
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn picks the thread on which the source subscribes, so the request runs
                // on io. observeOn moves every later onNext, onError and onComplete to the main
                // thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 把请求中的任何异常转换为 ResponseThrowable（带错误码与可显示的提示文字）
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // onErrorResumeNext swaps the failing source for a new error Observable, so
                // downstream onError receives ExceptionHandle's result instead of the raw
                // Throwable.
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
            }
        };
    }

    /**
     * 界面进入 DESTROYED 时发出一项；观察者的添加与移除都在主线程进行（Lifecycle 要求）
     */
    private static Observable<Lifecycle.Event> destroyEvent(final LifecycleOwner owner) {
        return Observable.create(new ObservableOnSubscribe<Lifecycle.Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Lifecycle.Event> emitter) {
                final Lifecycle lifecycle = owner.getLifecycle();
                // An observer added to an already destroyed lifecycle receives no ON_DESTROY
                // event. Without this check, takeUntil would never fire.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    emitter.onComplete();
                    return;
                }
                // Emits once, on ON_DESTROY only, and then completes; earlier events such as
                // ON_PAUSE are ignored.
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            emitter.onNext(event);
                            emitter.onComplete();
                        }
                    }
                };
                lifecycle.addObserver(observer);
                // The cancellable removes the observer when this source completes or is disposed.
                // That includes the case where the request finishes first and takeUntil disposes
                // this source.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        lifecycle.removeObserver(observer);
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
