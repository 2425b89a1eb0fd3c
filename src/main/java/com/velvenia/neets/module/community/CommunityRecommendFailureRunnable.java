/*
 * UI-thread failure action for CommunityRecommendCallback. Its run body is empty, so a failure
 * leaves the screen unchanged.
 */
package com.velvenia.neets.module.community;

class CommunityRecommendFailureRunnable implements Runnable {
    final CommunityRecommendCallback outer;

    CommunityRecommendFailureRunnable(CommunityRecommendCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
    }
}
