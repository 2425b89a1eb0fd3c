/*
 * Parses an HTTP reply body into an ItemSeriesBean and passes it to the item presenter's series
 * presenter through videoSeriesPresenter when one is attached. The onFiled and Error callbacks do
 * nothing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;

class ItemSeriesCallback implements HttpRequestCallback {
    final ItemPresenter itemPresenter;

    ItemSeriesCallback(ItemPresenter itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Exceptions from the parse or from videoSeriesPresenter are caught and discarded, so a
        // bad body produces no call at all.
        try {
            ItemSeriesBean itemSeriesBean = JSON.parseObject(response, new ItemSeriesTypeReference(this));
            // A null bean is still forwarded; delivery stops only when seriesPresenter is null at
            // reply time.
            if (itemPresenter.seriesPresenter != null) {
                itemPresenter.seriesPresenter.videoSeriesPresenter(itemSeriesBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFiled(int requestCode) {
    }

    @Override
    public void Error(String error) {
    }
}
