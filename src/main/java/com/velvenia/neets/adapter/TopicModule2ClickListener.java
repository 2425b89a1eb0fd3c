/*
 * Opens the custom module screen for a topic home module. It passes the module, the fixed module
 * kind 2 and the position captured when the listener was made.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicModule2ClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    TopicModule2ClickListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.CustomModules customModules, int i) {
        this.adapter = topicHomeAdapter;
        this.modules = customModules;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The constant 2 is the only difference from TopicModule3ClickListener, which makes the
        // same call with 3.
        IntentJump.goToCustomActivity(this.adapter.context, this.modules, 2, this.position);
    }
}
