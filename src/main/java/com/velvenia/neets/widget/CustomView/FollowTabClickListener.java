/*
 * Handles a tap on a title of NavitationFollowScrollLayout: if that tab is already current it
 * re-scrolls the strip, then it switches the ViewPager to the tab and reports the tapped view to
 * onTitleClickListener when one is set.
 */
package com.velvenia.neets.widget.CustomView;

import android.view.View;

class FollowTabClickListener implements View.OnClickListener {
    final NavitationFollowScrollLayout layout;
    final int position;
    final boolean smoothScroll;

    FollowTabClickListener(NavitationFollowScrollLayout layout, int position, boolean smoothScroll) {
        this.layout = layout;
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onClick(View v) {
        if (layout.currentPosition == position) {
            // Uses the same x formula as page selection in FollowPageChangeListener.
            layout.scrollView.smoothScrollTo(NavitationFollowScrollLayout.dip2px(layout.getContext(), layout.titleWidth) * position - layout.currentScrollOffset, 0);
        }
        // only page smoothly when no scroll offset is configured
        if (NavitationFollowScrollLayout.scrollOffset == 0) {
            layout.viewPager.setCurrentItem(position, smoothScroll);
        } else {
            layout.viewPager.setCurrentItem(position, false);
        }
        if (layout.onTitleClickListener != null) {
            layout.onTitleClickListener.onTitleClick(v);
        }
    }
}
