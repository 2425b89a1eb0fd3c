/*
 * Failure action for RecommendCallback. Its run body is empty, which leaves the feed as it was.
 */
package com.velvenia.neets.module.community;

class RecommendFailureRunnable implements Runnable {
    final RecommendCallback outer;

    RecommendFailureRunnable(RecommendCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
    }
}
