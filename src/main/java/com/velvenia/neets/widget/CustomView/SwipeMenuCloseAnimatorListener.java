/*
 * When a close animation ends, sets the SwipeMenuLayout's isMenuOpen to false, so the flag changes
 * only after the animation finishes.
 */
package com.velvenia.neets.widget.CustomView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeMenuCloseAnimatorListener extends AnimatorListenerAdapter {
    final SwipeMenuLayout swipeMenuLayout;

    SwipeMenuCloseAnimatorListener(SwipeMenuLayout swipeMenuLayout) {
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        swipeMenuLayout.isMenuOpen = false;
    }
}
