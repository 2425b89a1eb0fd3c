/*
 * Acts as the adapter's item callback for topic cells. When the clicked object is a topic bean, it
 * opens the topic details screen with that bean attached.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class CommunityTopicClickListener implements AdapterClickListener {
    final CommunityAdapter adapter;

    CommunityTopicClickListener(CommunityAdapter communityAdapter) {
        this.adapter = communityAdapter;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Objects of any other type are ignored, so the same callback can be shared safely with
        // cells that pass other data.
        if (obect instanceof CommunityHomeBean.TopicModulesBean.TopicsBean) {
            CommunityHomeBean.TopicModulesBean.TopicsBean bean = (CommunityHomeBean.TopicModulesBean.TopicsBean) obect;
            Intent intent = new Intent(this.adapter.activity, TopicDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The bean travels as a Parcelable under the "topicsBean" key.
            bundle.putParcelable("topicsBean", bean);
            Log.i(this.adapter.logTag, "imageViewOnClickListener: " + bean.getId());
            intent.putExtras(bundle);
            this.adapter.activity.startActivity(intent);
        }
    }
}
