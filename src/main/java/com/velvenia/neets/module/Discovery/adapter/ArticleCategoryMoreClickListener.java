/*
 * Handles the 'more' tap on one article module: opens the article category screen for the module's
 * position and logs a home-article-module event with the module title.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ArticleCategoryMoreClickListener implements View.OnClickListener{
    final ArticleAdapter adapter;
    final int position;
    final ArticleBean.ListBeanX bean;

    ArticleCategoryMoreClickListener(ArticleAdapter adapter, int position, ArticleBean.ListBeanX bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The position is the value captured when the listener was built, not re-read from the
        // view when tapped.
        IntentJump.goArticleCategory(adapter.mContext, position);
        BuriedPointEventUtils.sendEventHomeArticleModule(bean.getTitle(), "more");
    }
}
