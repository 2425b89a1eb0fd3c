/*
 * Loads one article by id from the model and hands the result to ArticleDetailSubscriber, which
 * calls back into this presenter's view.
 */
package com.velvenia.neets.module.Discovery.presenter;

import com.velvenia.neets.module.Discovery.contract.ArticleDetailContract;

/**
 * 资讯详情
 */
public class ArticleDetailPresenter extends ArticleDetailContract.Presenter {
    @Override
    public void getArticleDetail(long id) {
        mRxManage.add(mModel.getArticleDetail(id).subscribe(new ArticleDetailSubscriber(this, mContext)));
    }
}
