// Part of the LRecyclerView stand-in: the pull-to-refresh row that LRecyclerView puts first in its
// LRecyclerViewAdapter. Its height follows the pull; while refreshing it keeps a fixed height with
// a spinner and a hint, and it has no height at rest.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class RefreshHeader extends LinearLayout {

    /** A pull past this height refreshes when released; a refreshing header keeps this height. */
    final int refreshHeight;
    private final ProgressBar progress;
    private final TextView hint;

    RefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        addView(progress, progressParams);
        hint = new TextView(context);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
        setVisibleHeight(0, false);
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    void setVisibleHeight(int height, boolean refreshing) {
        height = Math.max(0, height);
        getLayoutParams().height = height;
        requestLayout();
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        hint.setText(refreshing ? "正在刷新..." : height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    /** Colour resources for the spinner, the hint text and the row's background. */
    void setColors(int indicatorColor, int hintColor, int backgroundColor) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
        hint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }
}
