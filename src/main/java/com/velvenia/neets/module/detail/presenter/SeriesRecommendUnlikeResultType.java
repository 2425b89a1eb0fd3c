/*
 * Named fastjson TypeReference with BaseResult<String> as the parse target for the recommend
 * unlike callback; the stored callBack plays no role in parsing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesRecommendUnlikeResultType extends TypeReference<BaseResult<String>> {
    final SeriesRecommendUnlikeCallBack callBack;
    SeriesRecommendUnlikeResultType(SeriesRecommendUnlikeCallBack callBack) {
        this.callBack = callBack;
    }
}
