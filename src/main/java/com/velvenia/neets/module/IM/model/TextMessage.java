/*
 * Text message wrapper, built from a received TIMMessage or from a string for sending. Its summary
 * joins every text element.
 */
package com.velvenia.neets.module.IM.model;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * 文本消息
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(String text) {
        // Builds a new message with a single text element.
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    @Override
    String getContentSummary() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            // Non-text elements are skipped, and no separator is inserted between the text pieces.
            if (message.getElement(i).getType() == TIMElemType.Text) {
                builder.append(((TIMTextElem) message.getElement(i)).getText());
            }
        }
        return builder.toString();
    }
}
