package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.BeiyeAdParam;

/**
 * Type token so fastjson can parse a BeiyeAdParam; the activity field is not read.
 */
class CenterBeiyeAdParamType extends TypeReference<BeiyeAdParam> {
    final AdvertisementCenterActivity activity;

    CenterBeiyeAdParamType(AdvertisementCenterActivity activity) {
        // super() captures BeiyeAdParam as the type argument fastjson reads.
        super();
        this.activity = activity;
    }
}
