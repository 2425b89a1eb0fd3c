/*
 * Builds two swipe rows in a 1000 by 1000 vertical list. The tests feed the rows synthetic touch
 * sequences or call their open and close methods, then let the main looper run the scroll
 * animations before reading getScrollX, isMenuOpen and the static getViewCache. The layout in
 * setUp must come before any touch, because the child widths decide how far a row can scroll.
 */
package com.velvenia.neets.widget.CustomView;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Swipe rows of the category and drama list screens: a swipe opens the menu, only one row stays
 * open, and the open row is found through getViewCache() to be closed after an action.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeMenuLayoutTest {
    private SwipeMenuLayout first;
    private SwipeMenuLayout second;

    /**
     * Each row gets a full-width content child and a 200 pixel menu child, both 100 high. A fully
     * open row is therefore expected at scroll 200, the menu's width.
     */
    private SwipeMenuLayout row(Activity activity, LinearLayout list) {
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        row.addView(new View(activity), new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        row.addView(new View(activity), new ViewGroup.MarginLayoutParams(200, 100));
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        return row;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        first = row(activity, list);
        second = row(activity, list);
        activity.setContentView(list);
        // Exact measure and layout give the rows real sizes; without them every child width would
        // be zero and no swipe could open anything.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    /**
     * Events go straight to the row, so x is in row coordinates, and y 50 is the middle of the 100
     * pixel row. Recycling hands the event back to MotionEvent's pool after dispatch.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Advances the main looper's clock by 500 ms and runs the tasks that fall due, so pending
     * scroll steps finish and the row reaches its final position.
     */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void swipeOpensTheMenuAndTouchingAnotherRowClosesIt() {
        // A 100 pixel drag to the left, half the menu's width, is expected to open the menu fully
        // on release.
        touch(first, MotionEvent.ACTION_DOWN, 900);
        touch(first, MotionEvent.ACTION_MOVE, 850);
        touch(first, MotionEvent.ACTION_MOVE, 800);
        touch(first, MotionEvent.ACTION_UP, 800);
        animate();
        assertEquals(200, first.getScrollX());
        assertTrue(first.isMenuOpen);
        assertSame(first, SwipeMenuLayout.getViewCache());

        // A plain tap on the other row, with no drag, is expected to close the open row and clear
        // the cached one.
        touch(second, MotionEvent.ACTION_DOWN, 500);
        touch(second, MotionEvent.ACTION_UP, 500);
        animate();
        assertEquals(0, first.getScrollX());
        assertFalse(first.isMenuOpen);
        assertNull(SwipeMenuLayout.getViewCache());
    }

    @Test
    public void aShortSwipeSpringsBackAndTheOpenRowClosesThroughTheCache() {
        // A 40 pixel drag, a fifth of the menu's width, is expected to spring back to 0 on
        // release.
        touch(first, MotionEvent.ACTION_DOWN, 900);
        touch(first, MotionEvent.ACTION_MOVE, 880);
        touch(first, MotionEvent.ACTION_MOVE, 860);
        touch(first, MotionEvent.ACTION_UP, 860);
        animate();
        assertEquals(0, first.getScrollX());

        // Opening by code must also register the row in getViewCache, so that closing through the
        // cache reaches the second row.
        second.smoothExpand();
        animate();
        assertEquals(200, second.getScrollX());
        SwipeMenuLayout.getViewCache().smoothClose();
        animate();
        assertEquals(0, second.getScrollX());
        assertFalse(second.isMenuOpen);
    }
}
