/*
 * Turns numeric message codes from the SDK's worker threads into calls on the ad service and its
 * listener. ClickIdRequestThread sends 23 and 24, and UrlRedirectThread sends the success or
 * failure code its caller chose. The switch reads readyList, pendingList and the ad fields
 * straight from the shared BayesAdService, so those must be set before the matching message
 * arrives.
 */
package com.obvaro.sdk;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONObject;

class AdServiceHandler extends Handler {
    final BayesAdService adService;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this
     * object. That thread must have a looper, and every case below runs on it.
     */
    AdServiceHandler(BayesAdService adService) {
        super();
        this.adService = adService;

    }

    @Override
    public void handleMessage(Message msg) {
        // Any exception is swallowed, so a failing case does nothing more. This covers a bad cast
        // of msg.obj and an exception thrown by a listener callback.
        try {
            switch (msg.what) {
                // Fires adReady only once readyList has grown to the size of pendingList; for
                // example, with 3 pending and 2 ready, this message does nothing.
                case 1:
                    if (adService.readyList.size() == adService.pendingList.size()) {
                        adService.readyTime = System.currentTimeMillis();
                        adService.listener.adReady(adService.adInfo, adService.readyList, adService.adDataList, adService.adExtras, adService.adType);
                    }
                    break;
                case 2:
                    adService.listener.adFailed("pic request error");
                    break;
                // Parses the response text before the checks below, because they read imageAd and
                // pendingList as that call leaves them. While pendingList is not empty, neither
                // adReady nor adFailed fires here.
                case 3:
                    adService.imageTime = System.currentTimeMillis();
                    adService.handleImageResponse((String) msg.obj);
                    if (adService.imageAd) {
                        if (adService.pendingList.size() == 0) {
                            adService.readyTime = System.currentTimeMillis();
                            adService.listener.adReady(adService.adInfo, adService.readyList, adService.adDataList, adService.adExtras, adService.adType);
                        }
                    }
                    if (!adService.imageAd && adService.pendingList.size() == 0) {
                        adService.listener.adFailed("image ad failed");
                    }
                    break;
                case 4:
                    adService.listener.adFailed("ad request error");
                    break;
                case 5:
                    adService.listener.adReportOk(BayesSdkConfig.SHOW_URL_TYPE);
                    break;
                case 6:
                    adService.listener.adReportOk(BayesSdkConfig.CLICK_URL_TYPE);
                    break;
                case 7:
                    adService.listener.adReportFailed(BayesSdkConfig.SHOW_URL_TYPE);
                    break;
                case 8:
                    adService.listener.adReportFailed(BayesSdkConfig.CLICK_URL_TYPE);
                    break;
                // Codes 15 to 20 come in pairs: a success report and a failure report for each of
                // the video start, middle and end tracking types.
                case 15:
                    adService.listener.adReportOk(BayesSdkConfig.VIDEO_START_URL_TYPE);
                    break;
                case 16:
                    adService.listener.adReportFailed(BayesSdkConfig.VIDEO_START_URL_TYPE);
                    break;
                case 17:
                    adService.listener.adReportOk(BayesSdkConfig.VIDEO_MID_URL_TYPE);
                    break;
                case 18:
                    adService.listener.adReportFailed(BayesSdkConfig.VIDEO_MID_URL_TYPE);
                    break;
                // A successful end report also marks the video as cached for the listener's ad
                // spot.
                case 19:
                    adService.listener.adReportOk(BayesSdkConfig.VIDEO_END_URL_TYPE);
                    adService.cacheHasVideo(adService.listener.getAdspotId());
                    break;
                case 20:
                    adService.listener.adReportFailed(BayesSdkConfig.VIDEO_END_URL_TYPE);
                    break;
                // msg.obj must be a map holding the video URL under "vurl" and a path under
                // "path", or the cast or lookup fails silently.
                case 21:
                    HashMap<String, String> videoInfoMap = (HashMap<String, String>) msg.obj;
                    adService.cacheVideoFinished(adService.listener.getAdspotId(), videoInfoMap.get("vurl"),
                            videoInfoMap.get("path"));
                    break;
                // Sent by ClickIdRequestThread with the parsed JSON body of a 200 response.
                case 23:
                    adService.processClickId((JSONObject) msg.obj);
                    break;
                // Sent by ClickIdRequestThread when its request fails or returns a status other
                // than 200 or 302.
                case 24:
                    adService.reportToUrl(BayesSdkConfig.ClickIdFailTrackUrl);
                    break;
            }
            super.handleMessage(msg);
        } catch (Exception e) {
        }
    }
}
