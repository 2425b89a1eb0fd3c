/*
 * Opens the custom-module screen for a topic module through IntentJump, passing the adapter's
 * context, the module, the value 0 and the item position captured when the listener was built.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicModuleAltClickListener implements android.view.View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    TopicModuleAltClickListener(TopicHomeAdapter adapter, TopicHomeBean.CustomModules customModules, int i) {
        this.adapter = adapter;
        this.modules = customModules;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Makes exactly the same call as TopicModuleClickListener, including the value 0.
        IntentJump.goToCustomActivity(this.adapter.context, this.modules, 0, this.position);
    }
}
