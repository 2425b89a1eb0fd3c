/*
 * Fastjson TypeReference that captures BaseResult<String> for MarkSignCallBack's parse and holds
 * the callback that created it.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class MarkSignResultType extends TypeReference<BaseResult<String>> {
    final MarkSignCallBack callback;

    MarkSignResultType(MarkSignCallBack callback) {
        this.callback = callback;
    }
}
