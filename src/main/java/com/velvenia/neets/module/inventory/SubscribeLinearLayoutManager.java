/*
 * Vertical linear layout manager for the subscribe list whose default item layout params fill the
 * parent's width and wrap their content's height.
 */
package com.velvenia.neets.module.inventory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

class SubscribeLinearLayoutManager extends LinearLayoutManager {
    final AllSubscribeActivity activity;
    SubscribeLinearLayoutManager(AllSubscribeActivity activity, Context context){
        super(context);
        this.activity=activity;
    }
    /**
     * RecyclerView uses these for any item view that has no layout params, such as one inflated
     * without a parent, so those items still span the full width.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        //自定义的layoutParmas  控制宽度自适应
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
};
