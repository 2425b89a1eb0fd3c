/*
 * Periodic heartbeat task on SendMessageService.handler. It reports the seconds since the last
 * report, then reposts itself five minutes later. In the background it returns without reposting,
 * which ends the chain.
 */
package com.velvenia.neets.BurialPointStatistics;

final class DurationRunnable implements Runnable {
    @Override
    public void run() {
        try {
            if (SendMessageService.isBackground) {
                return;
            }
            long endTime = System.currentTimeMillis();
            long t = endTime - SendMessageService.lastTimestamp;
            SendMessageService.lastTimestamp = endTime;
            // Integer division drops the remainder, so 299999 ms is reported as 299.
            SendMessageService.postTime(t / 1000);
            SendMessageService.handler.postDelayed(this, 1000 * 60 * 5);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
