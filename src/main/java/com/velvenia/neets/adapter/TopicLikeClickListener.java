/*
 * Toggles the like on a one-picture topic note. A tap first checks the stored user. With no stored
 * user, a logged-out user or a user without an alias id, the login screen opens for a result with
 * request code 1001; the cast needs the adapter's context to be an Activity. Otherwise the like
 * icon plays the scale animation. The adapter then likes the note, or cancels the like, passing
 * the item id as a string, the note, the position and the like icon and count views.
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

class TopicLikeClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeHolder.OnePicViewHolder holder;
    final TopicHomeBean.Notes notes;
    final int itemId;
    final int position;

    TopicLikeClickListener(TopicHomeAdapter adapter, TopicHomeHolder.OnePicViewHolder holder, TopicHomeBean.Notes notes, int itemId, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.notes = notes;
        this.itemId = itemId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The user is read at tap time, so a login that finishes after binding counts on the next
        // tap.
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        if (user != null) {
            boolean login = user.isLogin();
            if (login) {
                if (user.getAliasId() != null) {
                    holder.img_like.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.scale));
                    // Only a liked value of 0 counts as not liked; any other value makes the tap
                    // cancel the like.
                    if (notes.liked == 0) {

                        adapter.like(itemId + "", notes, position, holder.img_like, holder.tv_like);
                    } else {
                        adapter.cancelLike(itemId + "", notes, position, holder.img_like, holder.tv_like);
                    }
                    holder.img_like.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.scale));

                } else {
                    ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, NewLoginActivity.class), 1001);
                }
            } else {
                ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, NewLoginActivity.class), 1001);
            }
        } else {
            ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, NewLoginActivity.class), 1001);
        }
    }
}
