/*
 * Handles one rating row of VideoPlayFeedBackPopWindow. It closes the window first and then passes
 * this row's fixed rating string to the feedback callback, if one is set.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

/**
 * 弹窗消失
 */
class FeedbackGoodClickListener implements View.OnClickListener {
    final VideoPlayFeedBackPopWindow feedBackPopWindow;

    FeedbackGoodClickListener(VideoPlayFeedBackPopWindow feedBackPopWindow) {
        this.feedBackPopWindow = feedBackPopWindow;
    }

    @Override
    public void onClick(View view) {
        feedBackPopWindow.dismiss();
        if (feedBackPopWindow.feedbackClickListener != null) {
            feedBackPopWindow.feedbackClickListener.onClick("好看");
        }
    }
}
