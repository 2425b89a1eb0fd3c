/*
 * Binds the presenter, model and view of the article category screen: the presenter's
 * getArticleCategory(type, size) is matched by a model call of the same name returning an rx
 * Observable of ArticleCategoryBean, and the view takes that bean in returnArticleCategory.
 */
package com.velvenia.neets.module.Discovery.contract;

import com.velvenia.neets.module.Discovery.model.ArticleCategoryBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ArticleCategoryContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getArticleCategory(int type, int size);
    }

    interface Model extends BaseModel {
        Observable<ArticleCategoryBean> getArticleCategory(int type, int size);
    }

    interface View extends BaseView {
        void returnArticleCategory(ArticleCategoryBean result);
    }
}
