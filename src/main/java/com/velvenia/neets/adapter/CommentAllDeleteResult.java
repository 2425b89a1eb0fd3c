/*
 * Runs on the UI thread with the raw response passed on by CommentAllCallback. It removes the
 * targeted comment from the adapter's list, and refreshes it, only when the JSON "message" field
 * equals the fixed success text.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CommentAllDeleteResult implements Runnable {
    final CommentAllCallback outer;
    final String             json;

    CommentAllDeleteResult(CommentAllCallback commentAllCallback, String str) {
        outer = commentAllCallback;
        json = str;
    }

    @Override
    public void run() {
        Log.i("TAG", "run: 删除==" + json);
        JSONObject jsonObject = JSON.parseObject(json);
        // Comparing from the literal side means a missing "message" field gives false, so the list
        // is left unchanged instead of throwing here.
        if ("操作成功".equals(jsonObject.getString("message"))) {
            outer.adapter.comments.remove(outer.bean);
            outer.adapter.notifyDataSetChanged();
        }
    }
}
