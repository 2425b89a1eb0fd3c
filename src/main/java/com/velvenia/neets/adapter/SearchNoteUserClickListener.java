/*
 * Opens a profile when the publisher on a SearchNoteAdapter row is tapped. The stored "user"
 * object's alias id is compared with the row's update-user id to pick the own-profile screen or
 * the other-user screen, using the adapter's mContext.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

/** 点击发布者：是自己则进入个人页，否则进入他人信息页。 */
class SearchNoteUserClickListener implements View.OnClickListener {
    private final SearchNoteAdapter adapter;
    private final SearchNoteBean.ListBean bean;

    SearchNoteUserClickListener(SearchNoteAdapter adapter, SearchNoteBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(adapter.mContext, "user", User.class);
        String userId = bean.getUpdateUserId();

        // Only a stored user whose non-null alias id equals a non-null row id reaches the
        // own-profile screen. Every other case, including no user, opens the other-user screen,
        // even with a null userId.
        if (user != null && user.getAliasId() != null && userId != null
                && TextUtils.equals(user.getAliasId(), userId)) {
            IntentJump.goPersonalActivity(adapter.mContext);
        } else {
            IntentJump.goOthersInfoAcitviy(adapter.mContext, userId,
                    bean.getAvter(), bean.getUpdateUserName());
        }
    }
}
