/*
 * Fetches the next footprint page on each load-more request until the page cap is reached.
 */
package com.velvenia.neets.module.my;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class FootPrintLoadMoreListener implements OnLoadMoreListener {
    final NewFootPrintActivity activity;

    FootPrintLoadMoreListener(NewFootPrintActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // pageNo is advanced before the check, so a pageNo of 10 after the increment still loads,
        // while 11 marks the list as having no more.
        ++this.activity.pageNo;
        // load at most 10 pages
        if (this.activity.pageNo < 11) {
            this.activity.getData();
        } else {
            this.activity.recyclerView.setNoMore(true);
        }

    }
}
