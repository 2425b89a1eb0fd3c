/*
 * Download callback for the speed test: on success it marks the download finished, stops the
 * periodic speed task and its timer, and hands the result to the main thread.
 */
package com.velvenia.neets.util;

import com.velvenia.neets.http.HttpDownloadCallBack;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

class DownloadSpeedCallback implements HttpDownloadCallBack {
    final NetWorkSpeedUtils speedUtils;
    final TimerTask task;
    final Timer timer;

    DownloadSpeedCallback(NetWorkSpeedUtils speedUtils, TimerTask task, Timer timer) {
        this.speedUtils = speedUtils;
        this.task = task;
        this.timer = timer;
    }

    @Override
    public void onFiled(Request t, Exception e) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess(File t) {
        // Set first, so a timeout task that fires afterwards sees it and skips its own report.
        speedUtils.downloadDone = true;
        task.cancel();
        timer.cancel();
        // Skipped once the 5-second timeout has fired.
        if (!speedUtils.timeoutReached) {
            speedUtils.mainHandler.post(new QualityUpdateTask(this));
        }
    }
}
