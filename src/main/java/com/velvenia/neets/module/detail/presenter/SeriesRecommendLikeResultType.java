/*
 * Named fastjson TypeReference carrying BaseResult<String> as the parse target for the recommend
 * like callback; the held callBack is not used by parsing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesRecommendLikeResultType extends TypeReference<BaseResult<String>> {


    final SeriesRecommendLikeCallBack callBack;
    SeriesRecommendLikeResultType(SeriesRecommendLikeCallBack callBack) {
        this.callBack = callBack;
    }
}
