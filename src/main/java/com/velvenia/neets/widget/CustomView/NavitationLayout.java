/*
 * setViewPager fills this RelativeLayout with a row of equally weighted title TextViews. Only when
 * indicatorWidthDp is positive does it also add a 2 dp indicator View at the bottom. It registers
 * one of two page-listener classes on the pager and one of two click-listener classes on the
 * titles, depending on that choice. The indicator is moved with translationX, computed from this
 * layout's width divided by the number of titles. It can therefore only be placed after the layout
 * has been measured, which is why its first placement is posted.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Tab strip for a ViewPager: titles share the width equally, the selected one takes the selected
 * colour, and an optional indicator line slides under the titles as the pages are swiped. Tapping
 * a title shows its page.
 */
public class NavitationLayout extends RelativeLayout {
    ViewPager viewPager;
    /**
     * Stays null when no indicator was asked for; scrollIndicator then returns at once.
     */
    View indicator;
    int indicatorWidth;
    ViewPager.OnPageChangeListener onPageChangeListener;
    OnTitleClickListener onTitleClickListener;
    /**
     * Starts empty, so selectTitle and scrollIndicator do nothing before setViewPager runs.
     */
    private TextView[] titleViews = new TextView[0];

    public NavitationLayout(Context context) {
        this(context, null);
    }

    public NavitationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the titles for the pager. The colours are resource ids; an indicator is drawn when
     * indicatorWidthDp is above 0.
     */
    public void setViewPager(Context context, String[] titles, ViewPager viewPager, int unselectColor, int selectColor,
                             int indicatorColor, int indicatorWidthDp, boolean smoothScroll) {
        this.viewPager = viewPager;
        // Drops earlier titles and any indicator, so calling this again rebuilds the strip.
        removeAllViews();
        LinearLayout titleLayout = new LinearLayout(context);
        titleViews = new TextView[titles.length];
        // A width of 0 or less turns the indicator off, and the listener classes are chosen by
        // this flag.
        boolean withIndicator = indicatorWidthDp > 0;
        for (int i = 0; i < titles.length; i++) {
            TextView titleView = new TextView(context);
            titleView.setText(titles[i]);
            titleView.setGravity(Gravity.CENTER);
            titleView.setOnClickListener(withIndicator ? new NavitationTabClickListener(this, i, smoothScroll)
                    : new NavitationTitleClickListener(this, i, smoothScroll));
            // Width 0 with weight 1 splits the row equally; for example, 4 titles in a 1080 px
            // layout get 270 px each.
            titleLayout.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            titleViews[i] = titleView;
        }
        addView(titleLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (withIndicator) {
            // The dp-to-pixel conversion comes from the scrolling tab layout's static helper.
            indicatorWidth = NavitationFollowScrollLayout.dip2px(context, indicatorWidthDp);
            indicator = new View(context);
            indicator.setBackgroundColor(context.getResources().getColor(indicatorColor));
            LayoutParams lp = new LayoutParams(indicatorWidth, NavitationFollowScrollLayout.dip2px(context, 2));
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(indicator, lp);
            viewPager.addOnPageChangeListener(new NavitationIndicatorPageListener(this, context, unselectColor, selectColor));
        } else {
            indicator = null;
            viewPager.addOnPageChangeListener(new NavitationPageListener(this, context, unselectColor, selectColor));
        }
        selectTitle(context, unselectColor, selectColor, viewPager.getCurrentItem());
        // Posted because getWidth() is still 0 before the first layout pass. Run later, the lambda
        // reads the pager's current item at that time.
        post(() -> scrollIndicator(indicator, indicatorWidth, 0, this.viewPager.getCurrentItem()));
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * Centres the indicator under the title at position + positionOffset.
     */
    void scrollIndicator(View indicator, int indicatorWidth, float positionOffset, int position) {
        // With no indicator there is nothing to move, and an empty title array would give an
        // infinite title width.
        if (indicator == null || titleViews.length == 0) {
            return;
        }
        float titleWidth = (float) getWidth() / titleViews.length;
        // Translation moves the indicator without a new layout pass. For example, a 1080 px width
        // with 4 titles gives 270; a 60 px indicator at position 1 with offset 0.5 goes to 270 *
        // 1.5 + 105 = 510.
        indicator.setTranslationX(titleWidth * (position + positionOffset) + (titleWidth - indicatorWidth) / 2);
    }

    void selectTitle(Context context, int unselectColor, int selectColor, int position) {
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i].setTextColor(context.getResources().getColor(i == position ? selectColor : unselectColor));
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(View v);
    }
}
