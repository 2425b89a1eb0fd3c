/*
 * Runs an AdRequestTask on whatever thread executes it, such as AdManager's executor. It acts as
 * that task's listener and reposts each result to the given handler. The real listener therefore
 * hears onAdLoaded or onAdFailed on the handler's thread; for the splash this is the main thread.
 */
package com.talmetec.sdk.activity.action;

import android.os.Handler;

import com.talmetec.sdk.activity.AdLoadListener;
import com.talmetec.sdk.model.ResponseModel;

/**
 * Asks the ad server for an ad and its config (AdRequestTask) and hands the result to the
 * listener on the handler's thread.
 */
public final class ConfigLoader implements Runnable, AdLoadListener {
    private final Handler handler;
    private final String requestParams;
    private final AdLoadListener listener;

    public ConfigLoader(Handler handler, String requestParams, AdLoadListener listener) {
        this.handler = handler;
        this.requestParams = requestParams;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The request runs synchronously here, so the calling thread stays busy until the task
        // reports.
        new AdRequestTask(requestParams, this).run();
    }

    @Override
    public void onAdLoaded(final ResponseModel responseModel) {
        // The parameters are final so the posted Runnable can capture them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(responseModel);
            }
        });
    }

    @Override
    public void onAdFailed(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(message);
            }
        });
    }
}
