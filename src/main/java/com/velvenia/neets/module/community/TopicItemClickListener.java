/*
 * Click listener for one topic row: it keeps the row's bean and, on a tap, opens that topic's
 * detail page from the adapter's activity.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicItemClickListener implements View.OnClickListener {
    final MoreTopicAdapter owner;
    final SearchTopicBean.ListBean bean;

    TopicItemClickListener(MoreTopicAdapter owner, SearchTopicBean.ListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goTopicDetailsActivity(owner.activity, bean.getId());
    }
}
