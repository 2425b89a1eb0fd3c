/*
 * Vertical linear layout manager used by the short video fragment, which changes only the params
 * given to children that arrive without their own.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

//子项默认宽度撑满、高度自适应
class WrapHeightLinearLayoutManager extends LinearLayoutManager {
    final ShortVideoFragment fragment;

    WrapHeightLinearLayoutManager(ShortVideoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Applies only to children added without LayoutParams; items whose layout already sets
        // params keep them.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
