/*
 * Shows the selected page as a 1-based number in the pager's index view. For example, position 0
 * shows 1.
 */
package com.velvenia.neets.util;

class PageNumberListener extends LazyViewPager.SimpleOnPageChangeListener {
    final ImagPagerUtil pager;

    PageNumberListener(ImagPagerUtil pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        pager.pageIndexView.setText("" + (position + 1));
    }
}
