package com.velvenia.neets.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of a grid: a line of the given width and colour under each cell, and a vertical one
 * between the columns, inset from the left and right of each cell by the given amounts.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int lineWidth;
    private final int insetLeft;
    private final int insetRight;
    private final Paint paint = new Paint();

    public GridItemDecoration(int lineWidth, int color, int insetLeft, int insetRight) {
        // At least 1px, so a width of zero or less still gives a visible line.
        this.lineWidth = Math.max(1, lineWidth);
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell reserves the line width on its right and bottom, the last column and row
        // included; the lines are drawn into that space.
        outRect.set(0, 0, lineWidth, lineWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            c.drawRect(child.getLeft() + insetLeft, child.getBottom(), child.getRight() - insetRight,
                    child.getBottom() + lineWidth, paint);
            // Position -1 (no adapter position) gets no vertical line. (position + 1) % spanCount
            // == 0 marks the last column when each item takes one span: with 3 spans, positions 2,
            // 5 and 8.
            if (position >= 0 && (position + 1) % spanCount != 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth, child.getBottom(), paint);
            }
        }
    }
}
