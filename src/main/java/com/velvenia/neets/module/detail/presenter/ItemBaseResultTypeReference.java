/*
 * Subclassing fastjson's TypeReference keeps the full BaseResult<String> type at runtime, so
 * ItemVideoSourceCallback can parse its outer reply envelope.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class ItemBaseResultTypeReference extends TypeReference<BaseResult<String>> {
    final ItemVideoSourceCallback callback;

    ItemBaseResultTypeReference(ItemVideoSourceCallback itemVideoSourceCallback) {
        super();
        callback = itemVideoSourceCallback;
    }
}
