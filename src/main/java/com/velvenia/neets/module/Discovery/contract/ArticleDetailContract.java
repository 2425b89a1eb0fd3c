/*
 * Binds the presenter, model and view for one article's detail: a request by article id, a model
 * call that returns an rx Observable of ArticleDetailBean for the same id, and a view callback
 * that receives the bean.
 */
package com.velvenia.neets.module.Discovery.contract;

import com.velvenia.neets.module.Discovery.model.ArticleDetailBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ArticleDetailContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getArticleDetail(long articleId);
    }

    interface Model extends BaseModel {
        Observable<ArticleDetailBean> getArticleDetail(long articleId);
    }

    interface View extends BaseView {
        void returnDetail(ArticleDetailBean result);
    }
}
