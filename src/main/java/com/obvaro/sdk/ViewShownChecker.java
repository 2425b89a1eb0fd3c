/*
 * Polls once a second until the ad view is well shown, then reports the show. The codes 5 and 7
 * are the ones the handler maps to show success and failure.
 */
package com.obvaro.sdk;

import android.os.Handler;
import android.view.View;

class ViewShownChecker implements Runnable {
    final BayesAdService adService;
    final View view;
    final Handler handler;

    ViewShownChecker(BayesAdService adService, View view, Handler handler) {
        this.adService = adService;
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (DisplayUtil.isWellShown(view)) {
            adService.adDidShow(adService.adspot, 5, 7);
            // Clears every pending callback and message on this handler, not just this runnable.
            handler.removeCallbacksAndMessages(null);
        }
        else {
            // retries is shared on the service, and each failed check uses one.
            adService.retries -= 1;
            if (adService.retries > 0) {
                handler.postDelayed(this, 1000);
            }
            else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
