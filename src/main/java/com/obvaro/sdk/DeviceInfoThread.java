/*
 * Builds the device-info JSON for the listener's ad spot, media id and media key in a worker
 * thread. It stores the result as the service's adJson and then passes it to fetchRemainingAd;
 * adService.activity must be an Activity for the cast to work.
 */
package com.obvaro.sdk;

import android.app.Activity;

import org.json.JSONObject;

class DeviceInfoThread extends Thread {
    final BayesAdService adService;

    DeviceInfoThread(BayesAdService adService) {
        super();
        this.adService = adService;
    }

    @Override
    public void run() {
        DeviceInfoUtil di = new DeviceInfoUtil((Activity) adService.activity);
        JSONObject jsonObject = di.getDeviceInfo(adService.listener.getAdspotId(), adService.listener.getMediaId(), adService.listener.getMediaKey());
        adService.adJson = jsonObject;
        adService.fetchRemainingAd(jsonObject);
    }
}
