/*
 * Each tap reads the stored user and compares its alias id with the note's author id. The result
 * chooses between the current user's own page and the author's page.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

// Opens the own personal page when the note's author is the current user, otherwise the author's page.
class TopicHomeUserClickListener2 implements View.OnClickListener {
    final TopicHomeBean.Notes notes;
    final TopicHomeAdapter topicHomeAdapter;

    TopicHomeUserClickListener2(TopicHomeAdapter topicHomeAdapter2, TopicHomeBean.Notes notes2) {
        this.topicHomeAdapter = topicHomeAdapter2;
        this.notes = notes2;
    }

    @Override
    public void onClick(View it) {
        User user = SPUtils.getObject(this.topicHomeAdapter.context, "user", User.class);
        // Any null on either side leads to the author page, so only two non-null, equal ids open
        // the own page. For example, with no stored user, even the user's own note opens the
        // author page.
        if (user == null || user.getAliasId() == null || this.notes.updateUserId == null || !TextUtils.equals(user.getAliasId(), this.notes.updateUserId)) {
            // Passes the note's author id, avatar and name.
            IntentJump.goOthersInfoAcitviy(this.topicHomeAdapter.context, this.notes.updateUserId, this.notes.avter, this.notes.updateUserName);
        } else {
            IntentJump.goPersonalActivity(this.topicHomeAdapter.context);
        }
    }
}
