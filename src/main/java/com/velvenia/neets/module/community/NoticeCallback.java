/*
 * Carries a tapped like notice's list position and bean into a NetClient request callback. The
 * response body is logged, then parsed on the UI thread by NoticeOpenRunnable. A failure instead
 * posts NoticeFailureRunnable there.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.util.Logger;

class NoticeCallback implements NetClient.MyCallBack {
    final NoticeActivity activity;
    final int position;
    final LikesBean.ListBean likeBean;

    NoticeCallback(NoticeActivity noticeActivity, int i, LikesBean.ListBean listBean) {
        this.activity = noticeActivity;
        this.position = i;
        this.likeBean = listBean;
    }

    public void onFailure(int i) {
        this.activity.runOnUiThread(new NoticeFailureRunnable(this));
    }

    public void onResponse(String str) {
        Logger.format(getClass().getName(), str);
        this.activity.runOnUiThread(new NoticeOpenRunnable(this, str));
    }
}
