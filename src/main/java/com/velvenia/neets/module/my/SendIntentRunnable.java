/*
 * Runnable whose run calls sendIntent on the activity held by its AdvertisementSplashListener, for
 * use wherever a Runnable is accepted.
 */
package com.velvenia.neets.module.my;

class SendIntentRunnable implements Runnable {
    final AdvertisementSplashListener parent;

    SendIntentRunnable(AdvertisementSplashListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.sendIntent();
    }
}
