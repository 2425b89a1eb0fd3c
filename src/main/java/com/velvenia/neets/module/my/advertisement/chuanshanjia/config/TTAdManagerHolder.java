package com.velvenia.neets.module.my.advertisement.chuanshanjia.config;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 ad manager holder: screens get their TTAdNative from the one TTAdManager of the SDK.
 */
public class TTAdManagerHolder {

    private TTAdManagerHolder() {
    }

    /**
     * Nothing is cached here; every call asks TTAdSdk for its manager again.
     */
    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }
}
