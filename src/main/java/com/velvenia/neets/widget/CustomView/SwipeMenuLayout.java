/*
 * onMeasure sizes the row from its first child and adds the widths of the other visible children
 * into menuWidth. onLayout places the visible children side by side from x 0, so the menu lies
 * past the right edge and is shown by scrolling this view's content left by up to menuWidth. Touch
 * handling drags that scroll between 0 and menuWidth, and on release a ValueAnimator animates it
 * fully open or closed. The static viewCache is shared by every instance. Opening a row replaces
 * it, and closing or detaching that row clears it.
 */
package com.velvenia.neets.widget.CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row that slides left to show a menu: the first child is the content, as wide as the row, and the
 * other children are the menu buttons laid out to its right. At most one row is open at a time;
 * getViewCache() gives it, and touching another row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Length in milliseconds of both the open and the close animation.
     */
    private static final long ANIMATION_DURATION = 300;
    /**
     * Static, so one slot is shared by every row in the process.
     */
    private static SwipeMenuLayout viewCache;
    /**
     * True once the open animation has ended, false once the close animation has.
     */
    boolean isMenuOpen;
    /**
     * Total width in pixels of the visible children after the first; it is also the largest scroll
     * allowed.
     */
    private int menuWidth;
    private final int touchSlop;
    /**
     * downX and downY are kept from the press for the slop and direction tests; lastX comes from
     * the previous event for drag deltas.
     */
    private float downX, downY, lastX;
    /**
     * Set when a press lands on the content of an open row; the gesture then only closes the row.
     */
    private boolean closeOnUp;
    /**
     * The running animation, kept so that a new one can cancel it.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * The row whose menu is open or opening, or null.
     */
    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Reset on every pass, so a repeated measure does not add the menu widths twice.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                width = child.getMeasuredWidth();
            } else {
                // Menu children get an unspecified width, so they take the width they want, and
                // exactly the content's measured height, so they fill the row.
                measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                        MeasureSpec.makeMeasureSpec(getChildAt(0).getMeasuredHeight(), MeasureSpec.EXACTLY), 0);
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit end to end at the top. For example, 1080 px content and two 200 px
            // buttons put the buttons at 1080–1280 and 1280–1480, so menuWidth is 400.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                closeOnUp = false;
                // Any other open row starts closing as soon as a press begins on this one.
                if (viewCache != null && viewCache != this) {
                    viewCache.smoothClose();
                }
                // A touch on the content of an open row only closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // For example, with width 1080 and scrollX 400 the content shows at x 0–680,
                    // so a press below 680 is taken here and will only close the row.
                    closeOnUp = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A move counts as a swipe once it passes the touch slop and is more horizontal
                // than vertical; the parent is then told not to intercept, so a vertical list does
                // not take the gesture.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!closeOnUp) {
                    // Moving the finger left raises scrollX by the distance since the last event,
                    // clamped to 0..menuWidth.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
                }
                // Updated even when only closing, so the next delta is measured from the latest
                // position.
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens if the row was dragged past 30% of the menu: with a 400 px menu, a release
                // at scrollX 121 or more opens and 120 or less closes.
                if (!closeOnUp && getScrollX() > menuWidth * 0.3f) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so this row receives the rest of the gesture.
        return true;
    }

    /**
     * Slides the menu fully open; this row becomes the open one.
     */
    public void smoothExpand() {
        // Set before animating, so getViewCache returns this row while it is still opening.
        viewCache = this;
        startScroll(menuWidth);
        // startScroll has just replaced the animator, so these listeners attach only to the new
        // animation.
        animator.addUpdateListener(new SwipeMenuUpdateListener(this));
        animator.addListener(new SwipeMenuOpenAnimatorListener(this));
        animator.start();
    }

    public void smoothClose() {
        // Clears viewCache only when this row holds it, so another row that is open stays
        // recorded.
        if (viewCache == this) {
            viewCache = null;
        }
        startScroll(0);
        animator.addUpdateListener(new SwipeMenuScrollListener(this));
        animator.addListener(new SwipeMenuCloseAnimatorListener(this));
        animator.start();
    }

    private void startScroll(int destX) {
        // Cancels a half-finished open or close, and the new animation starts from the current
        // scrollX.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), destX);
        animator.setDuration(ANIMATION_DURATION);
    }

    /**
     * A recycled row must not stay the open one.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (viewCache == this) {
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * onMeasure uses measureChildWithMargins, so every child must carry MarginLayoutParams,
     * whether they come from XML, the defaults or other params.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
