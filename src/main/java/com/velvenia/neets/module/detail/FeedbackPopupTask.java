/*
 * Timer task that shows the play-rating prompt, acting only while the activity is resumed and not
 * finishing. In landscape a rating popup appears at the bottom end of the root view; otherwise the
 * inline constraintLayout is made visible. Either way a 10-second PlayerCountdownTimer ticking
 * each second is started.
 */
package com.velvenia.neets.module.detail;

import android.view.Gravity;
import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.R;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.widget.PopWindow.VideoPlayFeedBackPopWindow;

import java.util.TimerTask;

/**
 * 弹出播放评分
 */
class FeedbackPopupTask extends TimerTask{
    final VideoPlayActivity activity;

    FeedbackPopupTask(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's background thread, so all view work is posted to
        // the UI thread.
        activity.runOnUiThread(() -> {
            if(!activity.isFinishing() && activity.isResumed) {
                BuriedPointEventUtils.sendItemScoreShow(activity.videoId, activity.videoName);
                if(activity.isLandscape){
                    activity.feedbackPopWindow = new VideoPlayFeedBackPopWindow(activity.mContext);
                    // The popup sits 12 dp above the bottom edge, converted to pixels for the
                    // device.
                    activity.feedbackPopWindow.showAtLocation((View) activity.findViewById(R.id.root_view), Gravity.END|Gravity.BOTTOM,
                            0, DimenUtil.dip2px(activity.mContext,12f));

                    activity.feedbackPopWindow.setOnClickListener(v -> {
                        PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                        // The click first asks for phone permission; the chosen rating is passed
                        // on to the permission callback.
                        requestUtil.requestPhonePermission(activity, new ItemScoreCallback(FeedbackPopupTask.this, v));

                    });
                }else {
                    activity.constraintLayout.setVisibility(View.VISIBLE);
                }
                new PlayerCountdownTimer(FeedbackPopupTask.this, 10*1000,1000).start();
            }
        });
    }
}
