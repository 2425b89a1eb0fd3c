/*
 * This TypeReference subclass lets fastjson build an ItemSeriesBean for ItemSeriesCallback from
 * the reply text.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;

class ItemSeriesTypeReference extends TypeReference<ItemSeriesBean> {
    final ItemSeriesCallback callback;

    ItemSeriesTypeReference(ItemSeriesCallback itemSeriesCallback) {
        super();
        callback = itemSeriesCallback;
    }
}
