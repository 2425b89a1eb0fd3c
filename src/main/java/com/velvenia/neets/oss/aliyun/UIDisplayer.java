package com.velvenia.neets.oss.aliyun;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows an upload's progress and outcome on the page that started it. The uploader reports from
 * its own threads, so every update is moved onto the UI thread.
 */
public class UIDisplayer {
    private final ProgressBar bar;
    private final TextView infoView;
    private final Activity activity;

    public UIDisplayer(ProgressBar bar, TextView infoView, Activity activity) {
        this.bar = bar;
        this.infoView = infoView;
        this.activity = activity;
    }

    /**
     * @param progress 0 到 100
     */
    public void updateProgress(final int progress) {
        // Values are captured at call time, and updates posted from the uploader's threads run on
        // the UI thread in the order they were posted.
        activity.runOnUiThread(() -> bar.setProgress(progress));
    }

    public void uploadComplete() {
        activity.runOnUiThread(() -> infoView.setText("上传完成"));
    }

    /**
     * The info text is shown as given, with no prefix added.
     */
    public void uploadFail(final String info) {
        activity.runOnUiThread(() -> infoView.setText(info));
    }
}
