/*
 * Forwards a click on a group header's "more" view to the listener shared by all WebFatherTree
 * items, passing only the group's name string.
 */
package com.velvenia.neets.module.search.adapter;

import android.view.View;

class FatherItemClickListener implements View.OnClickListener{
    final WebFatherTree fatherTree;
    FatherItemClickListener(WebFatherTree fatherTree) {
        this.fatherTree = fatherTree;
    }
    @Override
    public void onClick(View v) {
        if (fatherTree.fatherClickListener != null) {
            fatherTree.fatherClickListener.fatherClick(fatherTree.data.getName());
        }
    }
}
