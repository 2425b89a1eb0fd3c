// Stand-in for Tencent IM's com.tencent.imsdk.TIMImageElem: an image from a local file. Sending
// uploads the file into the IM's in-process file store and fills the image list with a Thumb
// and a Large entry, each downloadable with TIMImage.getImage (both hold the file as sent: there
// is no server to scale it).
package com.tencent.imsdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class TIMImageElem extends TIMElem {

    private String path;
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public TIMImageElem() {
        super(TIMElemType.Image);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Empty until the message is sent.
     */
    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    @Override
    void upload(TIMManager manager) throws IOException {
        if (imageList.isEmpty()) {
            String uuid = manager.store(path, UUID.randomUUID().toString());
            imageList.add(new TIMImage(TIMImageType.Thumb, uuid));
            imageList.add(new TIMImage(TIMImageType.Large, uuid + "_large"));
            manager.files.put(uuid + "_large", manager.files.get(uuid));
        }
    }

    @Override
    String summary() {
        return "[image]";
    }
}
