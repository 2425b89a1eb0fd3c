/*
 * Opens a profile from a post's author area in the topic detail list. It shows the user's own page
 * when the stored user's alias id equals the post's updateUserId, and otherwise the author's page
 * with the bean's id, avatar and name.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

/** {@link TopicDetailAdapter} 的用户信息点击监听 */
class TopicDetailUserClickListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean bean;


    TopicDetailUserClickListener(TopicDetailAdapter adapter, TopicDetailsBean.NotesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        // The explicit null checks stop two missing ids from counting as the same person, so a
        // missing id always leads to the other-user branch. Login state is not checked, only the
        // alias id.
        String updateUserId = bean.getUpdateUserId();
        // 如果是本人
        if (user != null && (user.getAliasId() != null) && (updateUserId != null)
                && (TextUtils.equals(user.getAliasId(), updateUserId))) {
            IntentJump.goPersonalActivity(adapter.context);
        } else {
            IntentJump.goOthersInfoAcitviy(adapter.context, updateUserId, bean.getAvter(), bean.getUpdateUserName());
        }
    }
}
