/*
 * Confirms resending a failed message. It closes the dialog, passes the message to
 * chatAdapter.resend, calls message.remove(), and then sends the wrapped SDK message again through
 * the presenter.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;

class ResendConfirmListener implements DeleteFootPrintDialog.onYesOnclickListener {
    final ChatActivity chatActivity;
    final DeleteFootPrintDialog dialog;
    final Message message;

    ResendConfirmListener(ChatActivity chatActivity, DeleteFootPrintDialog dialog, Message message) {
        this.chatActivity = chatActivity;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onYesClick() {
        dialog.dismiss();
        // The adapter is updated before the message is removed and sent again.
        chatActivity.chatAdapter.resend(message);
        message.remove();
        //resend the message
        chatActivity.presenter.sendMessage(message.getMessage());
    }
}
