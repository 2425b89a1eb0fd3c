package com.obvaro.sdk;

public interface BayesSplashListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed();

    void onAdClose();

    /**
     * urlType is one of BayesSdkConfig's *_URL_TYPE values.
     */
    void onAdReportOk(int urlType);

    void onAdReportFailed(int urlType);
}
