/*
 * Moves the chat list to its last item, index itemCount - 1, with offset 0. The list's layout
 * manager must be a LinearLayoutManager, since it is cast to one.
 */
package com.velvenia.neets.module.IM.ui;

import android.support.v7.widget.LinearLayoutManager;

class ScrollToBottomRunnable implements Runnable {
    final ChatActivity chatActivity;

    ScrollToBottomRunnable(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void run() {
        ((LinearLayoutManager) chatActivity.recyclerView.getLayoutManager())
                .scrollToPositionWithOffset(chatActivity.chatAdapter.getItemCount() - 1, 0);
    }
}
