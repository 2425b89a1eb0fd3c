/*
 * Handles a tap on the comment input by making the activity's editText cursor visible again. The
 * listener holds only the activity it was built with.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommentAllBean;

class CommentInputClickListener implements View.OnClickListener {
    final CommentAllActivity activity;

    CommentInputClickListener(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editText.setCursorVisible(true);
        CommentAllBean.SumCommentsBean replyComment = activity.replyComment;
    }
}
