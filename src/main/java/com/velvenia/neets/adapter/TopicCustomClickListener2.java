/*
 * On tap, opens the custom module screen through IntentJump with the adapter's context, the
 * module, the fixed value 2 and the row position. TopicCustomClickListener differs only in passing
 * 1.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicCustomClickListener2 implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final int position;
    final TopicHomeBean.CustomModules modules;

    TopicCustomClickListener2(TopicHomeAdapter adapter, TopicHomeBean.CustomModules modules, int position) {
        this.adapter = adapter;
        this.modules = modules;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goToCustomActivity(adapter.context,modules,2,position);
    }
}
