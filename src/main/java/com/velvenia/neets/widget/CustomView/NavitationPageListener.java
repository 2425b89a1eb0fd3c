/*
 * Drives NavitationLayout from ViewPager events: scrolls shift the indicator with the current
 * position and offset fraction, selections call selectTitle, and every callback is then relayed to
 * the layout's onPageChangeListener if it is non-null.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;

class NavitationPageListener implements ViewPager.OnPageChangeListener {
    final NavitationLayout layout;
    final Context context;
    /**
     * Both indices are constant for this listener; only the selected position passed to
     * selectTitle changes between calls.
     */
    final int titleIndex;
    final int pageIndex;

    NavitationPageListener(NavitationLayout layout, Context context, int titleIndex, int pageIndex) {
        this.layout = layout;
        this.context = context;
        this.titleIndex = titleIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        layout.scrollIndicator(layout.indicator, layout.indicatorWidth, positionOffset, position);
        if (layout.onPageChangeListener != null) {
            layout.onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        layout.selectTitle(context, titleIndex, pageIndex, position);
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
