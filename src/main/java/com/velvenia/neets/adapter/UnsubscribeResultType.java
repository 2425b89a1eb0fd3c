/*
 * Subclasses fastjson's TypeReference so that BaseResult<String> survives as a runtime generic
 * type for parsing.
 */
package com.velvenia.neets.adapter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class UnsubscribeResultType extends TypeReference<BaseResult<String>> {
    /**
     * The UnsubscribeCallBack that created this type reference.
     */
    final UnsubscribeCallBack owner;

    UnsubscribeResultType(UnsubscribeCallBack owner) {
        this.owner = owner;
    }
}
