package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Rows fill the parent's width and wrap to their content's height, as -1 is MATCH_PARENT and -2 is
 * WRAP_CONTENT.
 */
class WholeWebSiteLayoutManager extends LinearLayoutManager {
    final WholeWebSiteVideoFragment fragment;

    WholeWebSiteLayoutManager(WholeWebSiteVideoFragment wholeWebSiteVideoFragment, Context context) {
        super(context);
        this.fragment = wholeWebSiteVideoFragment;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-1, -2);
    }
}
