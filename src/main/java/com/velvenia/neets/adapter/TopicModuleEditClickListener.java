/*
 * Click handler that opens a topic module's custom screen via IntentJump, with the adapter's
 * context, the module, the value 1 and the position fixed at construction.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicModuleEditClickListener implements android.view.View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    TopicModuleEditClickListener(TopicHomeAdapter adapter, TopicHomeBean.CustomModules customModules, int i) {
        this.adapter = adapter;
        this.modules = customModules;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Differs from TopicModuleClickListener only in passing 1 instead of 0.
        IntentJump.goToCustomActivity(this.adapter.context, this.modules, 1, this.position);
    }
}
