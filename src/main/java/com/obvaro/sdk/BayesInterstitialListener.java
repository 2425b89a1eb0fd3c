package com.obvaro.sdk;

public interface BayesInterstitialListener {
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
