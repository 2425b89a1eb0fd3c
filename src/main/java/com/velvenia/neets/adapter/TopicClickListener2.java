/*
 * Adapter-level listener that opens TopicDetailsActivity for a clicked topic, passing the
 * CommunityHomeBean topic bean as a parcelable under the topicsBean key. Any other object,
 * including null, fails the instanceof check, and the click is ignored.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicClickListener2 implements AdapterClickListener {
    final TopicHomeAdapter adapter;

    TopicClickListener2(TopicHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        if (obect instanceof CommunityHomeBean.TopicModulesBean.TopicsBean) {
            CommunityHomeBean.TopicModulesBean.TopicsBean bean = (CommunityHomeBean.TopicModulesBean.TopicsBean) obect;
            Intent intent = new Intent(this.adapter.context, TopicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("topicsBean", bean);
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        }
    }
}
