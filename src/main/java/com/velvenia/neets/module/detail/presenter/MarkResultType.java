/*
 * fastjson TypeReference subclass that keeps the generic type BaseResult<String> for parsing in
 * MarkUnlikeCallBack. The owner field holds that callback.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class MarkResultType extends TypeReference<BaseResult<String>> {
    final MarkUnlikeCallBack owner;

    MarkResultType(MarkUnlikeCallBack owner) {
        this.owner = owner;
    }
}
