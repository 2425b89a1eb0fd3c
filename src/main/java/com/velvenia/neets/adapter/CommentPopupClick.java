/*
 * Action-sheet item handler that opens the adapter's bottom choice popup for the comment held by
 * the owning more-click listener, keyed by the comment's id; the clicked index is ignored.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.ActionSheetDialog;

class CommentPopupClick implements ActionSheetDialog.OnSheetItemClickListener {
    final CommentMoreClickListener holder;

    CommentPopupClick(CommentMoreClickListener commentMoreClickListener) {
        this.holder = commentMoreClickListener;
    }

    @Override
    public void onClick(int i) {
        this.holder.adapter.showBottonChoicePopwindw(this.holder.comment.getId());
    }
}
