/*
 * Opens a profile when the author area of a search note is tapped. It chooses between the
 * logged-in user's own page and another user's page by comparing the stored user's alias id with
 * the note's updateUserId.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class ComprehensiveUserClick implements View.OnClickListener {
    final ComprehensiveAdapter    adapter;
    final SearchNoteBean.ListBean bean;

    ComprehensiveUserClick(ComprehensiveAdapter commentAdapter, SearchNoteBean.ListBean listBean) {
        adapter = commentAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View view) {
        // The logged-in user is read from shared preferences under the key "user"; a null result
        // means no user is stored.
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        String userId = bean.getUpdateUserId();
        // the note's author is the logged-in user: open the own profile instead of the other-user page
        if (null == user || null == user.getAliasId() || null == userId || !TextUtils.equals(user.getAliasId(), userId)) {
            IntentJump.goOthersInfoAcitviy(adapter.context, userId, bean.getAvter(), bean.getUpdateUserName());
        } else {
            IntentJump.goPersonalActivity(adapter.context);
        }
    }
}
