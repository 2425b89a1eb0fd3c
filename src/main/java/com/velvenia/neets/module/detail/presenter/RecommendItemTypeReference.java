/*
 * This TypeReference subclass supplies the RecommendItem type that ItemRecommendCallback passes to
 * fastjson when it parses the reply text.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.RecommendItem;

class RecommendItemTypeReference extends TypeReference<RecommendItem> {
    final ItemRecommendCallback callback;

    RecommendItemTypeReference(ItemRecommendCallback itemRecommendCallback) {
        super();
        callback = itemRecommendCallback;
    }
}
