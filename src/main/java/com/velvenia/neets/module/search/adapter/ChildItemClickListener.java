/*
 * Forwards a click on one child row to the listener shared by all WebChildTree items, passing that
 * row's theme data and its adapter position.
 */
package com.velvenia.neets.module.search.adapter;

import android.view.View;

class ChildItemClickListener implements View.OnClickListener{
    final WebChildTree childTree;
    final int position;
    ChildItemClickListener(WebChildTree childTree, int position) {
        this.childTree = childTree;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (childTree.childClickListener != null) {
            childTree.childClickListener.childClick(childTree.data,position);
        }
    }
}
