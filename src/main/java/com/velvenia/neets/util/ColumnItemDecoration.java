package com.velvenia.neets.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ColumnItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   一行的网格数
     * @param spacing     间隙
     * @param includeEdge 是否包含边的间隙
     */
    public ColumnItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes every item spans one column; position is -1 for a view being removed, giving a
        // negative column.
        int column = position % spanCount;
        //spacing - column * (spacing / spanCount)左间隙减少量
        //（column + 1) * (spacing / spanCount)右间隙增加量
        if (includeEdge) {
            // Shares spacing so every column gets the same total width; with spanCount 3 and
            // spacing 30, left/right are 30/10, 20/20, 10/30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * (spacing / spanCount)

            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * (spacing / spanCount)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges only inner gaps exist: spanCount 3, spacing 30 gives 0/20, 10/10,
            // 20/0.
            outRect.left = column * spacing / spanCount; // column * (spacing / spanCount)

            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * (spacing / spanCount)

            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
