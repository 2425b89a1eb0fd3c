/*
 * LinearLayoutManager for UnAuditSeachActivity. Its generated default layout params give every row
 * the parent's full width and a height that wraps its content, instead of wrapping both dimensions
 * as the base class does.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

class UnAuditLayoutManager extends LinearLayoutManager {
    final UnAuditSeachActivity activity;

    UnAuditLayoutManager(UnAuditSeachActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
