/*
 * Checks login on click. A logged-in user starts adding a topic with the fragment's keyWord;
 * anyone else is sent to the login screen through the fragment's activity.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class TopicLoginGateListener implements View.OnClickListener {
    final TopicFragment fragment;

    TopicLoginGateListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            fragment.startAddTopic(fragment.keyWord);
        } else {
            IntentJump.goNewLoginActivity(fragment.getActivity());
        }
    }
}
