/*
 * Gives fastjson the HotWordBean type when HotWordCallBack parses a hot word response, and keeps a
 * reference to that callback.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.HotWordBean;

class HotWordTypeReference extends TypeReference<HotWordBean> {

    final HotWordCallBack callback;

    HotWordTypeReference(HotWordCallBack callback) {
        super();
        this.callback = callback;

    }

}
