/*
 * Contract for an item's sources: a paged web source list, the series list for one source code, a
 * paged aggregation list by source code and name, and marking a series watched or unwatched. The
 * Model returns Observables, and the View has a return callback for each Model call.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface SourceContract {
    interface View extends BaseView {
        void returnWebSource(WebSourceBean data);
        void returnSeriesList(ItemSeriesBean data);
        void returnAggregation(AggregationBean data);
        /**
         * The position given to setSeriesWatched or cancleSeriesWatched on the Presenter comes
         * back with the result, since the Model calls take only the series id.
         */
        void returnSetSeriesWatched(Result result, int position);
        void returnCancleSeriesWatched(Result result, int position);
    }

    interface Model extends BaseModel {
        Observable<WebSourceBean> getWebSource(String itemId, int page, int pageSize);
        Observable<ItemSeriesBean> getItemSeriesList(String itemId, String websourceCode);
        /**
         * Pages with page and pageSize like getWebSource, filtered by a source code and a name.
         */
        Observable<AggregationBean> getAggregationList(String websourceCode, String name, int page, int pageSize);
        Observable<Result> setSeriesWatched(String seriesId);
        Observable<Result> cancleSeriesWatched(String seriesId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getWebSource(String itemId, int page, int pageSize);
        public abstract void getItemSeriesList(String itemId, String websourceCode);
        public abstract void getAggregationList(String websourceCode, String name, int page, int pageSize);
        public abstract void setSeriesWatched(String seriesId, int position);
        public abstract void cancleSeriesWatched(String seriesId, int position);
    }
}
