/*
 * Fastjson TypeReference capturing BaseResult<String> for SubscribeCallBack's parse; it keeps the
 * callback that created it.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SubscribeResultType extends TypeReference<BaseResult<String>> {
    final SubscribeCallBack callback;

    SubscribeResultType(SubscribeCallBack callback) {
        this.callback = callback;
    }
}
