/*
 * Confirms deleting a conversation. It closes the dialog and asks the presenter to delete the
 * conversation at the captured position by type and identify. Only when that call returns true is
 * the row removed from the adapter list and the list redrawn.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.model.NomalConversation;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;

class DeleteConversationConfirmListener implements DeleteFootPrintDialog.onYesOnclickListener {
    final ConversationActivity conversationActivity;
    final DeleteFootPrintDialog dialog;
    final int position;

    DeleteConversationConfirmListener(ConversationActivity conversationActivity, DeleteFootPrintDialog dialog, int position) {
        this.conversationActivity = conversationActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onYesClick() {
        dialog.dismiss();
        // The position must still be valid and must point to a chat row, because the item is cast
        // to NomalConversation.
        NomalConversation data = (NomalConversation) conversationActivity.conversationAdapter.getList().get(position);
        if (data != null) {
            Logger.format("长按会话:", data.getName());
            if (conversationActivity.presenter.delConversation(data.getType(), data.getIdentify())) {
                //删除成功，从列表里移除
                conversationActivity.conversationAdapter.getList().remove(data);
                conversationActivity.conversationAdapter.notifyDataSetChanged();
            }
        }
    }
}
