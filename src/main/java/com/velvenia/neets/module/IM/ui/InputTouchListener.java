/*
 * Touch handler that switches the chat input panel to InputMode.NONE on each finger-down.
 * Returning false leaves the event unconsumed, so the touched view still receives and handles it.
 */
package com.velvenia.neets.module.IM.ui;

import android.view.MotionEvent;
import android.view.View;

import com.velvenia.neets.module.IM.widget.ChatInput;

class InputTouchListener implements View.OnTouchListener {

    final ChatActivity chatActivity;

    InputTouchListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            chatActivity.inputPanel.setInputMode(ChatInput.InputMode.NONE);
        }
        return false;
    }
}
