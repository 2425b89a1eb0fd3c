/*
 * Fastjson type token whose subclassing captures AdResult as the generic type, so JSON.parseObject
 * returns a typed AdResult.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

class CategoryAdResultTypeReference extends TypeReference<AdResult> {
    final CategoryAdSuccessListener listener;

    CategoryAdResultTypeReference(CategoryAdSuccessListener listener) {
        this.listener = listener;
    }
}
