/*
 * On each animation frame, scrolls SwipeMenuLayout to the animated x with y fixed at 0, which
 * needs the ValueAnimator to produce Integer values.
 */
package com.velvenia.neets.widget.CustomView;

import android.animation.ValueAnimator;

class SwipeMenuUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeMenuLayout swipeMenuLayout;

    SwipeMenuUpdateListener(SwipeMenuLayout swipeMenuLayout) {
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        swipeMenuLayout.scrollTo((Integer) animation.getAnimatedValue(), 0);
    }
}
