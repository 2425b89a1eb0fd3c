/*
 * Handles a post row's like button. If the stored user exists, is logged in and has an alias id,
 * the adapter's like or cancelLike toggles the post's like, and the icon is animated before and
 * after. In every other case the login screen opens with request code 1001. The branch depends on
 * the post's current liked flag, read from the adapter's posts list at the position captured when
 * the listener was created.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

/** {@link NoteAdapter} 的点赞点击监听，未登录时跳转登录页 */
class NoteLikeToggleClickListener implements View.OnClickListener {
    final NoteAdapter noteAdapter;
    final RecyclerView.ViewHolder holder;
    final int position;
    /**
     * noteId is sent to the adapter as the post id; position is used only to look the post up.
     */
    final int noteId;


    NoteLikeToggleClickListener(NoteAdapter noteAdapter, RecyclerView.ViewHolder holder, int position, int noteId) {
        this.noteAdapter = noteAdapter;
        this.holder = holder;
        this.position = position;
        this.noteId = noteId;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(noteAdapter.activity, "user", User.class);
        if (user != null) {
            boolean login = user.isLogin();
            if (login) {
                String aliasId = user.getAliasId();
                // holder is cast to SingleImageViewHolder from here on, so it must be of that
                // type.
                if (aliasId != null) {
                    ((NoteAdapter.SingleImageViewHolder) holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(noteAdapter.activity, R.anim.scale));
                    // liked == 0 means not yet liked, so like is called; any other value calls
                    // cancelLike.
                    if (noteAdapter.posts.get(position).getLiked() == 0) {
                        // Concatenation turns the int id into its decimal string, so 42 becomes
                        // "42".
                        String s = "" + noteId;
                        noteAdapter.like(s, noteAdapter.posts.get(position), position, ((NoteAdapter.SingleImageViewHolder) holder).likeIconView, ((NoteAdapter.SingleImageViewHolder) holder).likeCountView);
                    } else {
                        //帖子id
                        String commentId = "" + noteId;
                        // The post object and the same views go with the id, so cancelLike can
                        // update both icon and count.
                        noteAdapter.cancelLike(commentId, noteAdapter.posts.get(position), position, ((NoteAdapter.SingleImageViewHolder) holder).likeIconView, ((NoteAdapter.SingleImageViewHolder) holder).likeCountView);
                    }
                    ((NoteAdapter.SingleImageViewHolder) holder).likeIconView.startAnimation(AnimationUtils.loadAnimation(noteAdapter.activity, R.anim.scale));
                } else {
                    // A missing alias id leads to the same login screen with request code 1001.
                    Intent intent1 = new Intent(noteAdapter.activity, NewLoginActivity.class);
                    noteAdapter.activity.startActivityForResult(intent1, 1001);
                }
            } else {
                Intent intent1 = new Intent(noteAdapter.activity, NewLoginActivity.class);
                // A stored user who is not logged in is also sent to login with request code 1001.
                noteAdapter.activity.startActivityForResult(intent1, 1001);
            }

        } else {
            Intent intent1 = new Intent(noteAdapter.activity, NewLoginActivity.class);
            // When no user is stored, the login screen opens the same way.
            noteAdapter.activity.startActivityForResult(intent1, 1001);
        }
    }
}
