/*
 * Requests more chat history when the list comes to rest at its top. onScrolled records the first
 * visible position. When scrolling turns idle with that position at 0, presenter.getMessage
 * receives the first item's SDK message, or null when the adapter is empty.
 */
package com.velvenia.neets.module.IM.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class MessageScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts at 0 and changes only on scroll, so an idle event before any scroll also triggers a
     * request.
     */
    private int firstVisiblePosition;

    final ChatActivity chatActivity;

    MessageScrollListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (firstVisiblePosition == 0) {
                chatActivity.presenter.getMessage(chatActivity.chatAdapter.getItemCount() > 0 ? chatActivity.chatAdapter.getList().get(0).getMessage() : null);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }
}
