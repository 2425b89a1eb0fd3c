/*
 * Runnable for CommentLikeCallback whose run method is empty, so posting it has no effect.
 */
package com.velvenia.neets.adapter;

class EmptyRunnable2 implements Runnable {
    final CommentLikeCallback outer;

    EmptyRunnable2(CommentLikeCallback commentLikeCallback) {
        outer = commentLikeCallback;
    }

    @Override
    public void run() {

    }
}
