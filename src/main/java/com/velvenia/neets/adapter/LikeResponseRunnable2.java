/*
 * Applies the reply of a like request to one list row. The JSON is parsed, and only when its
 * message field equals the exact string compared below does the code raise the bean's like count
 * by one, mark it liked, and redraw that single row.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class LikeResponseRunnable2 implements Runnable {
    final TopicDetailLikeCallback outer;
    final String json;

    LikeResponseRunnable2(TopicDetailLikeCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Malformed JSON goes to the catch block, and a missing or JSON-null message skips the
            // update. In both cases the bean and row stay unchanged.
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("message")) {
                String message = jsonObject.getString("message");
                if (message.equals("操作成功")) {
                    int likeCount = outer.bean.getLikeCount();
                    outer.bean.setLikeCount(likeCount + 1);
                    outer.bean.setLiked(1);
                    outer.adapter.notifyItemChanged(outer.position);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
