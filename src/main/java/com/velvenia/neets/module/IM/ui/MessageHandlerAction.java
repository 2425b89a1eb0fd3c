/*
 * Rx Action1 that forwards each emitted Message to ChatActivity.handleMessage, on whatever thread
 * the subscription delivers it.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.model.Message;

import rx.functions.Action1;

class MessageHandlerAction implements Action1<Message> {

    final ChatActivity chatActivity;

    MessageHandlerAction(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void call(Message message) {
        chatActivity.handleMessage(message);
    }
}
