/*
 * Click handler for one topic-home module. It opens the custom-module screen by passing the
 * adapter's context, the module data, a fixed 0 and the position captured at creation to
 * IntentJump.goToCustomActivity.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class CustomModuleClickListener implements android.view.View.OnClickListener{
    final TopicHomeAdapter adapter;
    final TopicHomeBean.CustomModules modules;
    final int position;

    CustomModuleClickListener(TopicHomeAdapter adapter, TopicHomeBean.CustomModules modules, int position) {
        this.adapter = adapter;
        this.modules = modules;
        this.position = position;
    }

    public void onClick(View v) {
        IntentJump.goToCustomActivity(this.adapter.context, this.modules, 0, this.position);
    }
}
