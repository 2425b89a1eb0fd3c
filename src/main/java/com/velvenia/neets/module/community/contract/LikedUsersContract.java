/*
 * Groups the three MVP roles for one paged lookup by article id. The Model's Observable emits a
 * LikedUsersBean, and the View's callback takes that same bean, so a result can be handed on
 * unchanged.
 */
package com.velvenia.neets.module.community.contract;

import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface LikedUsersContract {

    interface Model extends BaseModel {
        Observable<LikedUsersBean> getLikedUsrs(String articleId, int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void returnLikedUsrs(LikedUsersBean l);
    }

    abstract class Presenter extends BasePresenter<LikedUsersContract.View, LikedUsersContract.Model> {

        /**
         * Page number and page size are passed on as given. No range is enforced at this level.
         */
        public abstract void getLikedUsrs(String articleId, int pageNum, int pageSize);

    }
}
