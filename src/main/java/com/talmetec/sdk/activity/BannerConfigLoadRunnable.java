/*
 * Runs AdConfigLoader on the response's config, using the banner's activity as the context for
 * storage.
 */
package com.talmetec.sdk.activity;

import com.talmetec.sdk.AdConfigLoader;
import com.talmetec.sdk.model.ResponseModel;

/**
 * 根据返回的配置加载SDK (BannerActivity's ConfigLoadRunnable)
 */
final class BannerConfigLoadRunnable implements Runnable {
    private BannerActivity banner;
    private ResponseModel response;

    BannerConfigLoadRunnable(BannerActivity banner, ResponseModel response) {
        this.banner = banner;
        this.response = response;
    }

    @Override
    public final void run() {
        // Any failure is printed and swallowed, so the thread ends quietly. A response without a
        // config fails here when AdConfigLoader reads its adType.
        try {
            new AdConfigLoader(this.response.getConfig(), banner.activity).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
