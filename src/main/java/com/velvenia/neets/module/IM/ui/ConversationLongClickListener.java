/*
 * Handles a long press on a conversation row by passing its position to the activity's
 * showDeleteDialog, which asks the user to confirm deleting that conversation.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.adapter.ConversationAdapter;

class ConversationLongClickListener implements ConversationAdapter.OnItemLongClickListener {

    final ConversationActivity conversationActivity;

    ConversationLongClickListener(ConversationActivity conversationActivity) {
        this.conversationActivity = conversationActivity;
    }

    @Override
    public void onItemClick(int position) {
        conversationActivity.showDeleteDialog(position); }
}
