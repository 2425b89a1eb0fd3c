/*
 * Posts a code-1 message to the splash handler each time the timer fires, moving the work from the
 * timer thread to the handler.
 */
package com.obvaro.sdk;

import android.os.Message;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final BayesSplash splash;

    SplashTimerTask(BayesSplash splash) {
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
