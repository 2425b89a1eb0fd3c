/*
 * Forwards an image tap from an ImageHolder to ChatAdapter.showBigPicture together with the
 * adapter position captured at bind time, which a later rebind replaces with a new listener.
 */
package com.velvenia.neets.module.IM.adapter;

import com.velvenia.neets.module.IM.holder.ImageHolder;

class ChatImageClickListener implements ImageHolder.MessageClickListener {

    private final ChatAdapter chatAdapter;
    private final int position;

    ChatImageClickListener(ChatAdapter chatAdapter,int position){
        this.chatAdapter = chatAdapter;
        this.position = position;
    }

    @Override
    public void click(String data) {
        chatAdapter.showBigPicture(data,position);
    }
}
