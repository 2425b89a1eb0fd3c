package com.velvenia.neets.widget.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds tree nodes from data lists.
 */
public class ItemHelperFactory {

    /**
     * Makes one node of the given class per data entry, under the given parent (null for the top
     * of the tree). A null list gives an empty one.
     */
    @SuppressWarnings("unchecked")
    public static List<TreeItem> createTreeItemList(List<?> list, Class<? extends TreeItem> itemClass, TreeItemGroup parent) {
        List<TreeItem> treeItems = new ArrayList<>();
        if (list == null) {
            return treeItems;
        }
        for (Object itemData : list) {
            TreeItem treeItem;
            try {
                // Needs an accessible no-argument constructor. A failure becomes an
                // IllegalArgumentException naming the class.
                treeItem = itemClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(itemClass.getName() + " needs a public no-argument constructor", e);
            }
            // The parent is set before the data, so a group's initChildList, run from setData,
            // already sees its parent.
            treeItem.setParentItem(parent);
            treeItem.setData(itemData);
            treeItems.add(treeItem);
        }
        return treeItems;
    }
}
