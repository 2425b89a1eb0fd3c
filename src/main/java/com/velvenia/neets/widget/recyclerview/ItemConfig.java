/*
 * Static registry that maps an int view type to a TreeItem subclass, shared across the process.
 */
package com.velvenia.neets.widget.recyclerview;

import android.util.SparseArray;

/**
 * 管理和树结构有关的配置
 */
public class ItemConfig {
    private static SparseArray<Class<? extends TreeItem>> treeViewHolderTypes = new SparseArray<>();

    public static Class<? extends TreeItem> getTreeViewHolderType(int type) {
        // Returns null for a type that was never registered.
        return treeViewHolderTypes.get(type);
    }

    public static void addTreeHolderType(int type, Class<? extends TreeItem> clazz) {
        // A null class is ignored, so any existing entry for that type stays; a non-null class for
        // an existing type replaces it.
        if (clazz == null) {
            return;
        }
        treeViewHolderTypes.put(type, clazz);
    }
}
