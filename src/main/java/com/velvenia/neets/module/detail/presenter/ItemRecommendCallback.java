/*
 * Parses an HTTP reply body into a RecommendItem and hands it to the item presenter's series
 * presenter through recommendList when one is set. The onFiled and Error callbacks do nothing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.module.detail.bean.RecommendItem;

class ItemRecommendCallback implements HttpRequestCallback {
    final ItemPresenter itemPresenter;

    ItemRecommendCallback(ItemPresenter itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Any exception from parsing or from recommendList is caught and dropped, so a malformed
        // body ends with no call and no log.
        try {
            RecommendItem recommendItem = JSON.parseObject(response, new RecommendItemTypeReference(this));
            // A null RecommendItem still reaches recommendList; only a missing series presenter
            // stops delivery.
            if (itemPresenter.seriesPresenter != null) {
                itemPresenter.seriesPresenter.recommendList(recommendItem);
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
