/*
 * Fixes the generic type BaseResult<String> in a subclass so fastjson can parse response bodies
 * into it despite type erasure.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class BaseResultStringTypeReference extends TypeReference<BaseResult<String>> {

    final ClearFootPrintViewCallBack outer;

    BaseResultStringTypeReference(ClearFootPrintViewCallBack outer) {
        this.outer = outer;
    }
}
