/*
 * Opens the custom activity for a topic home module through IntentJump.goToCustomActivity, passing
 * the adapter's context, the module, the fixed third argument 0 and the bound position.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeModuleClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    TopicHomeModuleClickListener(TopicHomeAdapter adapter, TopicHomeBean.CustomModules modules, int position) {
        this.adapter = adapter;
        this.modules = modules;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goToCustomActivity(adapter.context, modules, 0, position);
    }
}
