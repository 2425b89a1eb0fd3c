/*
 * Runs on the UI thread once the clear-notices reply arrives. It parses the JSON and acts only
 * when the message is one of the two success texts: it shows a toast, forces the activity's list
 * to refresh, and changes visibility.
 */
package com.velvenia.neets.module.community;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the activity through its owning callback, so it reaches the same NoticeActivity that
 * NoticeCallback2 was built with.
 */
class ClearNoteRunnable implements Runnable {
    final NoticeCallback2 owner;
    final String json;

    ClearNoteRunnable(NoticeCallback2 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject = JSON.parseObject(json);
        String message = jsonObject.getString("message");
        // A missing "message" key makes message null, which matches neither success message.
        if ("操作成功".equals(message) || "清空成功".equals(message)) {
            Toast.makeText(owner.activity, "清空成功", Toast.LENGTH_LONG).show();
            // The refresh is forced before the visibility changes. After all three calls,
            // recyclerView is gone and contentLayout is visible.
            owner.activity.recyclerView.forceToRefresh();
            owner.activity.contentLayout.setVisibility(View.GONE);
            owner.activity.recyclerView.setVisibility(View.GONE);
            owner.activity.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
