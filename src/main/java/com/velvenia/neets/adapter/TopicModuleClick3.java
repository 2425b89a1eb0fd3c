/*
 * Opens a custom topic-home module screen, passing the module, the fixed value 3 and the row
 * position to IntentJump.goToCustomActivity. TopicModuleClick4 differs only by passing 4.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicModuleClick3 implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    TopicModuleClick3(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.CustomModules customModules, int i) {
        this.adapter = topicHomeAdapter;
        this.modules = customModules;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        IntentJump.goToCustomActivity(this.adapter.context, this.modules, 3, this.position);
    }
}
