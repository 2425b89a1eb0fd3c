/*
 * Checks once whether the target splash is well shown and stores the result in splash.closing. If
 * it is shown, it reports the show and notifies the listener.
 */
package com.obvaro.sdk;

class SplashShownChecker implements Runnable {
    final BayesSplash splash;
    final BayesSplash target;

    SplashShownChecker(BayesSplash splash, BayesSplash splash1) {
        this.splash = splash;
        this.target = splash1;
    }

    @Override
    public void run() {
        splash.closing = DisplayUtil.isWellShown(target);
        if (splash.closing) {
            splash.adService.reportAdShow();
            if (splash.listener != null) {
                splash.listener.onAdShow();
            }
        }
    }
}
