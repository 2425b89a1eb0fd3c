/*
 * Load-more callback for the popup's list: it asks for the next page through refert only while a
 * listener and bean exist and bean reports more; otherwise it marks the list as having no more
 * items.
 */
package com.velvenia.neets.widget.PopWindow;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final PopupWindowView popupWindowView;

    LoadMoreListener(PopupWindowView popupWindowView) {
        this.popupWindowView = popupWindowView;
    }

    @Override
    public void onLoadMore() {
        if (popupWindowView.listener != null && popupWindowView.bean != null && popupWindowView.bean.isMore()) {
            popupWindowView.listener.refert();
        } else {
            popupWindowView.recyclerView.setNoMore(true);
        }
    }
}
