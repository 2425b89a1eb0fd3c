/*
 * Posted by CategoryRefreshListener after its delay, it restarts the category search: paging
 * returns to page 1 with more pages assumed, and the presenter is asked for the first page using
 * the fragment's current filters and page size.
 */
package com.velvenia.neets.module.detail;

class CategorySearchRunnable implements Runnable {
    final CategoryRefreshListener refreshListener;

    CategorySearchRunnable(CategoryRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.fragment.hasMore = true;
        refreshListener.fragment.pageNum = 1;
        refreshListener.fragment.mPresenter.searchCategory(refreshListener.fragment.filterState,refreshListener.fragment.filterType, refreshListener.fragment.filterCountry,refreshListener.fragment.filterOrder, refreshListener.fragment.filterYear,refreshListener.fragment.filterLetter,refreshListener.fragment.pageNum, refreshListener.fragment.pageSize);

    }
}
