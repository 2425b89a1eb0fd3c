/*
 * Runs on the UI thread with one page of replies to a comment: the body either ends the list's
 * loading state or is parsed with fastjson as a CommentAllBean and passed to the activity's
 * showComments.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.CommentAllBean;
import com.velvenia.neets.util.JSONUtils;

/**
 * Shows a loaded page of the replies to a comment, or the server's message.
 */
class CommentAllResultRunnable implements Runnable {
    final CommentAllCallback owner;
    final String json;

    CommentAllResultRunnable(CommentAllCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        if (JSONUtils.JSONExtension(json)) {
            // When JSONUtils.JSONExtension returns true the body is not parsed, but the spinner is
            // still stopped using the activity's pageSize.
            owner.activity.recyclerView.refreshComplete(owner.activity.pageSize);
            return;
        }
        CommentAllBean bean = JSON.parseObject(json, CommentAllBean.class);
        // A null parse result leaves the screen unchanged.
        if (bean != null) {
            owner.activity.showComments(bean);
        }
    }
}
