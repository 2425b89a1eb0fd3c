/*
 * Fastjson type token capturing GdtAdParam as the generic type, so JSON.parseObject yields a typed
 * GdtAdParam from the parameter string.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.GdtAdParam;

class CategoryGdtAdParamTypeReference extends TypeReference<GdtAdParam> {

    final CategoryAdSuccessListener listener;

    CategoryGdtAdParamTypeReference(CategoryAdSuccessListener listener) {
        this.listener = listener;
    }
}
