/*
 * Handles the like button on a one-picture note row of TopicHomeAdapter. Without a stored
 * logged-in user that has an alias id, it opens NewLoginActivity for a result. Otherwise it plays
 * the scale animation and calls the adapter's like or cancelLike. It passes the position as a
 * string, plus the note, index, and the holder's like icon and count views.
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

/** 点赞按钮点击：未登录时跳转登录页，否则点赞或取消点赞。 */
class LikeClickListener implements View.OnClickListener {
    private final TopicHomeAdapter adapter;
    private final TopicHomeHolder.OnePicViewHolder holder;
    private final TopicHomeBean.Notes notes;
    private final int position;
    private final int index;

    LikeClickListener(TopicHomeAdapter adapter,
                      TopicHomeHolder.OnePicViewHolder holder,
                      TopicHomeBean.Notes notes,
                      int position,
                      int index) {
        this.adapter = adapter;
        this.holder = holder;
        this.notes = notes;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        // If any one of the three checks fails, the user goes to login and no animation or request
        // happens.
        if (user == null || !user.isLogin() || user.getAliasId() == null) {
            ((Activity) adapter.context).startActivityForResult(
                new Intent(adapter.context, NewLoginActivity.class), 1001);
            return;
        }

        holder.img_like.startAnimation(
            AnimationUtils.loadAnimation(adapter.context, R.anim.scale));

        // Only liked == 0 counts as not liked. Any other value, not just 1, takes the cancel path.
        if (notes.liked == 0) {
            adapter.like("" + position, notes, index,
                holder.img_like, holder.tv_like);
        } else {
            adapter.cancelLike("" + position, notes, index,
                holder.img_like, holder.tv_like);
        }

        holder.img_like.startAnimation(
            AnimationUtils.loadAnimation(adapter.context, R.anim.scale));
    }
}
