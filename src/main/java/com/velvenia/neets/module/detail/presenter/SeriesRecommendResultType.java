/*
 * Named fastjson TypeReference with SeriesRecommendResult as its type argument, used by the detail
 * callback when parsing; the held callBack does not affect parsing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.SeriesRecommendResult;

class SeriesRecommendResultType extends TypeReference <SeriesRecommendResult>{
    final SeriesRecommendDetailCallBack callBack;
    SeriesRecommendResultType(SeriesRecommendDetailCallBack callBack) {
        this.callBack = callBack;
    }
}
