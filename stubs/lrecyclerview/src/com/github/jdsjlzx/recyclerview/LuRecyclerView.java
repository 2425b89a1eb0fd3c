// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LuRecyclerView: an LRecyclerView
// with load-more only, without the pull-to-refresh row.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class LuRecyclerView extends LRecyclerView {

    public LuRecyclerView(Context context) {
        this(context, null);
    }

    public LuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hasRefreshRow = false;
        setPullRefreshEnabled(false);
    }
}
