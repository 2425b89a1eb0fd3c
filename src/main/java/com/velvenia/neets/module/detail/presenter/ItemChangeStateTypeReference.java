/*
 * This TypeReference subclass gives fastjson the full BaseResult<String> type that
 * ItemChangeStateCallback parses its reply into.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class ItemChangeStateTypeReference extends TypeReference<BaseResult<String>> {
    final ItemChangeStateCallback callback;

    ItemChangeStateTypeReference(ItemChangeStateCallback itemChangeStateCallback) {
        super();
        callback = itemChangeStateCallback;
    }
}
