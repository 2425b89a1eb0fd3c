/*
 * Voice message wrapper, used for received messages or for a recorded file being sent. Its summary
 * is a fixed placeholder.
 */
package com.velvenia.neets.module.IM.model;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

/**
 * 语音消息；消息的customInt记录是否已播放（0未播放）
 */
public class VoiceMessage extends Message {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * 发送本地录音
     *
     * @param duration 时长（秒）
     */
    public VoiceMessage(long duration, String filePath) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        // The duration is set on the element alongside the path, so it travels with the sound.
        elem.setDuration(duration);
        message.addElement(elem);
    }

    /**
     * 带本地扩展信息（customInt）的消息
     */
    public TIMMessage getMessageExt() {
        // Returns the same object as getMessage. The played flag is read from and written to this
        // object.
        return message;
    }

    @Override
    String getContentSummary() {
        return "[语音]";
    }
}
