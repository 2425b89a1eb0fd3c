/*
 * A LinearLayoutManager for SeachDramaFragment's list whose default child layout params fill the
 * parent width and wrap the content height.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class SeachDramaLayoutManager extends LinearLayoutManager {

    final SeachDramaFragment fragment;

    SeachDramaLayoutManager(SeachDramaFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
