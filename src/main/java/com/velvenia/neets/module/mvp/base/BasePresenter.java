/*
 * Presenter base holding the view, model, context and an RxManager. setVM stores the view and
 * model before calling the onStart hook, so an override of onStart sees both set. onDestroy clears
 * the RxManager.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxManager;

import javax.inject.Inject;

public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    @Inject//注入model
    protected E mModel;
    public RxManager mRxManage = new RxManager();

    /**
     * 初始化
     *
     * @param vview
     * @param vmodel
     */
    public void setVM(T vview, E vmodel) {
        this.mView = vview;
        // Replaces any model already placed in mModel by injection.
        this.mModel = vmodel;
        this.onStart();
    }

    public void onStart() {
    }

    /**
     * 清理
     */
    public void onDestroy() {
        mRxManage.clear();
    }
}
