/*
 * Rx Action1 that ignores the emitted value, scrolls the chat to its end, and then writes a log
 * line.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.util.Logger;

import rx.functions.Action1;

class ScrollLogListener implements Action1<Object> {
    final ChatActivity chatActivity;

    ScrollLogListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void call(Object o) {
        chatActivity.scollToEnd();
        Logger.format("ChatActivity", "滚动");
    }
}
