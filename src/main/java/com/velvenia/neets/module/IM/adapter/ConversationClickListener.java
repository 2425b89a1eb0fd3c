/*
 * Passes a row tap to the adapter's inherited item click listener with the position captured when
 * the row was bound; nothing happens while no listener is set.
 */
package com.velvenia.neets.module.IM.adapter;

import android.view.View;

class ConversationClickListener implements View.OnClickListener {

    private final ConversationAdapter conversationAdapter;
    private final int position;

    ConversationClickListener(ConversationAdapter conversationAdapter,int position){
        this.conversationAdapter = conversationAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (conversationAdapter.mOnItemClickListener != null) {
            conversationAdapter.mOnItemClickListener.onItemClick(true,position);
        }
    }
}
