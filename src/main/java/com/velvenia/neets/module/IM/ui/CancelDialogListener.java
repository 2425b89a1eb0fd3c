/*
 * Handles the "no" button of a DeleteFootPrintDialog by dismissing the dialog it was built with;
 * nothing else is done on cancel.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;

class CancelDialogListener implements DeleteFootPrintDialog.onNoOnclickListener {
    final ChatActivity chatActivity;
    final DeleteFootPrintDialog dialog;

    CancelDialogListener(ChatActivity chatActivity, DeleteFootPrintDialog dialog) {
        this.chatActivity = chatActivity;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick() {
        dialog.dismiss();
    }
}
