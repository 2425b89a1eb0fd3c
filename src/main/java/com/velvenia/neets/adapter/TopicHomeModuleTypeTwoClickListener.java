/*
 * Opens the custom activity for a topic home module through IntentJump.goToCustomActivity with the
 * fixed third argument 2, along with the adapter's context, the module and the bound position.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeModuleTypeTwoClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    TopicHomeModuleTypeTwoClickListener(TopicHomeAdapter adapter, TopicHomeBean.CustomModules modules, int position) {
        this.adapter = adapter;
        this.modules = modules;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goToCustomActivity(adapter.context, modules, 2, position);
    }
}
