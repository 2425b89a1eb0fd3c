/*
 * Opens the detail page of an article tapped inside a home article module, then logs the tap with
 * a fixed page label, the article's title and id, and its place in the list.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ArticleChildClickListener implements View.OnClickListener{
    final ArticleChildAdapter adapter;
    final ArticleBean.ListBeanX.ArticlesBean.ListBean bean;
    final int position;

    ArticleChildClickListener(ArticleChildAdapter adapter, ArticleBean.ListBeanX.ArticlesBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goArticleDetail(adapter.mContext, bean.getId());
        // The position is sent 1-based, so the item at position 0 is reported as "1"; the id and
        // the position both go out as strings.
        BuriedPointEventUtils.sendEventHomeArticle("首页", bean.getTitle(), bean.getId()+"", position+1+"");
    }
}
