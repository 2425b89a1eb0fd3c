/*
 * Requests one page of article categories from the model and routes the outcome to the view
 * through ArticleCategorySubscriber.
 */
package com.velvenia.neets.module.Discovery.presenter;

import com.velvenia.neets.module.Discovery.contract.ArticleCategoryContract;

/**
 * 资讯分类
 */
public class ArticleCategoryPresenter extends ArticleCategoryContract.Presenter {
    @Override
    public void getArticleCategory(int pageNo,int pageSize) {
        // The subscription returned by subscribe is handed to mRxManage.
        mRxManage.add(mModel.getArticleCategory(pageNo,pageSize).subscribe(new ArticleCategorySubscriber(this, mContext)));
    }
}
