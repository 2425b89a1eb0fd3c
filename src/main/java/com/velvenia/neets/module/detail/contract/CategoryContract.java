/*
 * Declares the MVP contract for category browsing: a View that receives results, a Model that
 * returns each request as an RxJava Observable, and an abstract Presenter tied to both through
 * BasePresenter's type parameters. Every Presenter method has a Model method of the same name and
 * parameters, and the View has a callback starting with return for its result.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

public interface CategoryContract {
    interface View extends BaseView {
        //获取分类
        void returnCategory(List<CategoryBean> category);

        //搜索结果
        void returnSearchResult(SearchBean data);

        /**
         * Callback for the item drama list page requested through getItemDramaList.
         */
        void returnItemDramaList(InventoryListBean data);

        //订阅
        void returnSubscribeResult(Result result);

        //取消订阅
        void returnCancleSubscribeResult(Result result);
    }

    interface Model extends BaseModel {
        //获取分类
        Observable<List<CategoryBean>> getCategory();

        //搜索
        Observable<SearchBean> searchCategory(String keyword, String type, String itemCategoryId, String area, String year, String status, int page, int pageSize);

        /**
         * Takes the same page and pageSize pair as the Presenter method of the same name.
         */
        Observable<InventoryListBean> getItemDramaList(int page, int pageSize);

        Observable<Result> subscribe(String itemCategoryId);

        Observable<Result> cancleSubscribe(String itemCategoryId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCategory();

        /**
         * Eight filters plus paging, in the same order as Model.searchCategory; the result reaches
         * the View through returnSearchResult.
         */
        public abstract void searchCategory(String keyword, String type, String itemCategoryId, String area, String year, String status, int page, int pageSize);

        public abstract void getItemDramaList(int page, int pageSize);

        public abstract void subscribe(String itemCategoryId);

        public abstract void cancleSubscribe(String itemCategoryId);
    }
}
