/*
 * Process-wide event bus keyed by tag: register adds a new serialized PublishSubject to the tag's
 * list, post feeds the content to every subject in that list, and unregister removes one subject
 * and drops the tag once its list is empty.
 */
package com.velvenia.neets.module.mvp.rx;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * 事件总线：按tag注册，post时发给该tag下的所有订阅者
 */
public class RxBus {
    /**
     * volatile lets the double-checked locking in getInstance hand out only a fully built
     * instance.
     */
    private static volatile RxBus instance;

    private final Map<Object, List<Subject<Object, Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 注册一个tag，返回收到该tag事件的Observable
     */
    public Observable<Object> register(Object tag) {
        List<Subject<Object, Object>> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(tag, list);
        }
        Subject<Object, Object> subject = PublishSubject.create().toSerialized();
        list.add(subject);
        return subject;
    }

    /**
     * 取消注册：不再向这个Observable发送该tag的事件
     */
    public void unregister(Object tag, Observable<?> observable) {
        List<Subject<Object, Object>> list = subjects.get(tag);
        if (list != null) {
            // Removal matches by equals, so callers must pass the exact Observable that register
            // returned, not one derived from it.
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    public void post(Object tag, Object content) {
        List<Subject<Object, Object>> list = subjects.get(tag);
        if (list != null) {
            // A tag nobody registered skips this loop, so the event is lost, and a PublishSubject
            // delivers only posts made after its subscriber attached.
            for (Subject<Object, Object> subject : list) {
                subject.onNext(content);
            }
        }
    }
}
