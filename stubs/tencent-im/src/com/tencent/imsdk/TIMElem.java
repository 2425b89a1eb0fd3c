// Stand-in for Tencent IM's com.tencent.imsdk.TIMElem: one element of a message (text, face,
// image, sound or custom data).
package com.tencent.imsdk;

import java.io.IOException;

public abstract class TIMElem {

    private final TIMElemType type;

    TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }

    /**
     * Puts the element's local file into the IM's file store when its message is sent; elements
     * without a file have nothing to upload.
     */
    void upload(TIMManager manager) throws IOException {
    }

    /**
     * Short text for notifications.
     */
    abstract String summary();
}
