/*
 * Lays out the whole-site video list as a LinearLayoutManager, with one change: default layout
 * params for child views that carry none.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Rows fill the parent's width and wrap to their content's height.
 */
class WholeWebSiteLayoutManager extends LinearLayoutManager {
    final WholeWebSiteVideoFragment fragment;

    /**
     * The one-argument LinearLayoutManager constructor gives a vertical, non-reversed layout.
     */
    WholeWebSiteLayoutManager(WholeWebSiteVideoFragment wholeWebSiteVideoFragment, Context context) {
        super(context);
        this.fragment = wholeWebSiteVideoFragment;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
