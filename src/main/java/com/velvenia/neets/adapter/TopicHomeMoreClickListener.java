/*
 * Handles the look-more link on a TopicHomeAdapter module row. The item at the stored position
 * chooses the branch. Topic and note modules both open the same look-more screen with the module
 * id as a string.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

/** “查看更多”点击：按模块类型跳转到更多列表。 */
class TopicHomeMoreClickListener implements View.OnClickListener {
    private final TopicHomeAdapter adapter;
    private final int position;

    TopicHomeMoreClickListener(TopicHomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is fetched at tap time using the position fixed at bind time. Items of any
        // other type do nothing.
        if (adapter.items.get(position) instanceof TopicHomeBean.TopicModules) {
            TopicHomeBean.TopicModules modules =
                (TopicHomeBean.TopicModules) adapter.items.get(position);
            // The 查看更多 fallback is used only when subTitle is null; an empty subTitle is passed as
            // is.
            String subTitle = modules.subTitle == null ? "查看更多" : modules.subTitle;
            IntentJump.goLookMoreTopicActivity(adapter.context,
                "" + modules.id, subTitle);
        } else if (adapter.items.get(position) instanceof TopicHomeBean.NoteModules) {
            TopicHomeBean.NoteModules modules =
                (TopicHomeBean.NoteModules) adapter.items.get(position);
            // Note modules always use the fixed 查看更多 title, whatever the module holds.
            String subTitle = "查看更多";
            IntentJump.goLookMoreTopicActivity(adapter.context,
                "" + modules.id, subTitle);
        }
    }
}
