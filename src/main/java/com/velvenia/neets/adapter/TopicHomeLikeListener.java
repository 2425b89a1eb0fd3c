/*
 * Toggles a like on a topic-home note and plays a scale animation on the like icon. The current
 * user is read from preferences. A missing user, a user who is not logged in, or a null alias id
 * starts the login screen for a result. Otherwise the adapter's like or cancelLike runs, depending
 * on the note's liked flag, with the holder's like icon and count views passed along.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.TopicHomeHolder;

class TopicHomeLikeListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;
    final int position;
    final TopicHomeHolder.MorePicViewHolder holder;
    /**
     * This is passed to the adapter as text. For example, 4 becomes "4".
     */
    final int topicPosition;

    TopicHomeLikeListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.Notes notes, int topicPosition, int position, TopicHomeHolder.MorePicViewHolder holder) {
        this.adapter = topicHomeAdapter;
        this.notes = notes;
        this.topicPosition = topicPosition;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(this.adapter.context, "user", User.class);
        // All three failure cases start NewLoginActivity with request code 1001. This cast needs
        // the adapter context to be an Activity.
        if (user != null) {
            if (!user.isLogin()) {
                ((Activity) this.adapter.context).startActivityForResult(new Intent(this.adapter.context, NewLoginActivity.class), 1001);
            } else if (user.getAliasId() != null) {
                // A liked value of 0 means not yet liked, so a like is sent. Any other value
                // cancels the like.
                if (this.notes.liked == 0) {
                    this.adapter.like("" + this.topicPosition, this.notes, this.position, this.holder.img_like, this.holder.tv_like);
                } else {
                    this.adapter.cancelLike("" + this.topicPosition, this.notes, this.position, this.holder.img_like, this.holder.tv_like);
                }
                // The animation is started right after the like or cancel call, for both
                // directions, and does not run on the login path.
                this.holder.img_like.startAnimation(AnimationUtils.loadAnimation(this.adapter.context, R.anim.scale));
            } else {
                ((Activity) this.adapter.context).startActivityForResult(new Intent(this.adapter.context, NewLoginActivity.class), 1001);
            }
        } else {
            ((Activity) this.adapter.context).startActivityForResult(new Intent(this.adapter.context, NewLoginActivity.class), 1001);
        }
    }
}
