/*
 * Runs the ad service's loadAd for one URL in a new thread, so the thread that starts it does not
 * wait.
 */
package com.obvaro.sdk;

class AdLoadThread extends Thread {
    final BayesAdService adService;
    final String url;

    AdLoadThread(BayesAdService adService, String url) {
        super();
        this.adService = adService;
        this.url = url;
    }

    @Override
    public void run() {
        adService.loadAd(url);
    }
}
