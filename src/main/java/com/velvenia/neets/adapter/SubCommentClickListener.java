/*
 * On click, passes the stored name and the id of the sub-comment at position minus one to the
 * adapter's showEditText callback. Position 1 maps to index 0, so the position must be at least 1.
 */
package com.velvenia.neets.adapter;

import android.view.View;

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
            adapter.showEditText.showAllComment(name,adapter. subComments.get(position - 1).getId());
        }
    }

}
