/*
 * Moves the indicator's left margin while the title strip scrolls horizontally, working from a
 * running total of scroll distance kept on the layout.
 */
package com.velvenia.neets.widget.CustomView;

import android.widget.RelativeLayout;

class FollowScrollListener implements NavitationFollowScrollLayout.OnScrollChangedListener {
    final NavitationFollowScrollLayout layout;

    FollowScrollListener(NavitationFollowScrollLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // totalScrollX is built from deltas against lastScrollX, so both must start in step with
        // the strip.
        int disX = l - layout.lastScrollX;
        layout.lastScrollX = l;
        layout.totalScrollX = layout.totalScrollX + disX;
        // keep the indicator under the current tab while the title strip scrolls
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.indicator.getLayoutParams();
        // margin 10, width 40, position 2, total 30 gives 30 + 80 + 20 - 30 = 100.
        lp.setMargins(layout.indicatorMargin * 1 * (layout.currentPosition + 1) - layout.totalScrollX + lp.width * layout.currentPosition + layout.currentPosition * layout.indicatorMargin * 1, 0, 0, 0);
        layout.indicator.requestLayout();
    }
}
