/*
 * A timer task that posts a code-1 message to the splash's handler on each run. This moves the
 * countdown step from the timer thread onto the handler's thread.
 */
package com.obvaro.sdk;

import android.os.Message;

import java.util.TimerTask;

class SplashCountdownTask extends TimerTask {
    final BayesSplash splash;
    SplashCountdownTask (BayesSplash splash) {
        super();
        this.splash = splash;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        splash.handler.sendMessage(message);
    }
}
