/*
 * Opens a profile screen when the publisher on a ComprehensiveAdapter search row is tapped. The
 * user stored under the "user" key is compared with the row's update-user id to choose between the
 * own-profile screen and the other-user screen.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

/** 点击发布者：是自己则进入个人页，否则进入他人信息页。 */
class ComprehensiveUserClickListener implements View.OnClickListener {
    private final ComprehensiveAdapter adapter;
    private final SearchNoteBean.ListBean bean;

    ComprehensiveUserClickListener(ComprehensiveAdapter adapter, SearchNoteBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        String userId = bean.getUpdateUserId();

        // Every check must pass to reach the own-profile branch. With no stored user, or a null id
        // on either side, the tap goes to the other-user screen, which still gets userId even when
        // it is null.
        if (user != null && user.getAliasId() != null && userId != null
                && TextUtils.equals(user.getAliasId(), userId)) {
            IntentJump.goPersonalActivity(adapter.context);
        } else {
            IntentJump.goOthersInfoAcitviy(adapter.context, userId,
                    bean.getAvter(), bean.getUpdateUserName());
        }
    }
}
