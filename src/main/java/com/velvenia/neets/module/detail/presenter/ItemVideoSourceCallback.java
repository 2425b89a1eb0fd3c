/*
 * Decodes a two-layer reply. The body is a BaseResult whose data field is itself a JSON string,
 * and that string is parsed again into a VideoSriesResult of VideoSourceBean. The result goes to
 * the item presenter's series presenter through videoAggregationPresenter. The onFiled and Error
 * callbacks do nothing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.VideoSriesResult;
import com.velvenia.neets.util.StringUtil;

class ItemVideoSourceCallback implements HttpRequestCallback {
    final ItemPresenter itemPresenter;

    ItemVideoSourceCallback(ItemPresenter itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Exceptions from either parse or from the presenter call are caught and discarded, so bad
        // JSON at either layer yields no delivery.
        try {
            BaseResult<String> data = JSON.parseObject(response, new ItemBaseResultTypeReference(this));
            // The inner string must pass StringUtil.isNotEmpty before the second parse runs; a
            // non-empty but malformed one throws there and ends in the catch.
            if (data != null && StringUtil.isNotEmpty(data.getData())) {
                // The parsed sources go to the series presenter, if one is attached.
                VideoSriesResult<VideoSourceBean> bean = JSON.parseObject(data.getData(), new VideoSourceTypeReference(this));
                if (itemPresenter.seriesPresenter != null) {
                    itemPresenter.seriesPresenter.videoAggregationPresenter(bean);
                }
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
