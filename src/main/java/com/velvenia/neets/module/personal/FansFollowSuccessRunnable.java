/*
 * Runs on the UI thread after a follow from the fans list succeeds. It marks the row's item as
 * followed, redraws both adapters and shows a success toast.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class FansFollowSuccessRunnable implements Runnable {
    final MyFansFollowCallBack parent;
    final String json;

    FansFollowSuccessRunnable(MyFansFollowCallBack parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        // Following writes relation value 3, and unfollowing writes 2.
        parent.bean.setRelationTypeForMe(3);
        // Both adapters are notified so the row shows its new relation wherever it is drawn.
        parent.activity.followAdapter.notifyDataSetChanged();
        parent.activity.recyclerAdapter.notifyDataSetChanged();
        ToastUitl.showShort("关注成功");
    }
}
