/*
 * fastjson type token for CsjAdParam, letting a generic parse produce that class; it holds the
 * listener that created it.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

class CsjAdParamTypeReference extends TypeReference<CsjAdParam> {
    final TopicDetailAdSuccessListener owner;

    CsjAdParamTypeReference(TopicDetailAdSuccessListener owner) {
        this.owner = owner;
    }
}
