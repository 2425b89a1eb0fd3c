/*
 * Applies a like reply to the bean held by a CommentCallback. The JSON is parsed with fastjson,
 * and if its message equals the fixed success text, the like count rises by one, liked becomes 1
 * and the row at the holder's position is redrawn.
 */
package com.velvenia.neets.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.CommentAllBean;

class LikeRunnable implements Runnable {
    final CommentCallback holder;
    final String json;

    LikeRunnable(CommentCallback holder, String json) {
        this.holder = holder;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject object = JSON.parseObject(json);
        // Calling equals on the constant means a missing message (null) does not throw; it just
        // skips the update.
        if ("操作成功"
                .equals(
                        object.getString(
                                "message"))) {
            CommentAllBean.SumCommentsBean bean = holder.bean;
            // For example, 4 likes become 5.
            bean.setLikeCount(bean.getLikeCount() + 1);

            holder.bean.setLiked(1);
            holder.adapter.notifyItemChanged(holder.position);
        }
    }
}
