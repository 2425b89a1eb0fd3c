/*
 * Recommendation-list tap handler like TopicRecommendClickListener, with two differences. It
 * ignores data that is not a TopicsBean. It reports topicEvemt with the position captured at
 * construction, not the index passed by the list. A topic with the fixed name string opens
 * IInvolvedActivity; others open TopicDetailsActivity unless resourceType is 1.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.IInvolvedActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicRecommendPositionClickListener implements RecommendAdapter.AdapterCllick {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.TopicModules modules;
    /**
     * Fixed when the listener is made and used for every event, whichever list item is tapped.
     */
    final int position;

    TopicRecommendPositionClickListener(TopicHomeAdapter adapter, TopicHomeBean.TopicModules modules, int position) {
        this.adapter = adapter;
        this.modules = modules;
        this.position = position;
    }

    @Override
    public void ItemClick(Object data, int postion) {
        // instanceof also rejects null, so a null item does nothing instead of throwing.
        if (data instanceof CommunityHomeBean.TopicModulesBean.TopicsBean) {
            CommunityHomeBean.TopicModulesBean.TopicsBean bean = (CommunityHomeBean.TopicModulesBean.TopicsBean) data;
            String topicName = bean.getTopicName();

            if (!topicName.equals("我参与的话题")) {
                // resourceType 1 opens no page and records no event.
                if (modules.resourceType == 1) {//片段
                } else {//话题
                    Intent intent = new Intent(adapter.context, TopicDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("topicsBean", bean);
                    intent.putExtras(bundle);
                    adapter.context.startActivity(intent);
                    // Uses the captured position field; the postion parameter is not read.
                    adapter.topicEvemt(bean.getTopicName(), bean.getId(), 2, position);
                }
            } else {//跳转我参与的话题
                Intent intentT = new Intent(adapter.context, IInvolvedActivity.class);
                adapter.context.startActivity(intentT);
                adapter.topicEvemt(bean.getTopicName(), bean.getId(), 2, position);
            }
        }
    }
}
