/*
 * Handles a tap on an action-sheet item by passing the id of the CommentActionClickListener's bean
 * to the adapter's showBottonChoicePopwindw. The tapped index is not read.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.ActionSheetDialog;

class CommentSheetPopupClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final CommentActionClickListener actionListener;

    CommentSheetPopupClickListener(CommentActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(int which) {
        this.actionListener.adapter.showBottonChoicePopwindw(this.actionListener.bean.getId());
    }
}
