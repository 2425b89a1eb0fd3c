/*
 * Applies one response of note-detail comments to the activity held by NoteDataCallback. It
 * changes views, so it must run on the main thread.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

import java.util.List;

class NoteDetailsTask implements Runnable {
    final NoteDataCallback holder;
    final String json;

    NoteDetailsTask(NoteDataCallback noteDataCallback, String json) {
        holder = noteDataCallback;
        this.json = json;
    }

    @Override
    public void run() {
        // The progress dialog closes first, on every path, including the early return.
        holder.activity.progressDialog.dismiss();
        final NoteDetailsBean noteDetailsBean = JSON.parseObject(json, NoteDetailsBean.class);
        List<NoteDetailsBean.CommentsBean> comments = noteDetailsBean.getComments();

        if (comments != null) {
            // New comments are appended to the shared list. The whole list, not just this page,
            // then goes to the adapter below.
            holder.activity.commentsList.addAll(comments);
        } else if ((holder.activity.commentsList.size() == 0) || (holder.activity.commentsList.size() == 1)) {
            holder.activity.recyclerView.removeItemDecoration(holder.activity.commentDecoration);
        } else {
            if (holder.activity.commentsList != null && holder.activity.commentsList.size() > 0) {

                // Example: with pageSize 10, no comments returned and 10 already loaded, the
                // footer shows no more data and the method returns before addData and
                // refreshComplete.
                if (holder.activity.commentsList.size() == holder.activity.pageSize) {
                    holder.activity.recyclerView.setNoMore(true, true);
                    return;
                }
            }

        }

        holder.activity.commentsAdapter.addData(holder.activity.commentsList);

        holder.activity.recyclerView.refreshComplete(holder.activity.pageNo);
        if (holder.activity.commentsList != null) {
            if (holder.activity.commentsList.size() > 0) {
                // Once anything is loaded, isMore false in the response ends paging.
                if (!noteDetailsBean.isMore()) {
                    holder.activity.recyclerView.setNoMore(true, true);
                }
            }
        }

    }
}
