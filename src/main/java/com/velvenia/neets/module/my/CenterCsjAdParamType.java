package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

/**
 * Type token so fastjson can parse a CsjAdParam; the activity field is not read.
 */
class CenterCsjAdParamType extends TypeReference<CsjAdParam> {
    final AdvertisementCenterActivity activity;

    CenterCsjAdParamType(AdvertisementCenterActivity activity) {
        // super() captures CsjAdParam as the type argument fastjson reads.
        super();
        this.activity = activity;
    }
}
