/*
 * Applies a follow response for a video note's author. Unless JSONUtils.JSONExtension returns
 * true, it shows the followed button, sets totalCount to 1 and toasts success.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class VideoNoteFollowSuccessRunnable implements Runnable {
    final VideoNoteFollowCallback owner;
    final String json;

    VideoNoteFollowSuccessRunnable(VideoNoteFollowCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        if (JSONUtils.JSONExtension(json)) {
        } else {
            owner.activity.updateFollowButton(true);
            // 1 is one of the values RelationUpdateRunnable maps to the followed button, so
            // totalCount agrees with the button just shown.
            owner.activity.totalCount = 1;
            ToastUitl.showShort("关注成功");
        }
    }
}
