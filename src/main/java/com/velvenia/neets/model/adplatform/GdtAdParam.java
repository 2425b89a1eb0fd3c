/*
 * Holds the media id and slot id strings for one ad placement with this provider; both start null
 * until set.
 */
package com.velvenia.neets.model.adplatform;

//腾讯广点通
public class GdtAdParam {

    private String mediaId;
    private String slotId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }


}
