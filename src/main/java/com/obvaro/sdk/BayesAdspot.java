package com.obvaro.sdk;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * An ad view (banner, interstitial, splash) as BayesAdService sees it: who asks for the ad, and
 * who hears what became of it.
 */
interface BayesAdspot {
    void adReady(Hashtable<Integer, String> texts, Hashtable<Integer, Bitmap> images, String html, Hashtable<String, String> videos, String adSource);

    void adFailed(String msg);

    void adClose(String msg);

    void adClick(String link);

    void adReportOk(int urlType);

    void adReportFailed(int urlType);

    void setIsVideo();

    boolean getIsVideo();

    String getAdspotId();

    String getMediaId();

    String getMediaKey();
}
