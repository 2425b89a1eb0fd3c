/*
 * Routes a long press on a conversation row to the adapter's long-click listener with the
 * bind-time position.
 */
package com.velvenia.neets.module.IM.adapter;

import android.view.View;

import com.velvenia.neets.module.IM.model.Conversation;
import com.velvenia.neets.module.IM.model.NeetsConversation;

class ConversationLongClickListener implements View.OnLongClickListener {

    private final ConversationAdapter conversationAdapter;
    private final Conversation conversation;
    private final int position;

    ConversationLongClickListener(ConversationAdapter conversationAdapter,Conversation conversation,int position){
        this.conversationAdapter = conversationAdapter;
        this.conversation = conversation;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false for system conversations and when no listener is set, leaving the press
        // unconsumed; true only after the listener has received it.
        if (conversation instanceof NeetsConversation) return false;

        if (conversationAdapter.longClickListener!=null){
            conversationAdapter.longClickListener.onItemClick(position);
            return true;
        }
        return false;
    }
}
