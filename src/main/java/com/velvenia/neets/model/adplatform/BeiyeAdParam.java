/*
 * Holds three string parameters for one ad placement: a media id, a media key and an ad spot id.
 * All start null until their setters are called.
 */
package com.velvenia.neets.model.adplatform;

//北曜达广告参数
public class BeiyeAdParam {

    private String mediaId;
    private String mediaKey;
    private String adspotId;

    public String getAdspotId() {
        return adspotId;
    }

    public void setAdspotId(String adspotId) {
        this.adspotId = adspotId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }



}
