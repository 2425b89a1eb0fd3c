package com.velvenia.neets.widget.recyclerview;

/**
 * One node of a tree shown by TreeRecyclerAdapter: it names its row layout and binds its data
 * into that row.
 */
public abstract class TreeItem<D> {
    /**
     * The node's data; the rows' click listeners read it directly.
     */
    public D data;
    private TreeItemGroup parentItem;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        // TreeItemGroup overrides this to rebuild its children. Replacing data through the public
        // field skips that rebuild.
        this.data = data;
    }

    /**
     * Null for a node at the top of the tree.
     */
    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    public int getLayoutId() {
        return initLayoutId();
    }

    protected abstract int initLayoutId();

    /**
     * Columns the row takes in a grid; 0 means the whole row.
     */
    public int getSpanSize() {
        return 0;
    }

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /**
     * A click on the row, when the adapter has no item click listener of its own.
     */
    public void onClick(ViewHolder viewHolder) {
    }
}
