/*
 * Binds the presenter, model and view of a paged article list: the presenter and model take the
 * same type, page and size, the model returns an rx Observable of ArticleFragmentBean, and
 * returnArticleList hands the bean to the view.
 */
package com.velvenia.neets.module.Discovery.contract;

import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ArticleFragmentContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getArticleList(int type, int page, int size);
    }

    interface Model extends BaseModel {
        Observable<ArticleFragmentBean> getArticleList(int type, int page, int size);
    }

    interface View extends BaseView {
        void returnArticleList(ArticleFragmentBean result);
    }
}
