/*
 * Advances WholeWebSiteVideoFragment's pageNo and then requests web sites, so each load-more asks
 * for the page after the last one requested.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class WholeWebSiteLoadMoreListener implements OnLoadMoreListener {
    final WholeWebSiteVideoFragment fragment;

    WholeWebSiteLoadMoreListener(WholeWebSiteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNo++;
        fragment.requestWebSites();
    }
}
