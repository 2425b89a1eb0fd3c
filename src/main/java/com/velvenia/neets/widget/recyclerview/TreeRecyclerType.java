/*
 * Three display modes for the tree recycler, chosen by name.
 */
package com.velvenia.neets.widget.recyclerview;

public enum TreeRecyclerType {
    SHOW_ALL,
    SHOW_EXPAND,
    SHOW_DEFUTAL
}
