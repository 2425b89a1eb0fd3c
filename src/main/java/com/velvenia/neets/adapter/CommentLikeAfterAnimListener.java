/*
 * Handles a tap on a comment's like icon after checking login. It first reads the stored user and
 * writes it into adapter.user. A logged-in user with an alias id then likes or unlikes through the
 * adapter. The icon is animated and its drawable is swapped only after the adapter call has been
 * made. A missing or logged-out user is sent to the login screen.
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

class CommentLikeAfterAnimListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    /**
     * Used as a like-state flag rather than a row index: 0 leads to a like, any other value leads
     * to a cancel.
     */
    final int position;
    final NoteDetailsBean.CommentsBean comment;
    final int index;
    final RecyclerView.ViewHolder holder;

    CommentLikeAfterAnimListener(CommentsAdapter adapter, int position, NoteDetailsBean.CommentsBean comment, int index, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.comment = comment;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The user is fetched from SPUtils under the key "user" on every tap, so a login made
        // since the row was bound takes effect at once.
        User user1 = SPUtils.getObject(adapter.activity, "user", User.class);
        adapter.user = user1;
        if (user1 != null) {
            boolean login = adapter.user.isLogin();
            if (login) {
                // A logged-in user whose alias id is null falls through with no action and no
                // login prompt.
                if (adapter.user.getAliasId() != null) {
                    // With position 0 the adapter gets likeComment and the icon shows the liked
                    // drawable. With any other value it gets cancelLike and the icon shows the
                    // unliked one. The holder cast means this listener belongs only on
                    // CommentViewHolder rows.
                    if (position == 0) {
                        /*评论点赞*/
                        adapter.likeComment(comment, index);
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon
                                .startAnimation(AnimationUtils.loadAnimation(adapter.activity, R.anim.scale));
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon
                                .setImageDrawable(adapter.activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                    } else {
                        /*评论取消点赞*/
                        adapter.cancelLike(comment, index);
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon
                                .startAnimation(AnimationUtils.loadAnimation(adapter.activity, R.anim.scale));
                        ((CommentsAdapter.CommentViewHolder) holder).likeIcon
                                .setImageDrawable(adapter.activity.getResources().getDrawable(R.mipmap.icon_like_new));
                    }
                }
            } else {
                // Request code 1001 is what the hosting activity's onActivityResult will see when
                // the login screen returns.
                adapter.activity.startActivityForResult(new Intent
                        (adapter.activity, NewLoginActivity.class), 1001);
            }
        } else {
            // A null stored user takes the same route as a logged-out one.
            adapter.activity.startActivityForResult(new Intent
                    (adapter.activity, NewLoginActivity.class), 1001);
        }
    }
}
