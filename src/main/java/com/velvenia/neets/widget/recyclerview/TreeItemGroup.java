package com.velvenia.neets.widget.recyclerview;

import com.velvenia.neets.adapter.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A node with children, built from its data by initChildList. Opening or closing it shows or
 * hides its children in the adapter that lists it.
 */
public abstract class TreeItemGroup<D> extends TreeItem<D> {
    /**
     * Replaced, not merged, each time setData runs.
     */
    private List<TreeItem> childs = new ArrayList<>();
    private boolean isExpand;
    private TreeRecyclerAdapter treeAdapter;

    @Override
    public void setData(D data) {
        super.setData(data);
        // Every setData drops the old children and builds new ones. A null from initChildList
        // becomes an empty list.
        List<TreeItem> list = initChildList(data);
        childs = list == null ? new ArrayList<TreeItem>() : list;
    }

    protected abstract List<TreeItem> initChildList(D data);

    public List<TreeItem> getChilds() {
        return childs;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        // An unchanged state makes no callback, so the adapter never inserts or removes the same
        // children twice.
        if (isExpand == expand) {
            return;
        }
        isExpand = expand;
        // Without an adapter only the flag changes. The rows update once an adapter is set and
        // told.
        if (treeAdapter != null) {
            treeAdapter.onExpandChanged(this);
        }
    }

    /**
     * Set by the adapter that lists this group, so opening and closing update its rows.
     */
    public void setTreeAdapter(TreeRecyclerAdapter treeAdapter) {
        this.treeAdapter = treeAdapter;
    }

    /**
     * Returning true takes a child's click away from the adapter: no toggle and no click callback.
     */
    public boolean onInterceptClick(TreeItem child) {
        return false;
    }
}
