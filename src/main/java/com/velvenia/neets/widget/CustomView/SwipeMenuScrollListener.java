/*
 * Scrolls the SwipeMenuLayout horizontally to each animated value, keeping y at 0; the animator
 * must yield Integer values or the cast fails.
 */
package com.velvenia.neets.widget.CustomView;

import android.animation.ValueAnimator;

class SwipeMenuScrollListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeMenuLayout swipeMenuLayout;

    SwipeMenuScrollListener(SwipeMenuLayout swipeMenuLayout) {
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        swipeMenuLayout.scrollTo((Integer) animation.getAnimatedValue(), 0);
    }
}
