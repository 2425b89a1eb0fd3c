/*
 * This TypeReference subclass gives fastjson the full BaseResult<String> type for the reply text
 * that SeriesRecommendCallback parses.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesBaseResultTypeReference extends TypeReference<BaseResult<String>> {
    final SeriesRecommendCallback callback;

    SeriesBaseResultTypeReference(SeriesRecommendCallback seriesRecommendCallback) {
        super();
        callback = seriesRecommendCallback;
    }
}
