/*
 * Closes VideoAllSeriesChildActivity when its back image is tapped.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

/**
 * 视频所有剧集的返回键点击事件
 */

class VideoAllSeriesBackListener implements View.OnClickListener {
    final VideoAllSeriesChildActivity activity;

    VideoAllSeriesBackListener(VideoAllSeriesChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
