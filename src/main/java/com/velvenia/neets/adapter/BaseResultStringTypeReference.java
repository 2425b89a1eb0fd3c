/*
 * Subclassing the library's type reference keeps the generic argument available at run time, which
 * a plain class literal would lose.
 */
package com.velvenia.neets.adapter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

// Type token for parsing a BaseResult<String> response.
class BaseResultStringTypeReference extends TypeReference<BaseResult<String>> {
    /**
     * Links back to the creating callback; the token itself never reads it.
     */
    final CollectDramaCallBack owner;

    BaseResultStringTypeReference(CollectDramaCallBack collectDramaCallBack) {
        this.owner = collectDramaCallBack;
    }
}
