/*
 * Opens the detail page of an article tapped in the article list and logs it under a fixed page
 * label, using the adapter's title rather than the article's own.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ArticleListClickListener implements View.OnClickListener{
    final AricleListAdapter adapter;
    final ArticleFragmentBean.ListBean bean;
    final int position;

    ArticleListClickListener(AricleListAdapter adapter, ArticleFragmentBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goArticleDetail(adapter.mContext, bean.getId());
        // The id and position go out as strings, with the position shifted to 1-based, so index 4
        // is sent as "5".
        BuriedPointEventUtils.sendEventHomeArticle("文章页", adapter.title, bean.getId()+"", position+1+"");
    }
}
