/*
 * Click handler for an ad that opens ProblemWebviewActivity on the ad's url with an empty title,
 * then reports the click through the activity's adClickEvent.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class AdClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;
    final String url;

    AdClickListener(VideoPlayActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // With a null or empty url nothing opens and no click is counted.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(activity.mContext, ProblemWebviewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("Title", "");
            activity.startActivity(intent);
            activity.adClickEvent();
        }
    }

}
