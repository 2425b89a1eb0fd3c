/*
 * Handles the HTTP reply to an item state change. Once the body parses as a BaseResult<String>, it
 * passes the item id and state it was built with to the item presenter's series presenter, if one
 * is set. onFiled and Error never reach the series presenter.
 */
package com.velvenia.neets.module.detail.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.model.result.BaseResult;

class ItemChangeStateCallback implements HttpRequestCallback {
    final ItemPresenter itemPresenter;
    final int itemId;
    final int state;

    ItemChangeStateCallback(ItemPresenter itemPresenter, int itemId, int state) {
        this.itemPresenter = itemPresenter;
        this.itemId = itemId;
        this.state = state;
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        BaseResult<String> baseResult = JSON.parseObject(response, new ItemChangeStateTypeReference(this));
        // A null parse result stops here, so the series presenter only hears about states whose
        // reply parsed.
        if (baseResult == null) {
            return;
        }
        // seriesPresenter is read when the reply arrives, not when the callback was built, so a
        // null there drops the update.
        if (itemPresenter.seriesPresenter != null) {
            itemPresenter.seriesPresenter.changeItemState(this.itemId, this.state);
        }
    }

    @Override
    public void onFiled(int requestCode) {
    }

    @Override
    public void Error(String error) {
        Log.e("", "");
    }
}
