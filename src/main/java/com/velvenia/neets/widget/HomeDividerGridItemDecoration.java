/*
 * Gives each grid cell offsets so that neighbouring cells sit one 4dp space apart while the grid's
 * outer edges get no space.
 */
package com.velvenia.neets.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.util.DisplayUtils;

/**
 * Spacing of the community home's picture grids: a gap between the columns and between the rows,
 * none at the outer edges.
 */
public class HomeDividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HomeDividerGridItemDecoration(Context context) {
        space = DisplayUtils.dp2px(context, 4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        if (position < 0) {
            return;
        }
        // Each cell gives up the same total width. With space 12 and 3 spans, the columns get
        // (left, right) of (0, 8), (4, 4) and (8, 0), so every inner gap is 12. Rows after the
        // first also get a top gap, which assumes one span per item.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
