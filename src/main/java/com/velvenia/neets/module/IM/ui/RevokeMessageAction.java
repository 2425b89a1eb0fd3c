/*
 * Rx Action1 that asks the chat presenter to revoke the SDK message wrapped by each emitted
 * Message; the adapter list is not changed here.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.model.Message;

import rx.functions.Action1;

class RevokeMessageAction implements Action1<Message> {
    final ChatActivity chatActivity;

    RevokeMessageAction(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void call(Message message) {
        chatActivity.presenter.revokeMessage(message.getMessage());
    }
}
