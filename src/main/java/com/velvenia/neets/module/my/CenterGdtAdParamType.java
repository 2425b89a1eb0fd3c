/*
 * Type token that lets fastjson parse a GdtAdParam with its generic type kept; the stored activity
 * is not read here.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.GdtAdParam;

class CenterGdtAdParamType extends TypeReference<GdtAdParam> {
    final AdvertisementCenterActivity activity;

    CenterGdtAdParamType(AdvertisementCenterActivity activity) {
        super();
        this.activity = activity;
    }
}
