/*
 * A Timer-thread tick that only posts an AnimTextRunnable to the helper's Handler, so callbacks
 * run on the main thread.
 */
package com.velvenia.neets.module.Discovery.helper;

import java.util.TimerTask;

class AnimTimerTask extends TimerTask {

    final AnimHelper helper;

    AnimTimerTask(AnimHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {

        helper.handler.post(new AnimTextRunnable(this));


    }

}
