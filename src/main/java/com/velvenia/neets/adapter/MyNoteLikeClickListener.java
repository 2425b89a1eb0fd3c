/*
 * Handles the like button on one of the user's notes. Without a stored, logged-in user it opens
 * the login screen. Otherwise it likes or unlikes the note through the adapter, based on the
 * bean's liked value at click time, and passes the holder's icon and count views for updating.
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

class MyNoteLikeClickListener implements View.OnClickListener {
    final MyNoteAdapter adapter;
    final MyNoteBean.NotesBean bean;
    final RecyclerView.ViewHolder holder;
    final int position;
    final int type;

    MyNoteLikeClickListener(MyNoteAdapter myNoteAdapter, RecyclerView.ViewHolder viewHolder, MyNoteBean.NotesBean notesBean, int i, int i2) {
        this.adapter = myNoteAdapter;
        this.holder = viewHolder;
        this.bean = notesBean;
        this.position = i;
        this.type = i2;
    }

    @Override
    public void onClick(View v) {
        // The user is read from saved preferences under the "user" key on every click, so a login
        // made after binding is seen.
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        if (user == null || !user.isLogin()) {
            // Request code 1001 lets the activity recognise the login result; no like request is
            // sent in this case.
            this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, NewLoginActivity.class), 1001);
            return;
        }
        ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
        if (this.bean.getLiked() == 0) {
            // The position is sent as a string, so position 3 goes over as "3".
            this.adapter.sendLike(this.position + "", this.bean, this.type, ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView, ((NoteAdapter.SingleImageViewHolder) this.holder).likeCountView);
        } else {
            this.adapter.cancelLike(this.position + "", this.bean, this.type, ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView, ((NoteAdapter.SingleImageViewHolder) this.holder).likeCountView);
        }
        ((NoteAdapter.SingleImageViewHolder) this.holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
    }
}
