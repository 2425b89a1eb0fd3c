/*
 * fastjson TypeReference subclass fixing the generic type BaseResult<String> for
 * GrabUnmarkResultCallBack's parse. The owner field holds that callback.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class UnmarkResultType extends TypeReference<BaseResult<String>> {
    final GrabUnmarkResultCallBack owner;

    UnmarkResultType(GrabUnmarkResultCallBack owner) {
        this.owner = owner;
    }
}
