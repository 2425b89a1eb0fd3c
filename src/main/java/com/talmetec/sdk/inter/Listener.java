package com.talmetec.sdk.inter;

/**
 * What an ad tells the app: shown (onSuccess), clicked, closed or skipped (onCancel), failed, and a
 * download started from it.
 */
public interface Listener {
    void onStartDownload();

    void onAdFailed(String message);

    void onClick();

    void onSuccess();

    void onExp();

    void onCancel();
}
