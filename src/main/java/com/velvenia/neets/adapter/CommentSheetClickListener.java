/*
 * Handles a tap on an action-sheet item by deleting the comment held by the wrapping
 * CommentActionClickListener under the adapter's noteId. The tapped index is ignored.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.ActionSheetDialog;

class CommentSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final CommentActionClickListener actionListener;

    CommentSheetClickListener(CommentActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(int which) {
        CommentAllAdapter commentAllAdapter = this.actionListener.adapter;
        commentAllAdapter.deleteComment(commentAllAdapter.noteId, this.actionListener.bean);
    }
}
