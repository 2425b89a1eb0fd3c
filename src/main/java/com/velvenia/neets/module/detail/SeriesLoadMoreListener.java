/*
 * Loads the next page of a fragment's episode list when LRecyclerView asks for more. Only when
 * hasNextPage is set and audit mode is off does it advance page and request that page from
 * ItemPresenter; otherwise it just ends the loading state.
 */
package com.velvenia.neets.module.detail;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.velvenia.neets.module.detail.presenter.ItemPresenter;

class SeriesLoadMoreListener implements OnLoadMoreListener {
    final ItemSeriesListFragment fragment;

    SeriesLoadMoreListener(ItemSeriesListFragment fragment) {
        this.fragment=  fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.hasNextPage && !fragment.isAudit) {
            // page is advanced before the request, so it always holds the last page requested; for
            // example, 1 becomes 2.
            fragment.page++;
            ItemPresenter.getInstance().getVideoAggregation(fragment.getActivity(), fragment.videoId, fragment.page);
        } else {
            // Ends the load-more state with the fragment's pageSize when there is nothing further
            // to fetch.
            fragment.lrecyclerview.refreshComplete(fragment.pageSize);
        }
    }
}
