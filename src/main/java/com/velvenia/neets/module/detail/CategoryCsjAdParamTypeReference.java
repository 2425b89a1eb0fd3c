/*
 * Fastjson type token capturing CsjAdParam as the generic type, so JSON.parseObject yields a typed
 * CsjAdParam from the parameter string.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

class CategoryCsjAdParamTypeReference extends TypeReference<CsjAdParam> {

    final CategoryAdSuccessListener listener;

    CategoryCsjAdParamTypeReference(CategoryAdSuccessListener listener) {
        this.listener = listener;
    }
}
