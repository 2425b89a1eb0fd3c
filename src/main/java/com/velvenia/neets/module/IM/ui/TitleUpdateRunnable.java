/*
 * Copies the activity's titleText into the chat title bar, reading the value when it runs rather
 * than when it was created.
 */
package com.velvenia.neets.module.IM.ui;

class TitleUpdateRunnable implements Runnable {
    final ChatActivity chatActivity;

    TitleUpdateRunnable(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void run() {
        chatActivity.chatTitle.setTitleText(chatActivity.titleText);
    }
}
