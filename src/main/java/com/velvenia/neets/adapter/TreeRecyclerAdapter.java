package com.velvenia.neets.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvenia.neets.widget.recyclerview.BaseRecyclerAdapter;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.TreeRecyclerType;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of TreeItems as a flat list. SHOW_ALL lists every node and keeps groups as they
 * are; SHOW_EXPAND opens every group when the data is set; SHOW_DEFUTAL lists a group's children
 * only while the group is open. A click on a group row opens or closes it, except in SHOW_ALL.
 */
public class TreeRecyclerAdapter extends BaseRecyclerAdapter<TreeItem> {
    /**
     * Default mode: a group lists its children only while it is open.
     */
    TreeRecyclerType type = TreeRecyclerType.SHOW_DEFUTAL;

    /**
     * Takes effect at the next setDatas.
     */
    public void setType(TreeRecyclerType type) {
        this.type = type;
    }

    /**
     * Takes the top nodes of the tree and lists them with the children that the type shows.
     */
    @Override
    public void setDatas(List<TreeItem> datas) {
        // Rows are rebuilt from scratch in depth-first order: each node, then the children shown
        // under it.
        List<TreeItem> rows = new ArrayList<>();
        if (datas != null) {
            for (TreeItem item : datas) {
                addRow(rows, item, type == TreeRecyclerType.SHOW_EXPAND);
            }
        }
        super.setDatas(rows);
    }

    /**
     * Example in SHOW_DEFUTAL: open group G with child a and closed group b, which holds c, gives
     * the rows G, a, b.
     */
    private void addRow(List<TreeItem> rows, TreeItem item, boolean expandAll) {
        rows.add(item);
        if (item instanceof TreeItemGroup) {
            TreeItemGroup group = (TreeItemGroup) item;
            // Detached while expanding so the change is not reported to this adapter before the
            // rows exist; reattached so later opens and closes are.
            group.setTreeAdapter(null);
            if (expandAll) {
                group.setExpand(true);
            }
            group.setTreeAdapter(this);
            if (type == TreeRecyclerType.SHOW_ALL || group.isExpand()) {
                addChildRows(rows, group, expandAll);
            }
        }
    }

    private void addChildRows(List<TreeItem> rows, TreeItemGroup group, boolean expandAll) {
        for (Object child : group.getChilds()) {
            addRow(rows, (TreeItem) child, expandAll);
        }
    }

    /**
     * Called by a listed group when it opens or closes: inserts or removes the rows below it.
     */
    public void onExpandChanged(TreeItemGroup group) {
        // A group hidden under a closed parent is not listed, so its change needs no rows.
        int index = getDatas().indexOf(group);
        if (index < 0 || type == TreeRecyclerType.SHOW_ALL) {
            return;
        }
        List<TreeItem> rows = new ArrayList<>();
        // Counts every row below the group, nested open groups included; closing relies on this
        // count matching what opening inserted.
        addChildRows(rows, group, false);
        if (group.isExpand()) {
            // Example: a group at index 3 with two child rows puts them at 4 and 5.
            getDatas().addAll(index + 1, rows);
            notifyItemRangeInserted(index + 1, rows.size());
        } else {
            getDatas().subList(index + 1, index + 1 + rows.size()).clear();
            notifyItemRangeRemoved(index + 1, rows.size());
        }
    }

    @Override
    public int getLayoutId(int position) {
        return getDatas().get(position).getLayoutId();
    }

    @Override
    protected void onBindViewHolderClick(ViewHolder holder) {
        holder.itemView.setOnClickListener(new TreeItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new TreeItemLongClickListener(this, holder));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getDatas().get(position).onBindViewHolder(holder, position);
    }

    public int getItemSpanSize(int position) {
        return getDatas().get(position).getSpanSize();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only when a grid layout manager is set before attaching;
        // other managers ignore span sizes.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new TreeSpanSizeLookup(this, gridManager.getSpanCount()));
        }
    }
}
