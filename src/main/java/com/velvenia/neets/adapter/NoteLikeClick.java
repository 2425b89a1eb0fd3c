/*
 * Like button handler for a multi-image note row. For a logged-in user with an alias id it likes
 * or unlikes the post based on its current liked flag; otherwise it opens the login screen for a
 * result.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class NoteLikeClick implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;
    final int noteId;
    /**
     * Cast to NoteAdapter.MultiImageViewHolder on every click, so any other holder type throws
     * ClassCastException.
     */
    final RecyclerView.ViewHolder holder;

    NoteLikeClick(NoteAdapter noteAdapter, int i, int i2, RecyclerView.ViewHolder viewHolder) {
        this.adapter = noteAdapter;
        this.position = i;
        this.noteId = i2;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        if (user != null) {
            if (user.isLogin()) {
                if (user.getAliasId() != null) {
                    // The liked flag is read from posts at click time: 0 means like and any other
                    // value means unlike. Both calls get the note id as a string plus the post,
                    // the position, and the icon and count views to update.
                    if (this.adapter.posts.get(this.position).getLiked() == 0) {
                        this.adapter.like(String.valueOf(this.noteId), this.adapter.posts.get(this.position), this.position, ((NoteAdapter.MultiImageViewHolder) this.holder).likeIconView, ((NoteAdapter.MultiImageViewHolder) this.holder).likeCountView);
                    } else {
                        this.adapter.cancelLike(String.valueOf(this.noteId), this.adapter.posts.get(this.position), this.position, ((NoteAdapter.MultiImageViewHolder) this.holder).likeIconView, ((NoteAdapter.MultiImageViewHolder) this.holder).likeCountView);
                    }
                    ((NoteAdapter.MultiImageViewHolder) this.holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
                    // Skips the login fallbacks below once a request has been sent.
                    return;
                }
                // There are three fallbacks: a null alias id, a logged-out user and no stored
                // user. All of them start NewLoginActivity under request code 1001.
                this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, NewLoginActivity.class), 1001);
            } else {
                this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, NewLoginActivity.class), 1001);
            }
        } else {
            this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, NewLoginActivity.class), 1001);
        }
    }
}
