/*
 * Handles a tap on a comment's text. It destroys any active text-selection helper on the shared
 * adapter and turns off selection on the row's content view, then forwards the commenter's name
 * and the note and comment ids, as text, to the adapter's edit listener.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class CommentTextClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final String userName;
    final NoteDetailsBean.CommentsBean comment;

    CommentTextClickListener(CommentsAdapter adapter, RecyclerView.ViewHolder holder, String userName, NoteDetailsBean.CommentsBean comment) {
        this.adapter = adapter;
        this.holder = holder;
        this.userName = userName;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectableTextHelper != null) {
            adapter.selectableTextHelper.destroy();
        }
        ((CommentsAdapter.CommentViewHolder) holder).contentText.setTextIsSelectable(false);
        if (adapter.showEditTextListener != null) {
            // Both ids are turned into their decimal text before forwarding, so a numeric id 42
            // arrives as "42".
            adapter.showEditTextListener.showTextContet(userName, comment.getNoteId() + "", comment.getId() + "");
        }
    }
}
