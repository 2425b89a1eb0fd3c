/*
 * On load more, advances SeachDramaFragment's pageNo before requesting dramas, so the request asks
 * for the next page.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class SeachDramaLoadMoreListener implements OnLoadMoreListener {


    final SeachDramaFragment fragment;

    SeachDramaLoadMoreListener(SeachDramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNo++;
        fragment.requestDramas();
    }
}
