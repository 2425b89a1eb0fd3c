package com.velvenia.neets.module.community;

/**
 * Failure handler for the community recommend request; it does nothing.
 */
class NoOpRunnable2 implements Runnable {
    final CommunityRecommendCallback outer;

    NoOpRunnable2(CommunityRecommendCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
    }
}
