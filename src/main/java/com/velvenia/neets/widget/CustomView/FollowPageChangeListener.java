/*
 * Keeps a NavitationFollowScrollLayout title strip in step with its ViewPager. On scroll it
 * updates the strip's currentScrollOffset and moves the indicator. On selection it records the
 * page, highlights its title and smooth-scrolls the strip. Each callback is then forwarded to the
 * layout's onPageChangeListener when one is set.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;

class FollowPageChangeListener implements ViewPager.OnPageChangeListener {
    final NavitationFollowScrollLayout layout;
    final Context context;
    final int position;
    final int offset;

    FollowPageChangeListener(NavitationFollowScrollLayout layout, Context context, int position, int offset) {
        this.layout = layout;
        this.context = context;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On page 0 the offset grows with the swipe fraction, e.g. scrollOffset 100 at
        // positionOffset 0.25 gives 25; from page 1 on the full offset is used.
        if (position == 0) {
            layout.currentScrollOffset = (int) (NavitationFollowScrollLayout.scrollOffset * positionOffset);
        } else {
            layout.currentScrollOffset = NavitationFollowScrollLayout.scrollOffset;
        }
        layout.scrollIndicator(layout.indicator, layout.indicatorWidth, positionOffset, position, layout.scrollView);
        if (layout.onPageChangeListener != null) {
            layout.onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        layout.currentPosition = position;
        // this.position and offset come from the constructor; the parameter position shadows the
        // field and is the newly selected page.
        layout.selectTitle(context, this.position, offset, position);
        if (position == 0) {
            layout.currentScrollOffset = 0;
        } else {
            layout.currentScrollOffset = NavitationFollowScrollLayout.scrollOffset;
        }
        // Target x is the title width in pixels times the page minus the offset, e.g. 80px titles,
        // page 3, offset 100 gives 140.
        layout.scrollView.smoothScrollTo(NavitationFollowScrollLayout.dip2px(context, layout.titleWidth) * position - layout.currentScrollOffset, 0);
        if (layout.onPageChangeListener != null) {
            layout.onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (layout.onPageChangeListener != null) {
            layout.onPageChangeListener.onPageScrollStateChanged(state);

        }
    }
}
