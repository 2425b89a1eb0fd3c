/*
 * Layout positions are offset by one from the data list. Position p goes through checkPosition,
 * and the result pos2 is read at data index pos2 - 1. A group is expanded or collapsed unless the
 * adapter is in show-all mode. The click then goes to the adapter's item listener if one is set,
 * otherwise to the item's own onClick.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.TreeRecyclerType;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

// Handles a click on a tree row: lets the parent intercept, toggles groups, then forwards the click.
class TreeItemClickListener implements View.OnClickListener {
    final ViewHolder viewHolder;
    final TreeRecyclerAdapter treeAdapter;

    TreeItemClickListener(TreeRecyclerAdapter treeAdapter, ViewHolder viewHolder2) {
        this.treeAdapter = treeAdapter;
        this.viewHolder = viewHolder2;
    }

    @Override
    public void onClick(View v) {
        int pos = this.viewHolder.getLayoutPosition();
        int indexDatas = pos - 1;
        // Layout position 0 maps to index -1 and is ignored, so the first row never reacts here.
        if (indexDatas >= 0) {
            int pos2 = this.treeAdapter.checkPosition(pos);
            // Guards the lookup below. For example, with 3 items and pos2 of 4, index 3 is out of
            // range and the click is dropped.
            if (this.treeAdapter.getDatas() == null || this.treeAdapter.getDatas().size() > pos2 - 1) {
                TreeItem item = this.treeAdapter.getDatas().get(pos2 - 1);
                TreeItemGroup parentItem = item.getParentItem();
                // A parent that intercepts the click stops both the toggle and the forwarding.
                if (parentItem == null || !parentItem.onInterceptClick(item)) {
                    // In show-all mode, groups keep their current expand state.
                    if ((item instanceof TreeItemGroup) && this.treeAdapter.type != TreeRecyclerType.SHOW_ALL) {
                        TreeItemGroup group = (TreeItemGroup) item;
                        group.setExpand(!group.isExpand());
                    }
                    if (this.treeAdapter.mOnItemClickListener != null) {
                        this.treeAdapter.mOnItemClickListener.onItemClick(this.viewHolder, pos2);
                    } else {
                        // Reads the item again at the same index.
                        TreeItem onClickItem = this.treeAdapter.getDatas().get(pos2 - 1);
                        onClickItem.onClick(this.viewHolder);
                    }
                }
            }
        }
    }
}
