/*
 * Subclassing TypeReference keeps the generic argument ItemSeriesBean available at runtime, so
 * fastjson can parse into that type.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;

class SeriesTypeReference extends TypeReference<ItemSeriesBean> {

    final ItemSeriesCallback owner;

    SeriesTypeReference(ItemSeriesCallback itemSeriesCallback) {
        this.owner = itemSeriesCallback;
    }
}
