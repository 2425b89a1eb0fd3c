/*
 * Keeps the generic response type available to the library parser through a subclass, and holds
 * the subscribe callback that created it.
 */
package com.velvenia.neets.adapter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

// Type token for parsing a BaseResult<String> response.
class SubscribeResultTypeReference extends TypeReference<BaseResult<String>> {
    /**
     * The token itself never reads this field.
     */
    final SubscribeCallBack owner;

    SubscribeResultTypeReference(SubscribeCallBack subscribeCallBack) {
        this.owner = subscribeCallBack;
    }
}
