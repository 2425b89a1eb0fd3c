// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter: the wrapping
// adapter that a LuRecyclerView shows (header views, the wrapped items, the load-more row).
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;

public class LuRecyclerViewAdapter extends LRecyclerViewAdapter {

    public LuRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }
}
