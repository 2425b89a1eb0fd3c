/*
 * Fastjson type token whose generic superclass lets JSON.parseObject build a CsjAdParam; it also
 * keeps the AdvertisementActivity passed in.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

/**
 * Fastjson类型引用，用于解析穿山甲广告参数
 */
class ActivityCsjAdParamType extends TypeReference<CsjAdParam> {

    final AdvertisementActivity activity;

    ActivityCsjAdParamType(AdvertisementActivity activity) {
        this.activity = activity;
    }

}
