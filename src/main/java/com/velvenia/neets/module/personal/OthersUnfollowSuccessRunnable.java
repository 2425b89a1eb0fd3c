/*
 * After a successful unfollow on another user's home page, clears the button and relation type,
 * shows a toast, and reloads the user info.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class OthersUnfollowSuccessRunnable implements Runnable {
    final OthersUnfollowCallBack parent;
    final String json;

    OthersUnfollowSuccessRunnable(OthersUnfollowCallBack parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        parent.activity.updateFollowButton(false);
        // An unfollow sets relationType to 0, and a follow sets it to 1.
        parent.activity.relationType = 0;
        ToastUitl.showShort("取消关注");
        // User info is reloaded only after the local state has been set.
        parent.activity.loadUserInfo();
    }
}
