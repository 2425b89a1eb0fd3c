/*
 * Opens a SelecterMenu for the message when a bubble is long-pressed, at the last touch-down point
 * the holder recorded. Menu choices go to a MenuSelectListener, which reads this listener's
 * context, view, message and position.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.view.View;

import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.widget.SelecterMenu;

class LongClickListener implements View.OnLongClickListener {
    LongClickListener(BaseChatHolder holder, Context context, Message msg, View view, int i) {
        this.holder = holder;
        this.context = context;
        this.message = msg;
        this.view = view;
        this.position = i;
    }

    final BaseChatHolder holder;
    final Context context;
    final Message message;
    final View view;
    final int position;

    @Override
    public boolean onLongClick(View v) {
        SelecterMenu selecterMenu = new SelecterMenu(context, message);
        selecterMenu.setOnMenuSelecterListener(new MenuSelectListener(this));
        selecterMenu.show(view, holder.touchX, holder.touchY);
        // Returning true consumes the long press, so no click on the same view fires after it.
        return true;
    }
}
