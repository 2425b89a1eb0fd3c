/*
 * Reserves a thin line's thickness after every item of a linear list and paints a light grey bar
 * into that space, optionally shortened at either end. getItemOffsets makes the room and onDraw
 * fills exactly that room, so both must use the same size and orientation.
 */
package com.velvenia.neets.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.util.DisplayUtils;

/**
 * 列表分割线：每项之后一条0.5dp的浅灰线，可在线的起端、末端留出inset的空白
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int inset;
    private final boolean insetStart;
    private final boolean insetEnd;
    private final int size;
    private final Paint paint = new Paint();

    /**
     * @param orientation LinearLayoutManager.VERTICAL（分割线横在项之间）或HORIZONTAL
     * @param inset       线两端留白的长度（px）
     * @param insetStart  起端（左/上）留白
     * @param insetEnd    末端（右/下）留白
     */
    public MyDividerItemDecoration(Context context, int orientation, int inset, boolean insetStart, boolean insetEnd) {
        this.orientation = orientation;
        this.inset = inset;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        // 0.5dp may come out as 0px on low-density screens; the floor of 1 keeps the line visible.
        size = Math.max(1, DisplayUtils.dp2px(context, 0.5f));
        paint.setColor(Color.parseColor("#e1e1e1"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The space goes below each item, or to its right when horizontal, the last item
            // included. This way the line drawn in onDraw lands in that space rather than over the
            // next item.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Insets shorten the line inside the list's padding. With a width of 1080, no
                // padding, an inset of 48 and only insetStart set, the line runs from 48 to 1080.
                int left = parent.getPaddingLeft() + (insetStart ? inset : 0);
                int right = parent.getWidth() - parent.getPaddingRight() - (insetEnd ? inset : 0);
                c.drawRect(left, child.getBottom(), right, child.getBottom() + size, paint);
            } else {
                int top = parent.getPaddingTop() + (insetStart ? inset : 0);
                int bottom = parent.getHeight() - parent.getPaddingBottom() - (insetEnd ? inset : 0);
                c.drawRect(child.getRight(), top, child.getRight() + size, bottom, paint);
            }
        }
    }
}
