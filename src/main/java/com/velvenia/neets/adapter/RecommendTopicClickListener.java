/*
 * Forwards a tap on a recommended topic card to the adapter's AdapterClickListener with the topic
 * bean. ClickItem takes an Object, so the receiver must check the type to tell this topic bean
 * from a post bean.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

/** {@link RecommendHorizontalAdapter} 的话题 item 点击监听 */
class RecommendTopicClickListener implements View.OnClickListener {
    final RecommendHorizontalAdapter adapter;
    final CommunityHomeBean.TopicModulesBean.TopicsBean bean;


    RecommendTopicClickListener(RecommendHorizontalAdapter adapter, CommunityHomeBean.TopicModulesBean.TopicsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Read on each click; when the listener is null, the tap does nothing.
        AdapterClickListener adapterClickListener = adapter.adapterClickListener;
        if (adapterClickListener != null) {
            adapterClickListener.ClickItem(v, bean);
        }
    }
}
