/*
 * Opens the full comment thread when a comment's "all" control is tapped. It starts
 * CommentAllActivity from the adapter's activity and passes the captured comment's id and note id
 * as string extras.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.community.CommentAllActivity;

class CommentAllClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    final NoteDetailsBean.CommentsBean comment;

    CommentAllClickListener(CommentsAdapter commentsAdapter, NoteDetailsBean.CommentsBean commentsBean) {
        this.adapter = commentsAdapter;
        this.comment = commentsBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, CommentAllActivity.class);
        Bundle bundle = new Bundle();
        // Concatenating with "" turns each id into its string form, so both values go into the
        // Bundle as strings.
        bundle.putString("commentId", this.comment.getId() + "");
        bundle.putString("noteId", this.comment.getNoteId() + "");
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
