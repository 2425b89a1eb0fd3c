/*
 * Contract for adding items to an inventory from a share code, with one Model call returning an
 * Observable of Result and one View callback that receives it.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ShareInventoryContract {
    interface View extends BaseView {
        void returnResult(Result data);
    }

    interface Model extends BaseModel {
        Observable<Result> addItemToInventory(String shareCode);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addItemToInventory(String shareCode);
    }
}
