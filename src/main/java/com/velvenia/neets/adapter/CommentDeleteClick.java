/*
 * Action-sheet item handler that deletes the comment held by the owning more-click listener,
 * passing the comment's note id and the comment itself; the clicked index is ignored.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.ActionSheetDialog;

class CommentDeleteClick implements ActionSheetDialog.OnSheetItemClickListener {
    final CommentMoreClickListener holder;

    CommentDeleteClick(CommentMoreClickListener commentMoreClickListener) {
        this.holder = commentMoreClickListener;
    }

    @Override
    public void onClick(int i) {
        this.holder.adapter.deleteComment(this.holder.comment.getNoteId(), this.holder.comment);
    }
}
