/*
 * Handles the follow button on the video note screen: logged-out users go to login, and others
 * follow or unfollow depending on the state code in totalCount.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.ToastUitl;

class VideoNoteClickListener implements View.OnClickListener {
    final VideoNoteActivity activity;

    VideoNoteClickListener(VideoNoteActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        if (!SPUtils.isLogin(activity)) {
            IntentJump.goNewLoginActivity(activity);
        } else {
            // -1 only shows a toast saying this is the user themself; any value outside -1 to 3
            // does nothing.
            if (activity.totalCount == -1) {
                ToastUitl.showShort("是自己哦");
            } else if (activity.totalCount == 0) {//状态为全部  点击变为已关注
                activity.followUser();
            } else if (activity.totalCount == 1) {//状态为已关注  点击变为全部
                activity.cancelFollow();
            } else if (activity.totalCount == 2) {//状态为粉丝  点击变为回关
                activity.followUser();
            } else if (activity.totalCount == 3) {//状态为互相关注
                activity.cancelFollow();
            }
        }
    }
}
