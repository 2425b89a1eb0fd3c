/*
 * Records the raw screen position and time of each touch-down on a bubble into the holder. It
 * returns false, so the event still goes on to the view's click and long-click handling.
 */
package com.velvenia.neets.module.IM.holder;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    TouchListener(BaseChatHolder holder) {
        this.holder = holder;
    }

    final BaseChatHolder holder;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.touchX = event.getRawX();
            holder.touchY = event.getRawY();
            holder.touchTime = System.currentTimeMillis();
        }
        return false;
    }
}
