/*
 * Forwards a tap on a comment's reply control to the adapter's replyListener. It passes the
 * comment found at the stored position when the click happens, and does nothing if no listener is
 * set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommentAllBean;

class CommentReplyClickListener implements View.OnClickListener {
    final CommentAllAdapter outerAdapter;
    final int position;

    CommentReplyClickListener(CommentAllAdapter outerAdapter, int position) {
        this.outerAdapter = outerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The comment is looked up at click time, so the position must still index the adapter's
        // comments list.
        CommentAllBean.SumCommentsBean sumCommentsBean = this.outerAdapter.comments.get(this.position);
        if (this.outerAdapter.replyListener != null) {
            this.outerAdapter.replyListener.ReplyClickListener(sumCommentsBean);
        }

    }
}
