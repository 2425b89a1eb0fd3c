/*
 * Binds the presenter, model and view of the home page: banners with lists, feedback on an item,
 * recently watched items and subscriptions. Each view callback takes the model's result type,
 * except the one for feedback.
 */
package com.velvenia.neets.module.Discovery.contract;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface HomePageContract2 {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBannerAndList(String tag, String areaCode, int page, int pageNo, int pageSize,
                                              String subjectName, String videoName);
        /**
         * The presenter takes the feedback id as an int while the model takes a String, so the
         * value must be converted between the two.
         */
        public abstract void homepageFeedBack(int id, String videoId, String type);
        public abstract void getRecentlyWatched();
        public abstract void getSubscribe();
    }

    interface Model extends BaseModel {
        Observable<BannerAndListBean> getBannerAndList(String tag, String areaCode, int page, int pageNo, int pageSize,
                                                       String subjectName, String videoName);
        Observable<BaseMsgBean> homepageFeedBack(String id, String videoId, String type);
        Observable<RecentlyWatchedBean> getRecentlyWatched();
        Observable<SubScribeBean> getSubscribe();
    }

    interface View extends BaseView {
        void onGetBannerAndList(BannerAndListBean result);
        /**
         * Feedback reaches the view as a String plus an adapter position, not as the model's
         * BaseMsgBean, and the position is not among the request's parameters.
         */
        void onFeedBack(String result, int adapterPosition);
        void onGetRecentlyWatched(RecentlyWatchedBean result);
        void onGetSubscribe(SubScribeBean result);
    }
}
