/*
 * Handles taps in the attention topic list by opening the topic details screen for the tapped
 * SearchKeyWord. It uses the fragment's context and the keyword's id.
 */
package com.velvenia.neets.module.personal;

import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicClickListener implements AdapterClickListener {
    final Personal_AttentionTopicFragment fragment;

    TopicClickListener(Personal_AttentionTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Items of any other type are ignored.
        if (obect instanceof SearchKeyWord) {
            SearchKeyWord word = (SearchKeyWord) obect;
            //前往话题详情
            IntentJump.goTopicDetailsActivity(fragment.mContext, word.getId());
        }
    }
}
