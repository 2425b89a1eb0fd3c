/*
 * Restyles the recent tab of a MoreVideoSeriesActivity whenever the pager selects a page. Page 0
 * gets the highlighted colour, a shaped background and fake bold; any other page gets the plain
 * colour, no background and normal weight. Only onPageSelected acts; scroll callbacks are ignored.
 */
package com.velvenia.neets.module.detail;

import android.support.v4.view.ViewPager;

import com.velvenia.neets.R;

/**
 * Marks the recent tab (page 0) as selected only while it is shown.
 */
class SeriesPageChangeListener implements ViewPager.OnPageChangeListener {
    final MoreVideoSeriesActivity activity;

    SeriesPageChangeListener(MoreVideoSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both branches set all three properties, so moving back and forth leaves no styling from
        // the other state.
        if (position == 0) {
            activity.newTab.setTextColor(activity.getResources().getColor(R.color.footprint_textcolor));
            activity.newTab.setBackground(activity.getResources().getDrawable(R.drawable.new_tag_select_bg_shape));
            activity.newTab.getPaint().setFakeBoldText(true);
        } else {
            activity.newTab.setTextColor(activity.getResources().getColor(R.color.footprint_timecolor));
            activity.newTab.setBackground(null);
            activity.newTab.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
