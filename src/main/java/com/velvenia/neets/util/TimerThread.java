/*
 * Each second it decrements TimerService.seconds and posts the remaining count as a TimerEvent on
 * the default EventBus, for as long as TimerService.isTimerThreadRunning stays true.
 */
package com.velvenia.neets.util;

import com.velvenia.neets.model.event.TimerEvent;

import org.greenrobot.eventbus.EventBus;

class TimerThread extends Thread {
    final TimerService service;

    TimerThread(TimerService timerService) {
        this.service = timerService;

    }

    @Override
    public void run() {
        while (TimerService.isTimerThreadRunning) {
            try {
                Thread.sleep(1000L);
                TimerService.seconds--;
                // Starting from 60, the events carry 59 down to 0; after that the count keeps
                // dropping below zero but nothing is posted.
                if (TimerService.seconds >= 0) {
                    String show_ss = "" + TimerService.seconds;
                    EventBus.getDefault().post(new TimerEvent(show_ss));
                }

            } catch (InterruptedException e) {
                // An interrupt is printed and the loop goes on; only clearing the flag stops it.
                e.printStackTrace();
            }
        }
    }
}
