/*
 * Animation update listener that passes each frame's animated value to
 * MyIRefreshHeader.setVisibleHeight, so the header height follows the animator.
 */
package com.velvenia.neets.widget;

import android.animation.ValueAnimator;

/**
 * 头部监听
 */
class RefreshHeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

    final MyIRefreshHeader header;

    RefreshHeaderAnimatorListener(MyIRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes an Integer, so the animator must produce int values. A float animator
        // would throw ClassCastException here.
        header.setVisibleHeight((int) animation.getAnimatedValue());
    }
}
