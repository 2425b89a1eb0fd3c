package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.velvenia.neets.util.DateUtil;

/**
 * Loads the next recommend page, using the current time as the cursor.
 */
class RecommendLoadMoreListener implements OnLoadMoreListener {
    final CommunityRecommendFragment owner;
    RecommendLoadMoreListener(CommunityRecommendFragment owner) {
        this.owner = owner;
    }

    /**
     * 加载更多
     */

    @Override
    public void onLoadMore() {
        // The page is incremented before the fetch; returnFail rolls it back if the fetch fails.
        owner.pageNo++;
        owner.timeCursor = DateUtil.getTimeStamp();
        owner.getData();
    }
}
