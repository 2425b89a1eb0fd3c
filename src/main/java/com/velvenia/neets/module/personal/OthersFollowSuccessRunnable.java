/*
 * After a successful follow on another user's home page, updates the button and relation type,
 * shows a toast, and reloads the user info.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class OthersFollowSuccessRunnable implements Runnable {
    final OthersFollowCallBack parent;
    final String json;

    OthersFollowSuccessRunnable(OthersFollowCallBack parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        parent.activity.updateFollowButton(true);
        // A follow sets relationType to 1, and an unfollow sets it to 0.
        parent.activity.relationType = 1;
        ToastUitl.showShort("关注成功");
        // User info is reloaded only after the local state has been set.
        parent.activity.loadUserInfo();
    }
}
