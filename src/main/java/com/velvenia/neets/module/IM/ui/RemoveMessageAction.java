/*
 * Rx Action1 that passes each emitted index to chatAdapter.remove.
 */
package com.velvenia.neets.module.IM.ui;

import rx.functions.Action1;

class RemoveMessageAction implements Action1<Integer> {
    final ChatActivity chatActivity;

    RemoveMessageAction(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void call(Integer integer) {
        chatActivity.chatAdapter.remove(integer);
    }
}
