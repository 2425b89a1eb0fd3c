/*
 * Fastjson type token capturing AdResult as the generic type, so JSON.parseObject returns a typed
 * result.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

class VideoAdResultTypeReference extends TypeReference<AdResult> {
    final VideoPlayActivity activity;

    VideoAdResultTypeReference(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
