/*
 * Named fastjson TypeReference supplying BaseResult<String> as the parse target for the recommend
 * subscribe callback; its callBack field is only held.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesRecommendSubscribeResultType extends TypeReference<BaseResult<String>> {
    final SeriesRecommendSubscribeCallBack callBack;
    SeriesRecommendSubscribeResultType(SeriesRecommendSubscribeCallBack callBack) {
        this.callBack = callBack;
    }
}
