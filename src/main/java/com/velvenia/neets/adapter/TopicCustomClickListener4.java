/*
 * Opens the custom activity for a topic's custom module when its view is clicked, passing the
 * module and the position captured at construction.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicCustomClickListener4 implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;
    TopicCustomClickListener4(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.CustomModules customModules, int p) {
        this.adapter = topicHomeAdapter;
        this.modules = customModules;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter when the click happens, while the module and position
        // are fixed when the listener is built; the literal 1 is passed as is.
        IntentJump.goToCustomActivity(adapter.context, modules, 1, position);
    }
}
