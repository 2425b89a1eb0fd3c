/*
 * Handles the clear response for SubscribesActivity on the main thread. Either of two success
 * messages shows a toast, forces the list to refresh, shows rela_layout and hides the list. Any
 * other reply is only logged.
 */
package com.velvenia.neets.module.community;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

class ShowClearResultTask implements Runnable {
    final SubscribeCallback holder;
    final String json;

    ShowClearResultTask(SubscribeCallback subscribeCallback, String json) {
        holder = subscribeCallback;
        this.json = json;
    }

    @Override
    public void run() {
        Log.i(holder.activity.TAG, "run: code==" + json);
        // The response may have no message field.
        String message = JSON.parseObject(json).getString("message");
        // Calling equals on the literals means a missing message just fails the test instead of
        // throwing.
        if ("操作成功".equals(message) || "清空成功".equals(message)) {
            Toast.makeText(holder.activity.getBaseContext(), "清空成功", Toast.LENGTH_LONG).show();
            holder.activity.recyclerView.forceToRefresh();
            holder.activity.rela_layout.setVisibility(View.VISIBLE);
            holder.activity.recyclerView.setVisibility(View.GONE);
        }
    }



}
