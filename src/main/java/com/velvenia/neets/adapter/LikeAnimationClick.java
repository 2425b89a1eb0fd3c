/*
 * Like button handler for a topic detail note. After a login check it sends a like or an unlike
 * through the adapter, chosen by a fixed mode value, then plays the scale animation on the stored
 * icon rather than the clicked view.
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

class LikeAnimationClick implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final int position;
    final TopicDetailsBean.NotesBean bean;
    final int index;
    final ImageView view;

    LikeAnimationClick(TopicDetailAdapter topicDetailAdapter, int i, TopicDetailsBean.NotesBean notesBean,int index, ImageView imageView) {
        this.adapter = topicDetailAdapter;
        this.position = i;
        this.bean = notesBean;
        this.index = index;
        this.view = imageView;
    }

    @Override
    public void onClick(View view) {
        User user = SPUtils.getObject(this.adapter.context, "user", User.class);
        // A missing user, a logged-out user or a null alias id all go to login and skip both the
        // request and the animation.
        if (user == null || !user.isLogin() || user.getAliasId() == null) {
            IntentJump.goLoginActivity(this.adapter.context);
            return;
        }
        // position is read only here: 0 calls like and any other value calls cancelLike, each
        // passing index.
        if (this.position == 0) {
            this.adapter.like(this.bean,index);
        } else {
            this.adapter.cancelLike(this.bean,index);
        }
        this.view.startAnimation(AnimationUtils.loadAnimation(this.adapter.context, R.anim.scale));
    }
}
