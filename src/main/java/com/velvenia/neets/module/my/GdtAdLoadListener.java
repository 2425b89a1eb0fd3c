/*
 * Permission-success callback that calls loadGdtAd with the two strings captured at construction,
 * so the GDT ad loads only after permissions are granted.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.util.PermissionRequestUtil;

class GdtAdLoadListener implements PermissionRequestUtil.requestSuccessListener {
    final AdvertisementActivity activity;
    final String firstArg;
    final String secondArg;

    GdtAdLoadListener(AdvertisementActivity activity, String firstArg, String secondArg) {
        super();
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void requestSuccess() {
        this.activity.loadGdtAd(this.firstArg, this.secondArg);
    }
}
