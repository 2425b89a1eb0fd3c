/*
 * Declares the MVP pieces for paging another user's subscriptions. Unlike the JsonObject-based
 * contracts, every stage here is typed with SubscribeItemBean. The model returns it as an
 * Observable for a user id, page number and page size, and the view receives it through
 * returnSubscribeList.
 */
package com.velvenia.neets.module.personal.contract;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface OtherSubscribeContract {

    interface View extends BaseView {
        void returnSubscribeList(SubscribeItemBean subscribeItemBean);
    }

    interface Model extends BaseModel {
        Observable<SubscribeItemBean> getOtherSubscribe(String userId, int pageNo, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getOtherSubscribe(String userId, int pageNo, int pageSize);
    }

}
