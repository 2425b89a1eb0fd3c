/*
 * Each grid cell's width is taken from the tree adapter row by row.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.GridLayoutManager;

// Uses the item's own span size, falling back to the full span count.
class TreeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final int spanCount;
    final TreeRecyclerAdapter treeAdapter;

    TreeSpanSizeLookup(TreeRecyclerAdapter treeAdapter2, int i) {
        this.treeAdapter = treeAdapter2;
        this.spanCount = i;
    }

    @Override
    public int getSpanSize(int position) {
        int count = this.treeAdapter.getItemCount();
        // An empty adapter, or a mapped position outside 0 to count - 1, gets the full span.
        if (count == 0) {
            return this.spanCount;
        }
        int pos = this.treeAdapter.checkPosition(position);
        if (pos < 0 || pos >= count) {
            return this.spanCount;
        }
        int spanSize = this.treeAdapter.getItemSpanSize(pos);
        // A span size of 0 means full width; for example, 0 with a span count of 4 returns 4.
        return spanSize == 0 ? this.spanCount : spanSize;
    }
}
