/*
 * Linear layout manager for the footprint list that changes only the layout params RecyclerView
 * assigns to children lacking their own.
 */
package com.velvenia.neets.module.my;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Gives children full width and wrapped height by default.
 */
class WrapLinearLayoutManager extends LinearLayoutManager {
    final NewFootPrintActivity activity;

    WrapLinearLayoutManager(NewFootPrintActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * RecyclerView calls this when a child needs default params: MATCH_PARENT width fills the
     * list, and WRAP_CONTENT height lets each row size itself.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
