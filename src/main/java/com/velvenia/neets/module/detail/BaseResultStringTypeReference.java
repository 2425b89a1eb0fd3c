/*
 * Fastjson type token that keeps the generic type BaseResult<String> so WebSourceCallBack can
 * parse its response envelope.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class BaseResultStringTypeReference extends TypeReference<BaseResult<String>> {

    BaseResultStringTypeReference(WebSourceCallBack owner) {
    }
}
