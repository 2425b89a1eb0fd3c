/*
 * Fastjson type token capturing CsjAdParam as the generic type, so JSON.parseObject returns a
 * typed result.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

class VideoCsjAdParamTypeReference extends TypeReference<CsjAdParam> {

    final VideoPlayActivity activity;

    VideoCsjAdParamTypeReference(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
