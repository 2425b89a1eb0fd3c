/*
 * Toggles a note's like from the topic detail list. The stored user must be present, logged in and
 * have an alias id. When those hold, the adapter likes or unlikes the note and the icon plays the
 * scale animation. Otherwise the login screen opens through IntentJump.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class TopicDetailLikeButtonListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    /**
     * Serves as the like-state flag: 0 leads to like, anything else to cancelLike.
     */
    final int position;
    final TopicDetailsBean.NotesBean note;
    final int index;
    /**
     * The icon to animate, kept apart from the clicked view passed to onClick.
     */
    final ImageView view;

    TopicDetailLikeButtonListener(TopicDetailAdapter topicDetailAdapter, int position, TopicDetailsBean.NotesBean note, int index, ImageView view) {
        this.adapter = topicDetailAdapter;
        this.position = position;
        this.note = note;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onClick(View view1) {
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        // All three checks are needed; a null user, a logged-out user or a missing alias id each
        // lead to login.
        if (user != null && user.isLogin() && user.getAliasId() != null) {
            if (position == 0) {                //如果没点赞 去点赞
                adapter.like(note, index);
            } else {                                //否则取消点赞
                adapter.cancelLike(note, index);
            }
            // The animation plays after either adapter call; this listener leaves the drawable
            // unchanged.
            view.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.scale));
        } else {                //未登录 去登录
            IntentJump.goLoginActivity(adapter.context);
        }
    }
}
