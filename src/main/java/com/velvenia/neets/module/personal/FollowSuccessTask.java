/*
 * Applies a successful follow on the UI thread. The response text is only logged, never parsed.
 * The item is marked with relation type 1 before both adapters are told to redraw, so the rows
 * they redraw read the new value, and then a short toast is shown.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class FollowSuccessTask  implements Runnable {

    final String json;
    final FollowCallback2 callback;

    FollowSuccessTask(FollowCallback2 callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        callback.listBean.setRelationTypeForMe(1);
        callback.activity.followAdapter.notifyDataSetChanged();
        callback.activity.recyclerAdapter.notifyDataSetChanged();
        ToastUitl.showShort("关注成功");
    }
}
