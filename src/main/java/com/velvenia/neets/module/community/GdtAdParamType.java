/*
 * Captures GdtAdParam as a generic type token so fastjson's parseObject can build that type from
 * ad parameter JSON.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.GdtAdParam;

class GdtAdParamType extends TypeReference<GdtAdParam> {
    final TopicDetailAdSuccessListener owner;

    GdtAdParamType(TopicDetailAdSuccessListener owner){
        this.owner=owner;
    }
}
