/*
 * Pull-to-refresh restarts the recommend feed at page 1 and refetches the data.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.velvenia.neets.util.DateUtil;

class RecommendRefreshListener implements OnRefreshListener {
    final CommunityRecommendFragment owner;
    RecommendRefreshListener(CommunityRecommendFragment owner) {
        this.owner = owner;
    }

    /**
     * 下拉刷新
     */

    @Override
    public void onRefresh() {
        owner.pageNo = 1;
        // The cursor is the current timestamp plus 60000, so "1000" becomes "61000". getTimeStamp
        // must return a numeric string.
        owner.timeCursor = (Long.parseLong(DateUtil.getTimeStamp()) + 60000) + "";
        owner.getData();
    }
}
