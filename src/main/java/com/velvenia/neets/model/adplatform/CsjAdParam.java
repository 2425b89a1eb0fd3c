/*
 * Holds two ad identifiers, an app id and a slot id, as strings that stay null until set.
 */
package com.velvenia.neets.model.adplatform;

//穿山甲广告参数
public class CsjAdParam {

    private String appId;
    private String slotId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
