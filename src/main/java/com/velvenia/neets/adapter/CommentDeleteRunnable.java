/*
 * Applies the server's answer to a comment-delete request on behalf of CommentLikeCallback. It
 * parses the JSON and, on the success message, either flags the comment or drops it from the
 * adapter's list, then refreshes the whole list. Any exception during parsing or the update is
 * caught and printed, and the list keeps its state.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.util.StringUtil;

import java.util.List;

class CommentDeleteRunnable implements Runnable {
    final CommentLikeCallback outer;
    final String json;

    CommentDeleteRunnable(CommentLikeCallback commentLikeCallback, String str) {
        outer = commentLikeCallback;
        this.json = str;
    }

    @Override
    public void run() {
        Log.i("TAG", "run: 删除==" + json);
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            String message = jsonObject.getString("message");
            // The isNotEmpty check keeps equals from running on a null message, so a missing or
            // empty message skips the update.
            if (StringUtil.isNotEmpty(message)) {
                if (message.equals("操作成功")) {
                    // a comment that still has replies is only marked invalid, otherwise it is removed
                    List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subComments = outer.bean.getSubComments();
                    if (subComments != null && subComments.size() > 0) {
                        // The row stays in comments, so the positions of the other rows do not
                        // shift.
                        outer.bean.setDataValid("0");
                    } else {
                        // Removal goes by object identity, so outer.bean must be the instance held
                        // in comments.
                        outer.adapter.comments.remove(outer.bean);
                    }
                    // A full refresh rebinds every row, covering both the flag change and the
                    // removal.
                    outer.adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
