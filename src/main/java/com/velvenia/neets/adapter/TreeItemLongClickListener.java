/*
 * Maps a long-pressed row's layout position through the adapter's checkPosition, with no minus-one
 * offset unlike the click path. The adapter's long-click listener then decides whether the press
 * is consumed. Without a listener, it returns false.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.widget.recyclerview.ViewHolder;

class TreeItemLongClickListener implements View.OnLongClickListener {
    final ViewHolder viewHolder;
    final TreeRecyclerAdapter treeAdapter;

    TreeItemLongClickListener(TreeRecyclerAdapter treeAdapter2, ViewHolder viewHolder2) {
        this.treeAdapter = treeAdapter2;
        this.viewHolder = viewHolder2;
    }

    @Override
    public boolean onLongClick(View v) {
        int pos = this.viewHolder.getLayoutPosition();
        int pos2 = this.treeAdapter.checkPosition(pos);
        if (this.treeAdapter.mOnItemLongClickListener != null) {
            return this.treeAdapter.mOnItemLongClickListener.onItemLongClick(this.viewHolder, pos2);
        }
        return false;
    }
}
