/*
 * Only element 0 decides the wrapper type, so a message with mixed elements takes the kind of its
 * first element.
 */
package com.velvenia.neets.module.IM.model;

import com.tencent.imsdk.TIMMessage;

/**
 * 按第一个元素的类型把TIMMessage包装成对应的消息；没有元素时返回null
 */
public class MessageFactory {

    private MessageFactory() {
    }

    public static Message getMessage(TIMMessage message) {
        // Null and element-less messages both give null, so callers must check the result.
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        switch (message.getElement(0).getType()) {
            case Text:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case Custom:
                return new CustomMessage(message);
            // Any other element type also gives null.
            default:
                return null;
        }
    }
}
