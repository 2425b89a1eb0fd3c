/*
 * Chooses which profile to open from a topic-home post's author. It shows the user's own page when
 * the stored user's alias id matches updateUserId, and otherwise the author's page with the id,
 * avatar and name carried on Notes.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

/** {@link TopicHomeAdapter} 的用户信息点击监听 */
class TopicHomeUserClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;


    TopicHomeUserClickListener(TopicHomeAdapter adapter, TopicHomeBean.Notes notes) {
        this.adapter = adapter;
        this.notes = notes;
    }

    @Override
    public void onClick(View v) {
        // Both ids must be non-null and equal. A missing stored user or id sends the tap to the
        // other-user branch, and login state is never checked.
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        // 如果是本人
        if (user != null && user.getAliasId() != null && notes.updateUserId != null
                && TextUtils.equals(user.getAliasId(), notes.updateUserId)) {
            IntentJump.goPersonalActivity(adapter.context);
        } else {
            IntentJump.goOthersInfoAcitviy(adapter.context, notes.updateUserId, notes.avter, notes.updateUserName);
        }
    }
}
