/*
 * Opens the reply editor for a sub-comment on tap. When the adapter has a showEditText handler, it
 * passes the id given at construction, the sub-comment's own id, its position and the sub-comment
 * itself.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class ReplyEditClickListener implements View.OnClickListener {
    final int position;
    final SubCommentsAdapter adapter;
    final String id;
    ReplyEditClickListener(SubCommentsAdapter adapter,int position,String id){
        this.adapter = adapter;
        this.position = position;
        this.id = id;
    }
    @Override
    public void onClick(View widget) {
        if (adapter.showEditText != null){
            NoteDetailsBean.CommentsBean.SubCommentsInfo s = adapter.subComments.get(position);
            adapter.showEditText.showEditTextView(id,adapter.subComments.get(position).getId(),position,s);
        }
    }
}
