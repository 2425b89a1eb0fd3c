// Part of the LRecyclerView stand-in: the load-more row that LRecyclerView puts at the end of its
// LRecyclerViewAdapter. It shows a spinner with the loading hint, the no-more hint or the
// network-error hint, and nothing (no height) in its normal state.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingFooter extends LinearLayout {

    enum State { NORMAL, LOADING, NO_MORE, NETWORK_ERROR }

    private final ProgressBar progress;
    private final TextView hint;
    State state = State.NORMAL;
    String loadingHint = "正在为您加载中...";
    String noMoreHint = "对不起，没有更多了...";
    String networkErrorHint = "对不起，网络不给力...";

    LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        addView(progress, progressParams);
        hint = new TextView(context);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(State.NORMAL);
    }

    void setState(State state) {
        this.state = state;
        boolean shown = state != State.NORMAL;
        int padding = shown ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()) : 0;
        setPadding(0, padding, 0, padding);
        progress.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
        hint.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (state == State.LOADING) {
            hint.setText(loadingHint);
        } else if (state == State.NO_MORE) {
            hint.setText(noMoreHint);
        } else if (state == State.NETWORK_ERROR) {
            hint.setText(networkErrorHint);
        }
        setClickable(state == State.NETWORK_ERROR);
    }

    void setHints(String loading, String noMore, String networkError) {
        loadingHint = loading;
        noMoreHint = noMore;
        networkErrorHint = networkError;
        setState(state);
    }

    /** Colour resources for the spinner, the hint text and the row's background. */
    void setColors(int indicatorColor, int hintColor, int backgroundColor) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
        hint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }
}
