// Stand-in for Tencent IM's com.tencent.imsdk.TIMImage: one stored size of a sent image.
package com.tencent.imsdk;

public class TIMImage {

    private final TIMImageType type;
    private final String uuid;

    TIMImage(TIMImageType type, String uuid) {
        this.type = type;
        this.uuid = uuid;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Downloads the image into the file at path, then reports on the main thread.
     */
    public void getImage(String path, TIMCallBack callback) {
        TIMManager.getInstance().download(uuid, path, callback);
    }
}
