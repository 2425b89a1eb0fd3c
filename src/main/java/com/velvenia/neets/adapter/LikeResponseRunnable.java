/*
 * Handles a like response on the UI side: an error payload shows its message as a toast, and a
 * success message raises the comment's like count and refreshes its row.
 */
package com.velvenia.neets.adapter;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class LikeResponseRunnable implements Runnable {
    final CommentResponseCallback2 parent;
    final String json;

    LikeResponseRunnable(CommentResponseCallback2 parent, String str) {
        this.parent = parent;
        this.json = str;
    }

    @Override
    public void run() {
        int i;
        JSONObject parseObject;
        // Any occurrence of "extension" in the raw text, even inside a value, selects the error
        // path, which reads its message from extension.message.
        if (this.json.indexOf("extension") != -1) {
            parseObject = JSON.parseObject(this.json);
            Toast.makeText(this.parent.adapter.activity, parseObject.getJSONObject("extension").getString("message"), Toast.LENGTH_SHORT).show();
            return;
        }
        parseObject = JSON.parseObject(this.json);
        // Only an exact match with the success text "操作成功" changes state; any other message is
        // ignored without feedback.
        if ((parseObject.getString("message")).equals("操作成功")) {
            // For example, a count of 7 becomes 8 and the liked flag becomes 1; then only that row
            // is rebound, using the position held by the parent callback.
            i = this.parent.bean.getLikeCount() + 1;
            this.parent.bean.setLikeCount(i);
            this.parent.bean.setLiked(1);
            this.parent.adapter.notifyItemChanged(this.parent.position);
        }
    }
}
