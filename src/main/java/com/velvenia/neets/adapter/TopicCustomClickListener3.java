/*
 * Each click opens the custom-module screen through IntentJump.goToCustomActivity, passing the
 * adapter's context, a fixed 0, and the module and position captured at construction. Nothing is
 * re-read at click time, so the values used are the ones given when the listener was built.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicCustomClickListener3 implements View.OnClickListener {
    final TopicHomeBean.CustomModules modules;
    final TopicHomeAdapter adapter;
    final int position;

    TopicCustomClickListener3(TopicHomeAdapter adapter,TopicHomeBean.CustomModules modules, int position) {
        this.adapter = adapter;
        this.modules = modules;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goToCustomActivity(adapter.context,modules,0,position);
    }
}
