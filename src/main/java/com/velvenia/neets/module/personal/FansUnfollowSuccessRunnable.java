/*
 * Runs on the UI thread after an unfollow from the fans list succeeds. It sets the row's relation,
 * redraws both adapters and shows a toast.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class FansUnfollowSuccessRunnable implements Runnable {
    final MyFansUnfollowCallBack parent;
    final String json;

    FansUnfollowSuccessRunnable(MyFansUnfollowCallBack parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        // Unfollowing writes relation value 2, and a successful follow writes 3.
        parent.bean.setRelationTypeForMe(2);
        parent.activity.followAdapter.notifyDataSetChanged();
        // Notifying both adapters keeps the inner list and its wrapper in step.
        parent.activity.recyclerAdapter.notifyDataSetChanged();
        ToastUitl.showShort("取消关注");
    }
}
