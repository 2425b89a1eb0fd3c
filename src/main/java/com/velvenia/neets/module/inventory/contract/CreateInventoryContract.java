/*
 * Declares the MVP roles for creating an inventory from a name alone: Model returns an RxJava
 * Observable of Result, View receives that Result, and Presenter is bound to both through
 * BasePresenter's type parameters.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

/**
 *创建剧单
 */

public interface CreateInventoryContract {
    interface Model extends BaseModel {
        public Observable<Result> createInventory(String name);
    }

    interface View extends BaseView {
        public void returnCreateResult(Result result);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void createInventory(String name);
    }
}
