/*
 * Answers pull-to-refresh on the comprehensive list without requesting anything.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class ComprehensiveRefreshListener implements OnRefreshListener {
    final NewComprehensiveVideoFragment fragment;

    ComprehensiveRefreshListener(NewComprehensiveVideoFragment newComprehensiveVideoFragment) {
        this.fragment = newComprehensiveVideoFragment;
    }

    @Override
    public void onRefresh() {
        // Only the refresh indicator is closed and the existing data is redrawn.
        this.fragment.mLRecyclerView.refreshComplete(this.fragment.pageSize);
        this.fragment.lRecyclerViewAdapter.notifyDataSetChanged();
    }
}
