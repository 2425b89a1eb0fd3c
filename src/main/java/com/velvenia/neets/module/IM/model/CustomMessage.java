/*
 * Wraps a message whose first element is a custom element. Its summary is that element's
 * description.
 */
package com.velvenia.neets.module.IM.model;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 自定义消息：不在聊天和会话列表中显示
 */
public class CustomMessage extends Message {

    public CustomMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    String getContentSummary() {
        // This assumes element 0 is a TIMCustomElem, which MessageFactory ensures before building
        // this class.
        return ((TIMCustomElem) message.getElement(0)).getDesc();
    }
}
