/*
 * On the UI thread, logs the reply body and sets the bean's relation type to 0. It then refreshes
 * both adapters of MyFollowActivity and shows an unfollow toast; the body is only logged, never
 * parsed.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

/**
 * a {@link Runnable} which runs onResponse on the UI thread
 */
class FollowResponseTask implements Runnable {
    final FollowCallback callback;
    final String json;

    FollowResponseTask(FollowCallback followCallback, String body) {
        callback = followCallback;
        json = body;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        callback.bean.setRelationTypeForMe(0);
        callback.activity.followAdapter.notifyDataSetChanged();
        callback.activity.recyclerAdapter.notifyDataSetChanged();
        ToastUitl.showShort("取消关注");
    }
}
