package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;

/**
 * The position is one-based relative to subComments; position 1 maps to index 0, so position 0
 * would throw.
 */
class SubCommentClickListener implements View.OnClickListener {
    final int position;
    final  SubCommentsAdapter adapter;
    final String name;


    SubCommentClickListener(SubCommentsAdapter adapter, String name, int position) {
        this.adapter = adapter;
        this.name = name;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.showEditText !=null){
            // The stored element is cast to SubCommentsInfo, so the list must hold only that type
            // or the cast throws.
            adapter.showEditText.showAllComment(name,((NoteDetailsBean.CommentsBean.SubCommentsInfo) adapter. subComments.get(position - 1)).getId());
        }
    }

}
