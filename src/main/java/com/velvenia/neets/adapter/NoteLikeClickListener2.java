/*
 * Reads the stored user on each tap. A missing user, a logged-out user or one without an alias id
 * is sent to the login screen with request code 1001. Otherwise the post's liked flag chooses
 * between the adapter's like and cancelLike calls. Each call gets the item id as a string, the
 * post, its position and the holder's icon and count views. The icon then plays the scale
 * animation.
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

// Toggles the like state of a post, or sends the user to login first.
class NoteLikeClickListener2 implements View.OnClickListener {
    /**
     * Sent to the adapter as text by prefixing an empty string, so 42 becomes "42".
     */
    final int itemId;
    /**
     * Must be a multi-image holder, because every logged-in branch casts it.
     */
    final RecyclerView.ViewHolder holder;
    final int position;
    final NoteAdapter noteAdapter;

    NoteLikeClickListener2(NoteAdapter noteAdapter2, int i, int i2, RecyclerView.ViewHolder viewHolder) {
        this.noteAdapter = noteAdapter2;
        this.position = i;
        this.itemId = i2;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(this.noteAdapter.activity, "user", User.class);
        if (user == null || !user.isLogin()) {
            this.noteAdapter.activity.startActivityForResult(new Intent(this.noteAdapter.activity, NewLoginActivity.class), 1001);
        } else if (user.getAliasId() == null) {
            this.noteAdapter.activity.startActivityForResult(new Intent(this.noteAdapter.activity, NewLoginActivity.class), 1001);
        } else {
            // Only a liked value of 0 counts as not liked; any other value cancels the like.
            if (this.noteAdapter.posts.get(this.position).getLiked() == 0) {
                this.noteAdapter.like("" + this.itemId, this.noteAdapter.posts.get(this.position), this.position, ((NoteAdapter.MultiImageViewHolder) this.holder).likeIconView, ((NoteAdapter.MultiImageViewHolder) this.holder).likeCountView);
            } else {
                this.noteAdapter.cancelLike("" + this.itemId, this.noteAdapter.posts.get(this.position), this.position, ((NoteAdapter.MultiImageViewHolder) this.holder).likeIconView, ((NoteAdapter.MultiImageViewHolder) this.holder).likeCountView);
            }
            ((NoteAdapter.MultiImageViewHolder) this.holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(this.noteAdapter.activity, R.anim.scale));
        }
    }
}
