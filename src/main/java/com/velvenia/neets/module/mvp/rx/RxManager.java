/*
 * Holds one owner's subscriptions and RxBus registrations: on registers an event name and
 * subscribes on the main thread, and clear cancels every subscription and unregisters every name.
 */
package com.velvenia.neets.module.mvp.rx;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 管理一个页面（或Presenter）的订阅与RxBus事件，clear时全部取消
 */
public class RxManager {
    public RxBus mRxBus = RxBus.getInstance();
    /**
     * These are parallel lists, where entry i of tags pairs with entry i of observables, and clear
     * relies on that pairing.
     */
    private final List<Object> tags = new ArrayList<>();
    private final List<Observable<?>> observables = new ArrayList<>();
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * 在主线程接收eventName的RxBus事件
     */
    public void on(String eventName, Action1<Object> action1) {
        Observable<Object> observable = mRxBus.register(eventName);
        tags.add(eventName);
        // The list stores the Observable that register returned rather than the observeOn result,
        // so that unregister can match it.
        observables.add(observable);
        mCompositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, new PrintErrorAction(mRxBus)));
    }

    /**
     * 单纯的Observables 和 Subscribers管理
     */
    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /**
     * 取消所有订阅并注销RxBus事件
     */
    public void clear() {
        // This calls clear rather than unsubscribe, so the manager can take new subscriptions
        // afterwards.
        mCompositeSubscription.clear();
        for (int i = 0; i < tags.size(); i++) {
            mRxBus.unregister(tags.get(i), observables.get(i));
        }
        tags.clear();
        observables.clear();
    }

    public void post(Object tag, Object content) {
        mRxBus.post(tag, content);
    }
}
