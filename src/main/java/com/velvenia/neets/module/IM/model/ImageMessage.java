/*
 * Image message wrapper, built either around a received TIMMessage or from a local file path for
 * sending. Its summary is a fixed placeholder.
 */
package com.velvenia.neets.module.IM.model;

import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 图片消息
 */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * 发送本地图片
     */
    public ImageMessage(String path) {
        // Builds a new message with a single image element pointing at the path.
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
    }

    @Override
    String getContentSummary() {
        return "[图片]";
    }
}
