/*
 * Restyles NewVideoSeriesSubActivity's two tab labels when the pager settles on a page: the
 * selected page's label becomes #111111 and bold, the other #7C6C2D and normal weight; scroll
 * progress and state changes do nothing.
 */
package com.velvenia.neets.module.detail;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final NewVideoSeriesSubActivity activity;

    PageChangeListener(NewVideoSeriesSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 highlights recomentTextView and page 1 allTextView; any other position leaves
        // both labels unchanged.
        if (position == 0) {
            activity.recomentTextView.setTextColor(Color.parseColor("#111111"));
            activity.recomentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            activity.allTextView.setTextColor(Color.parseColor("#7C6C2D"));
            activity.allTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (position == 1) {
            activity.recomentTextView.setTextColor(Color.parseColor("#7C6C2D"));
            activity.recomentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            activity.allTextView.setTextColor(Color.parseColor("#111111"));
            activity.allTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
