/*
 * Transformer that runs subscription work on the io scheduler and delivers items on the Android
 * main thread.
 */
package com.velvenia.neets.module.mvp.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程调度：请求在io线程执行，结果回到主线程
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // unsubscribeOn keeps the work done at unsubscription on the io scheduler as well,
                // off the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
