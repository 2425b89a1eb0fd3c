// Stand-in for FlycoTabLayout's com.flyco.tablayout.SlidingTabLayout: a horizontally scrolling
// strip with one tab per page of a ViewPager, titled from the pager's adapter or from the titles
// handed in. A tap on a tab shows its page; the page shown marks its tab (bold, full colour, an
// underline). A tab can carry a message badge with a number.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");
    private static final int BADGE_COLOR = Color.parseColor("#E84E40");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabs();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Binds the strip to the pager, with the titles its adapter gives. */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager has no adapter");
        }
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, titles);
    }

    /** Binds the strip to the pager, with one tab per title. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // The real SlidingTabLayout throws IllegalStateException when titles is null or empty or
        // its length differs from the adapter's page count; this stub builds one tab per title
        // with no such check.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        currentTab = viewPager.getCurrentItem();
        tabsContainer.removeAllViews();
        int padding = dp(12);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            tab.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badgeShape = new GradientDrawable();
            badgeShape.setColor(BADGE_COLOR);
            badgeShape.setCornerRadius(dp(8));
            badge.setBackground(badgeShape);
            badge.setVisibility(View.GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.START | Gravity.TOP));
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the page of this tab. */
    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        updateTabs();
    }

    /**
     * Shows num on the badge of a tab. A position past the last tab means the last tab.
     */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge != null) {
            // Any number is shown as is here; the real badge turns 0 or less into a small dot with
            // no text and anything from 100 up into 99+.
            badge.setText(String.valueOf(num));
            badge.setVisibility(View.VISIBLE);
            placeBadge(position, badge);
        }
    }

    /**
     * Moves a tab's badge: leftPadding dp from the tab's left edge, bottomPadding dp up from the
     * top. A position past the last tab means the last tab.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setTag(new float[]{leftPadding, bottomPadding});
            placeBadge(position, badge);
        }
    }

    private TextView badge(int position) {
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return null;
        }
        FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(Math.min(Math.max(position, 0), count - 1));
        return (TextView) tab.getChildAt(1);
    }

    private void placeBadge(int position, TextView badge) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badge.getLayoutParams();
        if (badge.getTag() instanceof float[]) {
            float[] margin = (float[]) badge.getTag();
            // The real library adds leftPadding to the title text's measured width and the tab
            // padding, placing the badge that far past the end of the title; here the offset is
            // counted from the start of the tab's content.
            params.leftMargin = dp(margin[0]);
            params.topMargin = -dp(margin[1]);
        } else {
            // By default the badge sits at the top right corner of the title.
            FrameLayout tab = (FrameLayout) badge.getParent();
            TextView title = (TextView) tab.getChildAt(0);
            params.leftMargin = (int) title.getPaint().measureText(title.getText().toString()) + dp(2);
            params.topMargin = dp(4);
        }
        badge.setLayoutParams(params);
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            int width = dp(16);
            int left = tab.getLeft() + (tab.getWidth() - width) / 2;
            canvas.drawRect(left, getHeight() - dp(3), left + width, getHeight(), indicatorPaint);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
