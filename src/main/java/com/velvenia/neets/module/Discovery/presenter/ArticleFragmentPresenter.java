/*
 * Fetches one page of articles for the given id, passing pageNo and pageSize unchanged to the
 * model; ArticleFragmentSubscriber delivers the result to the view.
 */
package com.velvenia.neets.module.Discovery.presenter;

import com.velvenia.neets.module.Discovery.contract.ArticleFragmentContract;

/**
 * 资讯list
 */
public class ArticleFragmentPresenter extends ArticleFragmentContract.Presenter {
    @Override
    public void getArticleList(int id, int pageNo, int pageSize) {
        mRxManage.add(mModel.getArticleList(id,pageNo,pageSize).subscribe(new ArticleFragmentSubscriber(this, mContext)));
    }
}
