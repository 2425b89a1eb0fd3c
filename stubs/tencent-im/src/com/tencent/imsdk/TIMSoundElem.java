// Stand-in for Tencent IM's com.tencent.imsdk.TIMSoundElem: a voice recording from a local file
// with its duration in seconds. Sending uploads the file into the IM's in-process file store;
// getSoundToFile downloads it again.
package com.tencent.imsdk;

import java.io.IOException;
import java.util.UUID;

public class TIMSoundElem extends TIMElem {

    private String path;
    private long duration;
    private String uuid;

    public TIMSoundElem() {
        super(TIMElemType.Sound);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Downloads the recording into the file at path, then reports on the main thread; before the
     * message is sent there is nothing to download.
     */
    public void getSoundToFile(String path, TIMCallBack callback) {
        TIMManager.getInstance().download(uuid, path, callback);
    }

    @Override
    void upload(TIMManager manager) throws IOException {
        if (uuid == null) {
            uuid = manager.store(path, UUID.randomUUID().toString());
        }
    }

    @Override
    String summary() {
        return "[voice]";
    }
}
