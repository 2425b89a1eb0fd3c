/*
 * Toggles the like state of one note in a note list, sending the user to log in first when needed.
 * A click reads the saved user. With no user or a logged-out user, it opens NewLoginActivity for
 * result with request code 1001. Otherwise it plays the scale animation on the like icon and calls
 * the adapter's sendLike or cancelLike. The holder must be a NoteAdapter.SingleImageViewHolder,
 * because its like icon and count views are handed to the adapter.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class LikeClickListener2 implements View.OnClickListener {
    final MyNoteAdapter adapter;
    final MyNoteBean.NotesBean bean;
    final RecyclerView.ViewHolder holder;
    final int position;
    final int sourceIndex;

    LikeClickListener2(MyNoteAdapter adapter, RecyclerView.ViewHolder viewHolder, MyNoteBean.NotesBean notesBean, int i, int i2) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.bean = notesBean;
        this.position = i;
        this.sourceIndex = i2;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        if (user == null) {
            this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, NewLoginActivity.class), 1001);
        } else if (user.isLogin()) {
            ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
            // A liked value of 0 leads to sendLike. Any other value, e.g. 1, leads to cancelLike.
            if (this.bean.getLiked() == 0) {
                // The position goes to the adapter as a string, so position 3 becomes "3". The
                // sourceIndex is passed through unchanged.
                this.adapter.sendLike("" + this.position, this.bean, this.sourceIndex, ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView, ((NoteAdapter.SingleImageViewHolder) this.holder).likeCountView);
            } else {
                this.adapter.cancelLike("" + this.position, this.bean, this.sourceIndex, ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView, ((NoteAdapter.SingleImageViewHolder) this.holder).likeCountView);
            }
            ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
        } else {
            this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, NewLoginActivity.class), 1001);
        }
    }
}
