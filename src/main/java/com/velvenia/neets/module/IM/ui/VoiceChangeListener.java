/*
 * Recorder callback that passes each voice level p unchanged to the activity's voiceSending view
 * through setVoice.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.util.RecorderUtil;

class VoiceChangeListener implements RecorderUtil.OnVoiceChangedLitener {

    final ChatActivity chatActivity;

    VoiceChangeListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void voiceChanged(int p) {
        chatActivity.voiceSending.setVoice(p);
    }
}
