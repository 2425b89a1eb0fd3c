package com.velvenia.neets.module.community;

/**
 * Failure handler for the recommend request; it does nothing.
 */
class NoOpRunnable implements Runnable {
    final RecommendCallback outer;

    NoOpRunnable(RecommendCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
    }
}
