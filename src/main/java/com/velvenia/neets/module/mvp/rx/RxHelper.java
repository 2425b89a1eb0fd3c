/*
 * Transformer that passes each non-null item on unchanged and turns a null item into an
 * IllegalStateException error.
 */
package com.velvenia.neets.module.mvp.rx;

import rx.Observable;
import rx.functions.Func1;

/**
 * 统一处理请求结果：有结果时发给订阅者，没有结果（空响应）时以错误结束
 */
public class RxHelper {

    public static <T> Observable.Transformer<T, T> handleResult() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T result) {
                        // RxJava 1 lets a stream emit null; a request that emits null therefore
                        // reaches the subscriber's onError with "empty result" instead of onNext.
                        if (result == null) {
                            return Observable.error(new IllegalStateException("empty result"));
                        }
                        return Observable.just(result);
                    }
                });
            }
        };
    }
}
