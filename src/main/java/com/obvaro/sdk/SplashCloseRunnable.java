package com.obvaro.sdk;

class SplashCloseRunnable implements Runnable {
    final BayesSplash splash;

    SplashCloseRunnable(BayesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // Tells the splash's listener that the ad has closed. The listener must be non-null,
        // because it is not checked here.
        splash.listener.onAdClose();
    }
}
