/*
 * Receives callbacks from the ad SDK's Listener for a VideoPlayActivity. Failure, success and
 * cancel each print a fixed line to standard output. Every other callback does nothing, and the
 * activity is only held.
 */
package com.velvenia.neets.module.detail;

import com.talmetec.sdk.inter.Listener;

class AdEventListener implements Listener {
    final VideoPlayActivity activity;

    AdEventListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartDownload() {

    }

    @Override
    public void onAdFailed(String s) {
        System.out.println("onAdFailed");
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onSuccess() {
        System.out.println("onSuccess");
    }

    @Override
    public void onExp() {

    }

    @Override
    public void onCancel() {
        System.out.println("onCancel");
    }
}
