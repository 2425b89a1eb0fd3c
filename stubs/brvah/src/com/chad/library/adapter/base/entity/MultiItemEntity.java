// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.entity.MultiItemEntity:
// an item of a BaseMultiItemQuickAdapter, which picks the item's layout by its type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
