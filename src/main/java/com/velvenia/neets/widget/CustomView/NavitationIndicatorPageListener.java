/*
 * Connects a ViewPager to a NavitationLayout. Each scroll moves the indicator by the page fraction
 * through scrollIndicator, and each selection highlights titles through selectTitle. After that,
 * all three callbacks pass their arguments on to the layout's onPageChangeListener when one is
 * set.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;

class NavitationIndicatorPageListener implements ViewPager.OnPageChangeListener {
    final NavitationLayout layout;
    final Context context;
    /**
     * titleIndex and pageIndex are fixed at construction and go to selectTitle along with the
     * selected page on each selection.
     */
    final int titleIndex;
    final int pageIndex;

    NavitationIndicatorPageListener(NavitationLayout layout, Context context, int titleIndex, int pageIndex) {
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
