package com.obvaro.sdk;

public interface BayesBannerListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed();

    /**
     * urlType is one of BayesSdkConfig's *_URL_TYPE values.
     */
    void onAdReportOk(int urlType);

    void onAdReportFailed(int urlType);
}
