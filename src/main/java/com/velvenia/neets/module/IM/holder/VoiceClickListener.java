/*
 * Handles a click on one voice message row by running three steps in a fixed order: it marks the
 * message played, hides the unplayed marker, then starts playback. The flag and the marker are set
 * before playVoice is called.
 */
package com.velvenia.neets.module.IM.holder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.velvenia.neets.module.IM.model.Message;

/**
 * 点击语音：记为已播放（customInt为1）、去掉未读点，然后播放
 */
class VoiceClickListener implements View.OnClickListener {
    final VoiceHolder holder;
    final Message msg;
    final AnimationDrawable frameAnimation;

    VoiceClickListener(VoiceHolder holder, Message msg, AnimationDrawable frameAnimation) {
        this.holder = holder;
        this.msg = msg;
        this.frameAnimation = frameAnimation;
    }

    @Override
    public void onClick(View v) {
        // This sets the value to 1 on every click, so repeated clicks leave it at 1. VoiceMessage
        // treats 0 as unplayed.
        msg.getMessage().setCustomInt(1);
        holder.unplay.setVisibility(View.GONE);
        holder.playVoice(msg, frameAnimation);
    }
}
