/*
 * Handles one rating row of VideoPlayFeedBackPopWindow. It dismisses the window and then, only
 * when a feedback callback exists, reports this row's fixed rating string.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

/**
 * 弹窗消失
 */
class FeedbackNormalClickListener implements View.OnClickListener {
    final VideoPlayFeedBackPopWindow feedBackPopWindow;

    FeedbackNormalClickListener(VideoPlayFeedBackPopWindow feedBackPopWindow) {
        this.feedBackPopWindow = feedBackPopWindow;
    }

    @Override
    public void onClick(View view) {
        feedBackPopWindow.dismiss();
        if (feedBackPopWindow.feedbackClickListener != null) {
            feedBackPopWindow.feedbackClickListener.onClick("一般");
        }
    }
}
