/*
 * Handles a tap on a comment's like icon. It first reloads the stored user into adapter.user, then
 * either toggles the like or opens the login screen. Unlike the after-animation variant, it
 * animates the icon and swaps its drawable before calling the adapter's likeComment or cancelLike.
 * It also sends a logged-in user who has no alias id to login. Every path that does not toggle the
 * like starts NewLoginActivity for result with request code 1001.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class CommentLikeClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    /**
     * Acts as a like-state flag: 0 means the tap should like, any other value means it should
     * cancel the like.
     */
    final int position;
    /**
     * Cast to CommentsAdapter.CommentViewHolder on use, so it must be that holder type or a
     * ClassCastException follows.
     */
    final RecyclerView.ViewHolder holder;
    final NoteDetailsBean.CommentsBean comment;
    final int index;

    CommentLikeClickListener(CommentsAdapter adapter, int position, RecyclerView.ViewHolder holder, NoteDetailsBean.CommentsBean comment, int index) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.comment = comment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Read afresh on each tap and stored back on the adapter, so the adapter's user is never
        // older than this click.
        User user1 = SPUtils.getObject(adapter.activity, "user", User.class);
        adapter.user = user1;
        if (user1 != null) {
            boolean login = adapter.user.isLogin();
            if (login) {
                if (adapter.user.getAliasId() != null) {
                    // The icon changes before the adapter call, so the user sees the new state at
                    // once whatever the later request does. Example: position 0 gives the scale
                    // animation, the liked drawable and then likeComment(comment, index).
                    if (position == 0) {
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon.startAnimation(
                                AnimationUtils.loadAnimation(adapter.activity, R.anim.scale));
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon
                                .setImageDrawable(adapter.activity.getResources()
                                        .getDrawable(R.mipmap.icon_liked_new));
                        /*点赞*/
                        adapter.likeComment(comment, index);
                    } else {
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon.startAnimation(
                                AnimationUtils.loadAnimation(adapter.activity, R.anim.scale));
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon
                                .setImageDrawable(adapter.activity.getResources().
                                        getDrawable(R.mipmap.icon_like_new));
                        /*取消点赞*/
                        adapter.cancelLike(comment, index);
                    }
                } else {
                    // This branch catches a user who is marked logged in but has no alias id, and
                    // asks them to log in again.
                    adapter.activity.startActivityForResult(new Intent(adapter.activity,
                            NewLoginActivity.class), 1001);
                }
            } else {
                adapter.activity.startActivityForResult(new Intent(adapter.activity,
                        NewLoginActivity.class), 1001);
            }
        } else {
            // A null stored user means nobody has logged in on this device session, so login is
            // required before any like.
            adapter.activity.startActivityForResult(new Intent
                    (adapter.activity, NewLoginActivity.class), 1001);
        }
    }
}
