/*
 * When an open animation ends, sets the SwipeMenuLayout's isMenuOpen to true, so the flag changes
 * only once the animation is done.
 */
package com.velvenia.neets.widget.CustomView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeMenuOpenAnimatorListener extends AnimatorListenerAdapter {
    final SwipeMenuLayout swipeMenuLayout;

    SwipeMenuOpenAnimatorListener(SwipeMenuLayout swipeMenuLayout) {
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        swipeMenuLayout.isMenuOpen = true;
    }
}
