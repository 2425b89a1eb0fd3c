/*
 * Opens the topic detail page when a topic item is tapped on the more-topics screen, using the
 * tapped SearchKeyWord's id.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicClickListener implements AdapterClickListener {
    final LookMoreTopicActivity activity;

    TopicClickListener(LookMoreTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Any other object type, or null, is ignored.
        if (obect instanceof SearchKeyWord) {
            SearchKeyWord keyWord = ((SearchKeyWord) (obect));
            IntentJump.goTopicDetailsActivity(activity.mContext, keyWord.getId());
        }
    }
}
