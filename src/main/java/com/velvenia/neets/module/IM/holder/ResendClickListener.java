/*
 * Posts the message on RxBus under the resend key when the error icon on an own message is tapped;
 * a subscriber elsewhere does the resend.
 */
package com.velvenia.neets.module.IM.holder;

import android.view.View;

import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.mvp.rx.RxBus;

class ResendClickListener implements View.OnClickListener {
    ResendClickListener(BaseChatHolder holder, Message msg) {
        this.holder = holder;
        this.msg = msg;
    }

    final BaseChatHolder holder;
    final Message msg;

    @Override
    public void onClick(View v) {
        RxBus.getInstance().post("im_chat_resend", msg);
    }
}
