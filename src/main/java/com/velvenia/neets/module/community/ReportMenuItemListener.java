/*
 * Handles the more-options action sheet. Any item tap, whatever its index, calls
 * onMoreItemSelected on the activity reached through the owning CommentMoreClickListener.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.ActionSheetDialog;

class ReportMenuItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    final CommentMoreClickListener owner;

    ReportMenuItemListener(CommentMoreClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.activity.onMoreItemSelected();
    }
}
