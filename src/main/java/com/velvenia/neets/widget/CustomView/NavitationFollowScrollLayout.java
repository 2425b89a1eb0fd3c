/*
 * Builds, in setViewPager, a horizontal scroll view holding a row of fixed-width title TextViews,
 * and lays a 2 dp indicator View over the bottom of this RelativeLayout. It then gives listener
 * objects, each handed this layout, to the titles, the scroll view and the pager. The indicator is
 * placed with a left margin that combines the title index, the in-page offset and the strip's
 * current scroll, so it must be placed again whenever either the page or the scroll changes.
 * setViewPager must run before scrollIndicator, which reads indicatorMargin and the indicator it
 * built.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Scrolling tab strip for many pages: titles of a fixed width in a horizontal scroll view, with an
 * indicator line that follows both the swipe and the strip's own scrolling. The strip scrolls so
 * that the selected title sits scrollOffset pixels from its left edge.
 */
public class NavitationFollowScrollLayout extends RelativeLayout {
    /**
     * Pixels kept before the selected title when the strip scrolls to it.
     */
    static int scrollOffset;
    ViewPager viewPager;
    FollowScrollView scrollView;
    View indicator;
    /**
     * Indicator width in pixels, converted from dp in setViewPager.
     */
    int indicatorWidth;
    /**
     * Space on each side of the indicator within one title, in pixels. For example, a 160 px title
     * and a 40 px indicator leave 60.
     */
    int indicatorMargin;
    /**
     * Width of one title, in dp.
     */
    int titleWidth;
    /**
     * Set from the pager's current item when setViewPager runs.
     */
    int currentPosition;
    int currentScrollOffset;
    int lastScrollX;
    int totalScrollX;
    ViewPager.OnPageChangeListener onPageChangeListener;
    OnTitleClickListener onTitleClickListener;
    /**
     * Starts empty, so selectTitle does nothing before setViewPager builds the titles.
     */
    private TextView[] titleViews = new TextView[0];

    public NavitationFollowScrollLayout(Context context) {
        this(context, null);
    }

    public NavitationFollowScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Multiplies by the screen density and adds 0.5 so the int cast rounds to the nearest pixel.
     * For example, 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which is cast to 8.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds the strip for the pager. The colours are resource ids; sizes are in dp.
     */
    public void setViewPager(Context context, String[] titles, ViewPager viewPager, int unselectColor, int selectColor,
                             int indicatorColor, int titleWidthDp, int indicatorWidthDp, int scrollOffsetDp, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.titleWidth = titleWidthDp;
        // scrollOffset is static, so this call overwrites it for every instance of the layout.
        scrollOffset = dip2px(context, scrollOffsetDp);
        // Clears any earlier scroll view and indicator, so a second call rebuilds the strip
        // instead of stacking views.
        removeAllViews();
        scrollView = new FollowScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout titleLayout = new LinearLayout(context);
        titleViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            TextView titleView = new TextView(context);
            titleView.setText(titles[i]);
            titleView.setGravity(Gravity.CENTER);
            titleView.setOnClickListener(new FollowTabClickListener(this, i, smoothScroll));
            // Each title gets a fixed pixel width rather than a weight, so many titles can
            // overflow the strip and scroll.
            titleLayout.addView(titleView, new LinearLayout.LayoutParams(dip2px(context, titleWidthDp), ViewGroup.LayoutParams.MATCH_PARENT));
            titleViews[i] = titleView;
        }
        // WRAP_CONTENT lets the title row grow wider than the scroll view, which is what makes it
        // scrollable.
        scrollView.addView(titleLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorWidth = dip2px(context, indicatorWidthDp);
        // Centres the indicator under one title. For example, 80 dp titles at density 2 are 160
        // px, and with a 40 px indicator they leave (160 - 40) / 2 = 60.
        indicatorMargin = (dip2px(context, titleWidthDp) - indicatorWidth) / 2;
        indicator = new View(context);
        indicator.setBackgroundColor(context.getResources().getColor(indicatorColor));
        LayoutParams lp = new LayoutParams(indicatorWidth, dip2px(context, 2));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // Added after the scroll view, so it is drawn over the titles; it is bottom-aligned and 2
        // dp tall.
        addView(indicator, lp);
        scrollView.setOnScrollChangedListener(new FollowScrollListener(this));
        currentPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new FollowPageChangeListener(this, context, unselectColor, selectColor));
        // Colours the titles and places the indicator for the pager's current item straight away,
        // with zero page offset; the new scroll view starts at scroll 0.
        selectTitle(context, unselectColor, selectColor, currentPosition);
        scrollIndicator(indicator, indicatorWidth, 0, currentPosition, scrollView);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * Places the indicator under the title at position + positionOffset, less the strip's scroll.
     */
    void scrollIndicator(View indicator, int indicatorWidth, float positionOffset, int position, HorizontalScrollView scrollView) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        // Rebuilds the title width in pixels from the indicator and its margins, because
        // titleWidth holds dp. Odd differences lose a pixel to the integer halving.
        float titlePx = indicatorWidth + 2 * indicatorMargin;
        // Worked example: with a 40 px indicator and 60 px margins, a title is 160 px; at position
        // 2, offset 0.5 and a strip scroll of 100, the margin is 160 * 2.5 + 60 - 100 = 360.
        lp.setMargins((int) (titlePx * (position + positionOffset)) + indicatorMargin - scrollView.getScrollX(), 0, 0, 0);
        // A changed margin only takes effect on the next layout pass.
        indicator.requestLayout();
    }

    /**
     * Gives selectColor to the title at position and unselectColor to every other title; a
     * position outside the array leaves all titles unselected.
     */
    void selectTitle(Context context, int unselectColor, int selectColor, int position) {
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i].setTextColor(context.getResources().getColor(i == position ? selectColor : unselectColor));
        }
    }

    public interface OnScrollChangedListener {
        /**
         * Receives the new and old horizontal and vertical scroll positions, in the same order as
         * View.onScrollChanged.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OnTitleClickListener {
        void onTitleClick(View v);
    }

    /**
     * Horizontal scroll view that reports its scrolling.
     */
    static class FollowScrollView extends HorizontalScrollView {
        private OnScrollChangedListener onScrollChangedListener;

        FollowScrollView(Context context) {
            super(context);
        }

        void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
            this.onScrollChangedListener = onScrollChangedListener;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // The superclass runs first, so the view's own scroll handling is done before the
            // listener is told; with no listener the callback is skipped.
            super.onScrollChanged(l, t, oldl, oldt);
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }
}
