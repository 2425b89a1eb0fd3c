/*
 * Checks once a second whether the download at url has been installed. Once it has, it sends the
 * "inst" tracking URLs for that URL.
 */
package com.obvaro.sdk;

import android.os.Handler;

import java.util.ArrayList;

class DownloadWaitRunnable implements Runnable {
    final BayesDownloadService service;
    final String url;
    final Handler handler;
    DownloadWaitRunnable(BayesDownloadService service, String url, Handler handler) {
        this.service = service;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (service.isInstalled(url)) {
            service.trackingReport((ArrayList) service.downloadReports.get(url).get("inst"));
            handler.removeCallbacks(this);
        }
        else {
            // retries is a field on the service, so every runnable shares one budget. For example,
            // with retries at 3, checking stops after two more delayed tries.
            service.retries -= 1;
            if (service.retries > 0) {
                handler.postDelayed(this, 1000);
            }
            else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
