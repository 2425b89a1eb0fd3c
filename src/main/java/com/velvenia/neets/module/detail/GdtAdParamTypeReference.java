/*
 * Subclassing fastjson's TypeReference keeps GdtAdParam as the captured type argument for parsing;
 * the activity is only stored.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.GdtAdParam;

class GdtAdParamTypeReference extends TypeReference<GdtAdParam> {

    final VideoPlayActivity activity;
    GdtAdParamTypeReference(VideoPlayActivity activity) {

        this.activity = activity;
    }

}
