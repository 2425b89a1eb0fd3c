/*
 * Runs one requestAdAndSaveInCache call on the ad service in a new thread. It passes the integer
 * and string given to the constructor through unchanged.
 */
package com.obvaro.sdk;

class AdFetchThread extends Thread {
    final BayesAdService adService;
    final Integer value;
    final String text;

    AdFetchThread(BayesAdService adService, Integer integer, String s) {
        super();
        this.adService = adService;
        value = integer;
        text = s;
    }

    @Override
    public void run() {
        adService.requestAdAndSaveInCache(value, text);
    }
}
