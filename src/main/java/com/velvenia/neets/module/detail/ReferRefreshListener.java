/*
 * Popup callback that loads the next page of episodes into the collect popup, reaching the
 * fragment through the collect listener.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.widget.PopWindow.PopupWindowView;

class ReferRefreshListener implements PopupWindowView.referListener {

    final NewCategoryCollectListener collectListener;

    ReferRefreshListener(NewCategoryCollectListener collectListener) {
        this.collectListener = collectListener;
    }
    @Override
    public void refert() {
        // The page is incremented first, so after page 1 the request asks for page 2.
        this.collectListener.fragment.dramaPage++;
        this.collectListener.fragment.mPresenter.getItemDramaList(this.collectListener.fragment.dramaPage,this.collectListener.fragment.pageSize);
    }
}
