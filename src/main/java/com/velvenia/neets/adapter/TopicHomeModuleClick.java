/*
 * Opens the module page for a topic-home note module. A click passes the module's display type,
 * its id as a string, the background color and the image URL to IntentJump.goVideosModuleActivity,
 * with null as the last argument.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeModuleClick implements View.OnClickListener {
    final TopicHomeAdapter  adapter;
    final TopicHomeBean.NoteModules modules;

    TopicHomeModuleClick(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.NoteModules noteModulesBean) {
        adapter = topicHomeAdapter;
        modules = noteModulesBean;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is cast to Activity, so the adapter must hold an Activity context
        // or the click throws ClassCastException.
        IntentJump.goVideosModuleActivity((Activity) adapter.context, modules.displayType, modules.id + "", modules.backgroundColor, modules.imageUrl, null);
    }
}
