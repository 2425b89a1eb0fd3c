/*
 * Applies a note-comments response on the UI thread. An "extension" object means an error: the
 * list and bottom bar are hidden and its message is shown. Otherwise the parsed comments replace
 * the activity's list in place.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

import java.util.List;

class NoteCommentsRunnable implements Runnable {
    final NoteCommentsCallback owner;
    final String json;
    NoteCommentsRunnable(NoteCommentsCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject = JSON.parseObject(json);
        // Unlike the raw substring tests used elsewhere, this checks for an actual parsed
        // extension object.
        if(jsonObject.getJSONObject("extension")!=null){
            owner.owner.errorLayout.setVisibility(View.VISIBLE);
            String message = jsonObject.getJSONObject("extension").getString("message");
            owner.owner.recyclerView.setVisibility(View.GONE);
            owner.owner.bottomLayout.setVisibility(View.GONE);
            owner.owner.errorText.setText(message);
        }else {
            NoteDetailsBean noteDetailsBean = JSON.parseObject(json, NoteDetailsBean.class);
            List<NoteDetailsBean.CommentsBean> comments = noteDetailsBean.getComments();
            if (owner.owner.commentsList != null && comments != null) {
                // Clearing and refilling keeps the same list object, so the adapter and its
                // wrapper are only notified, not rebuilt.
                owner.owner.commentsList.clear();
                owner.owner.commentsList.addAll(comments);
                if (owner.owner.commentsAdapter != null) {
                    owner.owner.commentsAdapter.notifyDataSetChanged();
                    owner.owner.wrapperAdapter.notifyDataSetChanged();
                }
                // No-more is set only when the server reports no further pages. A null comments
                // field skips this step as well.
                if(!noteDetailsBean.isMore()){
                    owner.owner.recyclerView.setNoMore(true,true);
                }
            }
        }

    }
}
