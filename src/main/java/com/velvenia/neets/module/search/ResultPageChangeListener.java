/*
 * Only onPageSelected does any work. The two scroll callbacks are empty.
 */
package com.velvenia.neets.module.search;

import android.support.v4.view.ViewPager;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;

/**
 * Reports each switch of the result tabs, with the keyword searched.
 */
class ResultPageChangeListener implements ViewPager.OnPageChangeListener {
    final SearchResultActivity activity;

    ResultPageChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The keyword is read from the activity at switch time, and position is the zero-based
        // index of the tab.
        BuriedPointEventUtils.sendEventSearchTabSwitch(activity.keyword, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
