/*
 * TypeReference subclass that lets FastJSON parse JSON into BeiyeAdParam; the activity reference
 * is only stored.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.BeiyeAdParam;

class BeiyeAdParamTypeReference extends TypeReference<BeiyeAdParam> {
    final AdvertisementActivity outerActivity;

    BeiyeAdParamTypeReference(AdvertisementActivity outerActivity) {
        this.outerActivity=outerActivity;
    }
}
