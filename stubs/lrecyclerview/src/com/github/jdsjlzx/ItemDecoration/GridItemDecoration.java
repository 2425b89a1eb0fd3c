// Stand-in for LRecyclerView's com.github.jdsjlzx.ItemDecoration.GridItemDecoration: coloured gaps
// between the cells of a GridLayoutManager list, between columns and between rows; every column
// keeps the same width. Rows that an LRecyclerViewAdapter adds get no gaps.
package com.github.jdsjlzx.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int columnSpace;
    private final int rowSpace;
    private final Paint paint = new Paint();

    /** Gaps of columnSpace pixels between columns and rowSpace pixels between rows. */
    public GridItemDecoration(int columnSpace, int rowSpace, int color) {
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        paint.setColor(color);
    }

    private boolean isItem(RecyclerView.Adapter adapter, int position) {
        return position >= 0 && position < adapter.getItemCount()
                && !LRecyclerViewAdapter.isEdgeType(adapter.getItemViewType(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || adapter == null || !isItem(adapter, position)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = grid.getSpanCount();
        int column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
        // Column c gives away c/n of a gap on its left and keeps (c+1)/n of one off its right, so
        // that each gap is columnSpace wide and every column as wide as the others.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        if (isItem(adapter, position - column - 1)) {
            outRect.top = rowSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || adapter == null) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = grid.getSpanCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isItem(adapter, position)) {
                continue;
            }
            int column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            if (isItem(adapter, position - column - 1)) {
                c.drawRect(child.getLeft(), child.getTop() - rowSpace, child.getRight(), child.getTop(), paint);
            }
            if (column + grid.getSpanSizeLookup().getSpanSize(position) < spanCount && isItem(adapter, position + 1)) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + columnSpace, child.getBottom(), paint);
            }
        }
    }
}
